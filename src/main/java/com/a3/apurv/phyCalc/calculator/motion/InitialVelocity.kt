/*
 * Solves for the initial velocity u under constant acceleration from three known quantities, with
 * a null field marking the one left unknown. calculate() checks the fields in a fixed order and
 * applies the matching kinematic formula. explanation() calls it first, then builds HTML with
 * dollar-delimited LaTeX that lists the given values, the formula, the substituted numbers and the
 * result. The fields are mutable, so both methods use whatever values are set when they are
 * called.
 */
package com.a3.apurv.phyCalc.calculator.motion

import com.a3.apurv.phyCalc.calculator.Calculator
import com.a3.apurv.phyCalc.calculator.exception.InvalidParametersException
import kotlin.math.pow
import kotlin.math.sqrt

// Initial velocity u from three of: acceleration, time, final velocity, distance
data class InitialVelocity(var acceleration: Double? = null, var time: Double? = null,
                           var finalVelocity: Double? = null, var distance: Double? = null) : Calculator {
    /**
     * Each successful branch leaves exactly one field null, because every earlier branch requires
     * the other three; any two or more nulls throw, and supplying all four reaches the last branch
     * and throws.
     */
    override fun calculate(): Double {
        // The data-class string lists every field with its value, which gives the exception
        // messages their context.
        val problem = this.toString()
        var ans: Double

        // Distance unknown
        if (distance == null) {
            if (acceleration == null || time == null || finalVelocity == null) {
                throw InvalidParametersException("Invalid Parameters Sets for Distance: \n$problem")
            }

            // u = v - at
            ans = finalVelocity!! - acceleration!! * time!!

        } else if (acceleration == null) { // acceleration unknown
            if (time == null || finalVelocity == null) {
                throw InvalidParametersException("Invalid Parameters Sets for Acceleration:  \n$problem")
            }
            // u = (2 * (s /t)) - v
            ans = (2 * (distance!! / time!!)) - finalVelocity!!

        } else if (time == null) { // time unknown
            if (finalVelocity == null) {
                throw InvalidParametersException("Invalid Parameters Sets for time: \n$problem")
            }
            // u = sqrt(v^2 - 2as)
            ans = sqrt(finalVelocity!!.pow(2.0) - 2 * acceleration!! * distance!!)

        } else { // finalVelocity unknown
            if (finalVelocity != null) {
                throw InvalidParametersException("Invalid Parameters : \n$problem")
            }
            // u = (s /t) - at/2
            ans = (distance!!/time!!) - (acceleration!!*time!!)/2

        }
        return ans
    }
    override fun explanation(): String {
        // Calculating first throws on bad input before any text is built and guarantees exactly
        // one null field, so exactly one of the independent if blocks below appends a derivation.
        val ans = calculate()
        var str = ""
        str = str.plus("Given <br>" )
        if(finalVelocity != null)
            str = str.plus("Final Velocity \$v = ${finalVelocity} m/s\$ <br>")

        if(acceleration != null )
            str = str.plus("Acceleration \$a = ${acceleration} m/s^2\$ <br>")

        if (time != null)
            str = str.plus("Time \$t = ${time} s\$ <br>")

        if(distance != null)
            str = str.plus("Distance \$d = ${distance} m\$ <br>")


        str = str.plus("<br><br>Therefore <br>" )
        if (distance == null) {
            // u = v - at
            str = str.plus("\$u = v - at\$<br>" +
                    "\$u = ${finalVelocity} - ${acceleration} \\times ${time} \$ <br>" +
                    " \$u = ${ans} m/s\$" )
        }

        if (acceleration == null) {
            // u = (2 * (s /t)) - v
            str = str.plus("\$u = \\frac{2s}{t} - v\$<br>" +
                    "\$u = \\frac{2 \\times $distance}{$time} - ${finalVelocity} \$ <br>" +
                    " \$u = ${ans} m/s\$" )
        }
        if (time == null) {
            // u = sqrt(v^2 - 2as)
            str = str.plus("\$u = \\sqrt{v^2 - 2as}\$<br>" +
                    "\$u = \\sqrt{(${finalVelocity})^2 - 2\\times ${acceleration} \\times ${distance}}\$<br>" +
                    "\$u = ${ans} m/s \$")
        }

        if (finalVelocity == null) {
            // u = (s /t) - at/2
            str = str.plus("\$ u = \\frac{s}{t} - \\frac{at}{2} \$<br>" +
                    "\$u = \\frac{${distance}}{${time}} - \\frac{${acceleration}\\times ${time} }{2}\$<br>" +
                    "\$u = ${ans} m/s\$" )
        }
        return str
    }
}
