/*
 * Checks MotionCalculator against one consistent motion: u = 2, a = 2 and t = 3 give v = 2 + 2 × 3
 * = 8 and d = 2 × 3 + ½ × 2 × 9 = 15. Each method takes the four other quantities as optional
 * named arguments and returns a Calculator for the branch matching which ones are given. solves
 * runs calculate() on each, and rejects expects InvalidParametersException from both calculate()
 * and explanation(). A final test checks that each explanation quotes the inputs, the branch's
 * formula and the answer.
 */
package com.a3.apurv.phyCalc.calculator

import com.a3.apurv.phyCalc.calculator.exception.InvalidParametersException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// One motion, u = 2 m/s, v = 8 m/s, a = 2 m/s², t = 3 s, d = 15 m: every branch must give it back.
class MotionCalculatorTest {
    private val calc = MotionCalculator()

    private fun solves(expected: Double, vararg calculators: Calculator) = calculators.forEach {
        // The calculator's toString is the failure message, and the 1e-9 tolerance absorbs
        // rounding from the square-root branches.
        assertEquals(it.toString(), expected, it.calculate(), 1e-9)
    }

    private fun rejects(vararg calculators: Calculator) = calculators.forEach {
        assertThrows(it.toString(), InvalidParametersException::class.java) { it.calculate() }
        // explanation() is checked too, so a rejected set of inputs cannot still produce worked
        // text.
        assertThrows(it.toString(), InvalidParametersException::class.java) { it.explanation() }
    }

    @Test
    fun initialVelocityEveryBranch() {
        solves(2.0,
            calc.initialVelocity(acceleration = 2.0, time = 3.0, finalVelocity = 8.0),
            calc.initialVelocity(time = 3.0, finalVelocity = 8.0, distance = 15.0),
            calc.initialVelocity(acceleration = 2.0, finalVelocity = 8.0, distance = 15.0),
            calc.initialVelocity(acceleration = 2.0, time = 3.0, distance = 15.0))
        // Rejected cases are all four values passed positionally, which over-determines the
        // answer, or only two, which leaves it open.
        rejects(calc.initialVelocity(2.0, 3.0, 8.0, 15.0), calc.initialVelocity(acceleration = 2.0, distance = 15.0))
    }

    @Test
    fun finalVelocityEveryBranch() {
        solves(8.0,
            calc.finalVelocity(acceleration = 2.0, time = 3.0, initialVelocity = 2.0),
            calc.finalVelocity(time = 3.0, initialVelocity = 2.0, distance = 15.0),
            calc.finalVelocity(acceleration = 2.0, initialVelocity = 2.0, distance = 15.0),
            calc.finalVelocity(acceleration = 2.0, time = 3.0, distance = 15.0))
        rejects(calc.finalVelocity(2.0, 3.0, 2.0, 15.0), calc.finalVelocity(time = 3.0, distance = 15.0))
    }

    @Test
    fun accelerationEveryBranch() {
        solves(2.0,
            calc.acceleration(time = 3.0, initialVelocity = 2.0, distance = 15.0),
            calc.acceleration(time = 3.0, initialVelocity = 2.0, finalVelocity = 8.0),
            calc.acceleration(initialVelocity = 2.0, finalVelocity = 8.0, distance = 15.0))
        // Acceleration is checked through three solving branches.
        rejects(calc.acceleration(3.0, 2.0, 8.0, 15.0), calc.acceleration(time = 3.0, initialVelocity = 2.0))
    }

    @Test
    fun distanceEveryBranch() {
        solves(15.0,
            calc.distance(acceleration = 2.0, time = 3.0, initialVelocity = 2.0),
            calc.distance(time = 3.0, initialVelocity = 2.0, finalVelocity = 8.0),
            calc.distance(acceleration = 2.0, initialVelocity = 2.0, finalVelocity = 8.0),
            calc.distance(acceleration = 2.0, time = 3.0, finalVelocity = 8.0))
        rejects(calc.distance(2.0, 3.0, 2.0, 8.0), calc.distance(acceleration = 2.0, finalVelocity = 8.0))
    }

    @Test
    fun timeEveryBranch() {
        solves(3.0,
            calc.time(acceleration = 2.0, initialVelocity = 2.0, distance = 15.0),
            calc.time(initialVelocity = 2.0, finalVelocity = 8.0, distance = 15.0),
            calc.time(acceleration = 2.0, finalVelocity = 8.0, distance = 15.0),
            calc.time(acceleration = 2.0, initialVelocity = 2.0, finalVelocity = 8.0))
        // On the time and distance branch, v² - 2as = 64 - 60 = 4 gives back u = 2, and (8 - 2) /
        // 2 = 3.
        rejects(calc.time(2.0, 2.0, 8.0, 15.0), calc.time(finalVelocity = 8.0, distance = 15.0))
    }

    @Test
    fun explanationGivesTheInputsTheBranchFormulaAndTheAnswer() {
        val cases = listOf(
            calc.initialVelocity(acceleration = 2.0, time = 3.0, finalVelocity = 8.0) to listOf("Time \$t = 3.0 s\$", "u = v - at", "\$u = 2.0 m/s\$"),
            calc.initialVelocity(time = 3.0, finalVelocity = 8.0, distance = 15.0) to listOf("\\frac{2s}{t} - v", "\\frac{2 \\times 15.0}{3.0} - 8.0", "\$u = 2.0 m/s\$"),
            calc.finalVelocity(acceleration = 2.0, initialVelocity = 2.0, distance = 15.0) to listOf("Distance \$d = 15.0 m\$", "\\sqrt{u^2 + 2as}", "\$v = 8.0 m/s\$"),
            calc.acceleration(time = 3.0, initialVelocity = 2.0, finalVelocity = 8.0) to listOf("Final Velocity \$v = 8.0 m/s\$", "\\frac{8.0 - 2.0}{3.0}", "\$a = 2.0 m/s^2\$"),
            calc.distance(acceleration = 2.0, time = 3.0, finalVelocity = 8.0) to listOf("Acceleration \$a = 2.0 m/s^2\$", "d = (v - at)t", "\$d = 15.0 m\$"),
            calc.time(acceleration = 2.0, finalVelocity = 8.0, distance = 15.0) to listOf("Given <br>", "\\sqrt{v^2 - 2as}", "\$t = 3.0 s\$"))
        for ((calculator, parts) in cases) {
            val text = calculator.explanation()
            parts.forEach { assertTrue("$it in $text", text.contains(it)) }
            // An input left unset would be printed as "null", so its absence shows that every
            // value the branch names was given.
            assertTrue(text, !text.contains("null"))
        }
    }
}
