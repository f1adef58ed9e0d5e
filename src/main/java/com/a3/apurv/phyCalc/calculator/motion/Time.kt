/*
 * Solves for elapsed time t under constant acceleration from three of initial velocity, final
 * velocity, acceleration and distance, with a null field marking the unknown. calculate() branches
 * on which value is missing. When acceleration is missing but distance is given, it first derives
 * acceleration and then divides the velocity change by it. explanation() repeats the same branch
 * choice in a when block to render the given values, formula and substituted numbers as HTML with
 * dollar-delimited LaTeX.
 */
package com.a3.apurv.phyCalc.calculator.motion

import com.a3.apurv.phyCalc.calculator.Calculator
import com.a3.apurv.phyCalc.calculator.exception.InvalidParametersException
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Every successful path leaves exactly one field null; supplying all four fails in the branch that
 * requires initial velocity to be absent.
 */
data class Time(var acceleration: Double? = null, var initialVelocity: Double? = null,
                var finalVelocity: Double? = null, var distance: Double? = null) : Calculator {
    override fun calculate(): Double {
        val problem = this.toString()
        var ans: Double

        // Find Time
        if (finalVelocity == null) {
            if (initialVelocity == null || acceleration == null || distance == null) {
                throw InvalidParametersException("Invalid Parameters Sets for finalVelocity: \n$problem")
            }

            // This is the positive root of s = ut + at²/2; u = 0, a = 2, s = 16 gives (sqrt(64) -
            // 0)/2 = 4.
            val num = sqrt(initialVelocity!!.pow(2.0) + 2 * acceleration!! * distance!!) - initialVelocity!!
            val den = acceleration

            ans = num / den!!

        } else if (distance != null) {
            if (acceleration == null) { // Acceleration is unknown
                if (initialVelocity == null) {
                    throw InvalidParametersException("Invalid Parameters Sets for Acceleration:  \n$problem")
                }
                val num = finalVelocity!!.pow(2.0) - initialVelocity!!.pow(2.0)
                val den = 2 * distance!!
                // Acceleration comes from v² = u² + 2as before t = (v - u)/a is applied; u = 2, v
                // = 6, s = 8 gives a = 32/16 = 2 and t = 4/2 = 2.
                val derivedAcceleration = num / den
                ans = (finalVelocity!! - initialVelocity!!) / derivedAcceleration

            } else {
                if (initialVelocity != null) {
                    throw InvalidParametersException("Invalid Parameters : \n$problem")
                }
                // The square root recovers initial velocity as sqrt(v² - 2as); v = 10, a = 2, s =
                // 16 gives t = (10 - 6)/2 = 2.
                val num = finalVelocity!! - sqrt(finalVelocity!!.pow(2.0) - 2 * acceleration!! * distance!!)
                val den = acceleration
                ans = num / den!!
            }


        } else {
            if (acceleration == null || initialVelocity == null) {
                throw InvalidParametersException("Invalid Parameters Sets for distance: \n$problem")
            }
            // Distance is unknown here, so t = (v - u)/a; v = 10, u = 4, a = 2 gives 3.
            val num = finalVelocity!! - initialVelocity!!
            val den = acceleration
            ans = num / den!!
        }
        return ans
    }

    override fun explanation(): String {
        // Calculating first makes invalid input throw before any text is built; the branch below
        // is the one calculate() took.
        val ans = calculate()
        var str = "Given <br>"
        if (initialVelocity != null)
            str = str.plus("Initial Velocity \$u = ${initialVelocity} m/s\$ <br>")
        if (finalVelocity != null)
            str = str.plus("Final Velocity \$v = ${finalVelocity} m/s\$ <br>")
        if (acceleration != null)
            str = str.plus("Acceleration \$a = ${acceleration} m/s^2\$ <br>")
        if (distance != null)
            str = str.plus("Distance \$d = ${distance} m\$ <br>")
        str = str.plus("<br><br>Therefore <br>")
        str = str.plus(
            when {
                finalVelocity == null -> "\$t = \\frac{\\sqrt{u^2 + 2as} - u}{a}\$<br>" +
                        "\$t = \\frac{\\sqrt{(${initialVelocity})^2 + 2 \\times ${acceleration} \\times ${distance}} - ${initialVelocity}}{${acceleration}}\$<br>"
                distance != null && acceleration == null -> "\$a = \\frac{v^2 - u^2}{2s}, t = \\frac{v - u}{a}\$<br>" +
                        "\$t = \\frac{${finalVelocity} - ${initialVelocity}}{\\frac{(${finalVelocity})^2 - (${initialVelocity})^2}{2 \\times ${distance}}}\$<br>"
                distance != null -> "\$t = \\frac{v - \\sqrt{v^2 - 2as}}{a}\$<br>" +
                        "\$t = \\frac{${finalVelocity} - \\sqrt{(${finalVelocity})^2 - 2 \\times ${acceleration} \\times ${distance}}}{${acceleration}}\$<br>"
                else -> "\$t = \\frac{v - u}{a}\$<br>" +
                        "\$t = \\frac{${finalVelocity} - ${initialVelocity}}{${acceleration}}\$<br>"
            } + "\$t = ${ans} s\$"
        )
        return str
    }

}
