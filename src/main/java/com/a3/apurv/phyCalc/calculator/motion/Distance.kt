/*
 * Computes distance travelled under constant acceleration from three of initial velocity, final
 * velocity, acceleration and time. It produces matching step-by-step working as HTML with TeX
 * math. calculate() chooses a formula by the first null field, tested in the order final velocity,
 * acceleration, time, initial velocity. Each branch checks only fields no earlier branch has
 * proven present, so its !! operators cannot fail. When all four fields are set the unknown is
 * ambiguous and it throws. explanation() reruns calculate() and follows the same order.
 */
package com.a3.apurv.phyCalc.calculator.motion

import com.a3.apurv.phyCalc.calculator.Calculator
import com.a3.apurv.phyCalc.calculator.exception.InvalidParametersException
import kotlin.math.pow

data class Distance(
    var acceleration: Double? = null,
    var time: Double? = null,
    var initialVelocity: Double? = null,
    var finalVelocity: Double? = null
) : Calculator {

    @Throws(InvalidParametersException::class)
    override fun calculate(): Double {

        return when {

            // With final velocity unknown, d = ut + at²/2. For example, u=2, a=2, t=3 gives 6 + 9
            // = 15.
            finalVelocity == null -> {
                if (acceleration == null || time == null || initialVelocity == null)
                    throw InvalidParametersException("Invalid Parameters Sets for Distance: \n$this")
                else
                    (initialVelocity!! * time!!) + ((acceleration!! * time!!.pow(2)) / 2)
            }
            // Acceleration is derived as (v − u)/t and substituted, which simplifies to (u +
            // v)t/2. For example, u=2, v=8, t=3 gives 15.
            acceleration == null -> {
                if (time == null || initialVelocity == null)
                    throw InvalidParametersException("Invalid Parameters Sets for Acceleration:  \n$this")
                else
                    (initialVelocity!! * time!!) + (((finalVelocity!! - initialVelocity!!) / time!!) * 0.5 * time!!.pow(2))
            }
            // Acceleration is non-null here; a zero value makes the division yield infinity or NaN
            // instead of throwing.
            time == null -> {

                if (initialVelocity == null)
                    throw InvalidParametersException("Invalid Parameters Sets for time: \n$this")
                else
                    (finalVelocity!!.pow(2) - initialVelocity!!.pow(2)) / (2 * acceleration!!)

            }
            // All other fields are non-null here. The expression reduces to vt − at²/2, so v=8,
            // a=2, t=3 gives 24 − 9 = 15.
            initialVelocity == null -> {
                (finalVelocity!! - (acceleration!! * time!!)) * time!! + ((acceleration!! * (time!!.pow(2))) / 2)
            }
            else -> throw InvalidParametersException("Invalid Parameters : \n$this")
        }
    }

    override fun explanation(): String {
        // Calculating first makes invalid input throw before any text is built; the branch below
        // is the one calculate() took.
        val ans = calculate()
        // Only the known quantities are listed; the null unknown is left out.
        var str = "Given <br>"
        if (initialVelocity != null)
            str = str.plus("Initial Velocity \$u = ${initialVelocity} m/s\$ <br>")
        if (finalVelocity != null)
            str = str.plus("Final Velocity \$v = ${finalVelocity} m/s\$ <br>")
        if (acceleration != null)
            str = str.plus("Acceleration \$a = ${acceleration} m/s^2\$ <br>")
        if (time != null)
            str = str.plus("Time \$t = ${time} s\$ <br>")
        str = str.plus("<br><br>Therefore <br>")
        str = str.plus(
            when {
                finalVelocity == null -> "\$d = ut + \\frac{at^2}{2}\$<br>" +
                        "\$d = ${initialVelocity} \\times ${time} + \\frac{${acceleration} \\times (${time})^2}{2}\$<br>"
                acceleration == null -> "\$d = ut + \\frac{1}{2} \\times \\frac{v - u}{t} \\times t^2\$<br>" +
                        "\$d = ${initialVelocity} \\times ${time} + \\frac{1}{2} \\times \\frac{${finalVelocity} - ${initialVelocity}}{${time}} \\times (${time})^2\$<br>"
                time == null -> "\$d = \\frac{v^2 - u^2}{2a}\$<br>" +
                        "\$d = \\frac{(${finalVelocity})^2 - (${initialVelocity})^2}{2 \\times ${acceleration}}\$<br>"
                else -> "\$d = (v - at)t + \\frac{at^2}{2}\$<br>" +
                        "\$d = (${finalVelocity} - ${acceleration} \\times ${time}) \\times ${time} + \\frac{${acceleration} \\times (${time})^2}{2}\$<br>"
            } + "\$d = ${ans} m\$"
        )
        return str
    }

}
