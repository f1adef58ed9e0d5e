package com.a3.apurv.phyCalc.calculator.motion

import com.a3.apurv.phyCalc.calculator.Calculator
import com.a3.apurv.phyCalc.calculator.exception.InvalidParametersException
import kotlin.math.pow
import kotlin.math.sqrt

data class FinalVelocity(
    var acceleration: Double? = null,
    var time: Double? = null,
    var initialVelocity: Double? = null,
    var distance: Double? = null
) : Calculator {

    @Throws(InvalidParametersException::class)
    override fun calculate(): Double {

        // The first null among distance, acceleration, time and initialVelocity selects the
        // formula. If all are set, it throws.
        return when {

            distance == null -> {
                if (acceleration == null || time == null || initialVelocity == null)
                    throw InvalidParametersException("Invalid Parameters Sets for Distance: \n$this")
                else
                    (initialVelocity!! + (acceleration!! * time!!))
            }
            // Reduces to 2d/t - u. For example, d=15, t=3, u=2 gives 8.
            acceleration == null -> {
                if (time == null || initialVelocity == null)
                    throw InvalidParametersException("Invalid Parameters Sets for Acceleration:  \n$this")
                else
                    initialVelocity!! + ((((2 * distance!!) - (2 * initialVelocity!! * time!!)) / time!!.pow(2)) * time!!)

            }
            // Always returns the non-negative root. A negative u² + 2ad yields NaN rather than
            // throwing.
            time == null -> {
                if (initialVelocity == null)
                    throw InvalidParametersException("Invalid Parameters Sets for time: \n$this")
                else
                    sqrt(initialVelocity!!.pow(2) + (2 * acceleration!! * distance!!))

            }
            // Reduces to d/t + at/2. For example, d=15, t=3, a=2 gives 8.
            initialVelocity == null -> {
                (distance!! / time!!) - ((0.5 * acceleration!!) * time!!) + (acceleration!! * time!!)
            }
            else -> throw InvalidParametersException("Invalid Parameters : \n$this")
        }
    }

    override fun explanation(): String {
        TODO("Not yet implemented")
    }
}
