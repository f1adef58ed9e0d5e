/*
 * Finds final velocity under constant acceleration from three of acceleration, time, initial
 * velocity and distance. It builds HTML with TeX math showing the formula, the substituted values
 * and the result. The field left null picks the formula, tested in the order distance,
 * acceleration, time, initial velocity. Later branches rely on earlier ones having ruled out
 * nulls. If every field is set, the unknown is ambiguous and an exception is thrown, which
 * explanation() passes on through calculate().
 */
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

        return when {

            // Here v = u + at; for example, u=2, a=2, t=3 gives 8.
            distance == null -> {
                if (acceleration == null || time == null || initialVelocity == null)
                    throw InvalidParametersException("Invalid Parameters Sets for Distance: \n$this")
                else
                    (initialVelocity!! + (acceleration!! * time!!))
            }
            // Acceleration is first solved from distance as 2(s − ut)/t², then applied over t. For
            // example, u=2, s=15, t=3 gives 2 + 2×3 = 8.
            acceleration == null -> {
                if (time == null || initialVelocity == null)
                    throw InvalidParametersException("Invalid Parameters Sets for Acceleration:  \n$this")
                else
                    initialVelocity!! + ((((2 * distance!!) - (2 * initialVelocity!! * time!!)) / time!!.pow(2)) * time!!)

            }
            // Only the non-negative root is produced, and a negative u² + 2as gives NaN rather
            // than an exception. For example, u=2, a=2, s=15 gives √64 = 8.
            time == null -> {
                if (initialVelocity == null)
                    throw InvalidParametersException("Invalid Parameters Sets for time: \n$this")
                else
                    sqrt(initialVelocity!!.pow(2) + (2 * acceleration!! * distance!!))

            }
            // This is equivalent to s/t + at/2. For example, s=15, t=3, a=2 gives 5 − 3 + 6 = 8.
            initialVelocity == null -> {
                (distance!! / time!!) - ((0.5 * acceleration!!) * time!!) + (acceleration!! * time!!)
            }
            else -> throw InvalidParametersException("Invalid Parameters : \n$this")
        }
    }

    override fun explanation(): String {
        // Calculating first makes invalid input throw before any text is built; the branch below
        // is the one calculate() took.
        val ans = calculate()
        var str = "Given <br>"
        if (initialVelocity != null)
            str = str.plus("Initial Velocity \$u = ${initialVelocity} m/s\$ <br>")
        if (acceleration != null)
            str = str.plus("Acceleration \$a = ${acceleration} m/s^2\$ <br>")
        if (time != null)
            str = str.plus("Time \$t = ${time} s\$ <br>")
        if (distance != null)
            str = str.plus("Distance \$d = ${distance} m\$ <br>")
        str = str.plus("<br><br>Therefore <br>")
        str = str.plus(
            when {
                distance == null -> "\$v = u + at\$<br>" +
                        "\$v = ${initialVelocity} + ${acceleration} \\times ${time}\$<br>"
                acceleration == null -> "\$v = u + \\frac{2(s - ut)}{t^2} \\times t\$<br>" +
                        "\$v = ${initialVelocity} + \\frac{2 \\times (${distance} - ${initialVelocity} \\times ${time})}{(${time})^2} \\times ${time}\$<br>"
                time == null -> "\$v = \\sqrt{u^2 + 2as}\$<br>" +
                        "\$v = \\sqrt{(${initialVelocity})^2 + 2 \\times ${acceleration} \\times ${distance}}\$<br>"
                else -> "\$v = \\frac{s}{t} - \\frac{at}{2} + at\$<br>" +
                        "\$v = \\frac{${distance}}{${time}} - \\frac{${acceleration} \\times ${time}}{2} + ${acceleration} \\times ${time}\$<br>"
            } + "\$v = ${ans} m/s\$"
        )
        return str
    }
}
