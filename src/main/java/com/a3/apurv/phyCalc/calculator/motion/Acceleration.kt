package com.a3.apurv.phyCalc.calculator.motion

import com.a3.apurv.phyCalc.calculator.Calculator
import com.a3.apurv.phyCalc.calculator.exception.InvalidParametersException
import kotlin.math.pow

/**
 * Solves for acceleration. The first null among finalVelocity, distance and time picks the
 * formula. If none is null, it throws.
 */
data class Acceleration(
    var time: Double? = null,
    var finalVelocity: Double? = null,
    var initialVelocity: Double,
    var distance: Double? = null
) : Calculator {

    @Throws(InvalidParametersException::class)
    override fun calculate(): Double {

        return when {
            // From d = ut + at²/2. For example, u=2, t=3, d=15 gives (30-12)/9 = 2.
            finalVelocity == null -> {
                if (distance == null || time == null)
                    throw InvalidParametersException("Invalid Parameters Sets for time: \n$this")
                else
                    ((2 * distance!!) - (2 * initialVelocity * time!!)) / time!!.pow(2)
            }
            distance == null -> {
                if (time == null)
                    throw InvalidParametersException("Invalid Parameters Sets for distance: \n$this")
                else
                    (finalVelocity!! - initialVelocity) / time!!
            }
            // Earlier branches guarantee that finalVelocity and distance are non-null here.
            time == null -> (finalVelocity!!.pow(2) - initialVelocity.pow(2)) / (2 * distance!!)
            else -> throw InvalidParametersException("Invalid Parameters : \n$this")
        }
    }

    override fun explanation(): String {
        TODO("Not yet implemented")
    }

}
