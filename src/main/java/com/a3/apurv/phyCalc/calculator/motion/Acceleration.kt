/*
 * Solves constant-acceleration motion for the acceleration, using initial velocity plus two of
 * time, final velocity and distance. It also renders the same working as HTML with TeX math.
 * calculate() picks a formula from the first null field, tested in the order final velocity,
 * distance, time. Each branch checks only what earlier branches have not ruled out, so the !!
 * operators cannot fail. explanation() calls calculate() first and then builds its text in that
 * same order.
 */
package com.a3.apurv.phyCalc.calculator.motion

import com.a3.apurv.phyCalc.calculator.Calculator
import com.a3.apurv.phyCalc.calculator.exception.InvalidParametersException
import kotlin.math.pow

data class Acceleration(
    var time: Double? = null,
    var finalVelocity: Double? = null,
    var initialVelocity: Double,
    var distance: Double? = null
) : Calculator {

    @Throws(InvalidParametersException::class)
    override fun calculate(): Double {

        return when {
            // Without final velocity, a = 2(s − ut)/t². For example, u=2, t=3, s=15 gives (30 −
            // 12)/9 = 2.
            finalVelocity == null -> {
                if (distance == null || time == null)
                    // The message embeds the data class's generated toString, which lists every
                    // field.
                    throw InvalidParametersException("Invalid Parameters Sets for time: \n$this")
                else
                    ((2 * distance!!) - (2 * initialVelocity * time!!)) / time!!.pow(2)
            }
            // A zero time yields infinity or NaN from Double division rather than an exception.
            distance == null -> {
                if (time == null)
                    throw InvalidParametersException("Invalid Parameters Sets for distance: \n$this")
                else
                    (finalVelocity!! - initialVelocity) / time!!
            }
            // Reached only when final velocity and distance are both set. For example, v=8, u=2,
            // s=15 gives (64 − 4)/30 = 2.
            time == null -> (finalVelocity!!.pow(2) - initialVelocity.pow(2)) / (2 * distance!!)
            else -> throw InvalidParametersException("Invalid Parameters : \n$this")
        }
    }

    override fun explanation(): String {
        // Calculating first makes invalid input throw before any text is built; the branch below
        // is the one calculate() took.
        val ans = calculate()
        var str = "Given <br>"
        str = str.plus("Initial Velocity \$u = ${initialVelocity} m/s\$ <br>")
        if (finalVelocity != null)
            str = str.plus("Final Velocity \$v = ${finalVelocity} m/s\$ <br>")
        if (time != null)
            str = str.plus("Time \$t = ${time} s\$ <br>")
        if (distance != null)
            str = str.plus("Distance \$d = ${distance} m\$ <br>")
        str = str.plus("<br><br>Therefore <br>")
        str = str.plus(
            when {
                finalVelocity == null -> "\$a = \\frac{2(s - ut)}{t^2}\$<br>" +
                        "\$a = \\frac{2 \\times (${distance} - ${initialVelocity} \\times ${time})}{(${time})^2}\$<br>"
                distance == null -> "\$a = \\frac{v - u}{t}\$<br>" +
                        "\$a = \\frac{${finalVelocity} - ${initialVelocity}}{${time}}\$<br>"
                else -> "\$a = \\frac{v^2 - u^2}{2s}\$<br>" +
                        "\$a = \\frac{(${finalVelocity})^2 - (${initialVelocity})^2}{2 \\times ${distance}}\$<br>"
            } + "\$a = ${ans} m/s^2\$"
        )
        return str
    }

}
