/*
 * Robolectric tests for the motion screen HC9M, whose five calculators solve for initial velocity,
 * final velocity, acceleration, distance and time. Every case uses the same motion, so expected
 * answers can be checked by hand. The graph lambda checks that the velocity-time line spans t from
 * 0 to 3 and velocity from 2 to 8. The time calculator uses differently named ids for its button,
 * answer, explanation and label, so those are passed separately. Cases are written as Case values
 * and run through solve, which opens a fresh screen for each.
 */
package com.a3.apurv.phyCalc

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jjoe64.graphview.GraphView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// One motion throughout: u = 2 m/s, v = 8 m/s, a = 2 m/s², t = 3 s, s = 15 m.
@RunWith(RobolectricTestRunner::class)
class MotionTest {
    private val calc = R.id.calc_IVM
    private val ans = R.id.ans_IVM

    /** The velocity-time line runs from (0, u) to (t, v). */
    private val graph = { screen: Screen ->
        val line = screen.view<GraphView>(R.id.graph).series.single()
        assertEquals(listOf(0.0, 3.0, 2.0, 8.0), listOf(line.lowestValueX, line.highestValueX, line.lowestValueY, line.highestValueY))
    }

    /**
     * u = v - at = 8 - 2 x 3 = 2.
     */
    @Test
    fun initialVelocity() = Screen.open(HC9M::class.java).calculates(
        listOf(R.id.fV_i to "8", R.id.ace_I to "2", R.id.time_I to "3"), calc, ans, "2 m/s",
        R.id.ans_t_exp, "u = 8.0 - 2.0 x 3.0", R.id.clear_IVM, R.id.fv_e, graph)

    @Test
    fun finalVelocity() = Screen.open(HC9M::class.java, R.id.fVel).calculates(
        listOf(R.id.iv_i to "2", R.id.ace_I to "2", R.id.time_I to "3"), calc, ans, "8 m/s",
        R.id.ans_t_exp, "v = 2.0 + 2.0 x 3.0", R.id.clear_IVM, R.id.iv_e, graph)

    @Test
    fun acceleration() = Screen.open(HC9M::class.java, R.id.ace).calculates(
        listOf(R.id.iV_i to "2", R.id.fv_I to "8", R.id.time_I to "3"), calc, ans, "2 m/s²",
        R.id.ans_t_exp, "a = 8.0 - 2.0 / 3.0", R.id.clear_IVM, R.id.iv_e, graph)

    /**
     * s = ut + ½at² = 2 x 3 + ½ x 2 x 9 = 6 + 9 = 15.
     */
    @Test
    fun distance() = Screen.open(HC9M::class.java, R.id.dist).calculates(
        listOf(R.id.iV_i to "2", R.id.ace_I to "2", R.id.time_I to "3"), calc, ans, "15 m",
        R.id.ans_t_exp, "s = ut + ½at", R.id.clear_IVM, R.id.iv_e, graph)

    /**
     * The time calculator has its own calcIVM, ansIVM and ansT_exp ids and lower-case input ids,
     * and writes its steps in TeX.
     */
    @Test
    fun time() = Screen.open(HC9M::class.java, R.id.tim).calculates(
        listOf(R.id.iV_i to "2", R.id.fv_i to "8", R.id.ace_i to "2"), R.id.calcIVM, R.id.ansIVM, "3 s",
        R.id.ansT_exp, "t = \\frac{8.0 - 2.0}{2.0}", R.id.clearIVM, R.id.iv_e, graph)

    /**
     * item picks the calculator, answer is the expected text and inputs are the field entries in
     * typing order.
     */
    private class Case(val item: Int, val answer: String, vararg val inputs: Pair<Int, String>)

    /**
     * calc and ans default to the shared ids; time cases pass the time calculator's own.
     */
    private fun solve(case: Case, calc: Int = this.calc, ans: Int = this.ans): String {
        val screen = Screen.open(HC9M::class.java, case.item)
        screen.type(*case.inputs)
        screen.click(calc)
        return screen.text(ans)
    }

    @Test
    fun eachUnknownIsSolvedFromTheOtherThree() {
        // Each unknown is found from three of the other four quantities, with the fourth left
        // blank; for example u from v = 8, s = 15, t = 3 is 2s/t - v = 10 - 8 = 2.
        val cases = listOf(
            Case(R.id.iVel, "2 m/s", R.id.fV_i to "8", R.id.dist_I to "15", R.id.time_I to "3"),
            Case(R.id.iVel, "2 m/s", R.id.fV_i to "8", R.id.ace_I to "2", R.id.dist_I to "15"),
            Case(R.id.iVel, "2 m/s", R.id.ace_I to "2", R.id.dist_I to "15", R.id.time_I to "3"),
            Case(R.id.fVel, "8 m/s", R.id.iv_i to "2", R.id.dist_I to "15", R.id.time_I to "3"),
            Case(R.id.fVel, "8 m/s", R.id.iv_i to "2", R.id.ace_I to "2", R.id.dist_I to "15"),
            Case(R.id.fVel, "8 m/s", R.id.ace_I to "2", R.id.dist_I to "15", R.id.time_I to "3"),
            Case(R.id.ace, "2 m/s²", R.id.iV_i to "2", R.id.dist_I to "15", R.id.time_I to "3"),
            Case(R.id.ace, "2 m/s²", R.id.iV_i to "2", R.id.fv_I to "8", R.id.dist_I to "15"),
            Case(R.id.dist, "15 m", R.id.iV_i to "2", R.id.fv_I to "8", R.id.time_I to "3"),
            Case(R.id.dist, "15 m", R.id.iV_i to "2", R.id.fv_I to "8", R.id.ace_I to "2"),
            Case(R.id.dist, "15 m", R.id.fv_I to "8", R.id.ace_I to "2", R.id.time_I to "3"))
        // The input list is the failure message, so a failing assertion names its case.
        for (case in cases) assertEquals(case.inputs.toList().toString(), case.answer, solve(case))
        // t from u = 2, a = 2, s = 15: 15 = 2t + t² gives t = 3.
        val time = listOf(
            Case(R.id.tim, "3 s", R.id.iV_i to "2", R.id.ace_i to "2", R.id.dist_i to "15"),
            Case(R.id.tim, "3 s", R.id.iV_i to "2", R.id.fv_i to "8", R.id.dist_i to "15"),
            Case(R.id.tim, "3 s", R.id.fv_i to "8", R.id.ace_i to "2", R.id.dist_i to "15"))
        for (case in time) assertEquals(case.inputs.toList().toString(), case.answer, solve(case, R.id.calcIVM, R.id.ansIVM))
    }

    @Test
    fun negativeFractionalAnswersKeepTheirDecimals() {
        // v < u: a = (1 - 2)/4 = -0.25, s = 2 x 4 - 0.25 x 16 / 2 = 6
        assertEquals("-0.25 m/s²", solve(Case(R.id.ace, "", R.id.iV_i to "2", R.id.fv_I to "1", R.id.time_I to "4")))
        assertEquals("6 m", solve(Case(R.id.dist, "", R.id.iV_i to "2", R.id.fv_I to "1", R.id.time_I to "4")))
        // u = v - at = -0.5 - 1 x 2 = -2.5.
        assertEquals("-2.50 m/s", solve(Case(R.id.iVel, "", R.id.fV_i to "-0.5", R.id.ace_I to "1", R.id.time_I to "2")))
        // v = u + at = -0.5 + -1 x 2 = -2.5.
        assertEquals("-2.50 m/s", solve(Case(R.id.fVel, "", R.id.iv_i to "-0.5", R.id.ace_I to "-1", R.id.time_I to "2")))
        // A whole acceleration can still give a fractional distance: s = 1 x 1 + ½ x 1 x 1² = 1.5
        assertEquals("1.50 m", solve(Case(R.id.dist, "", R.id.iV_i to "1", R.id.ace_I to "1", R.id.time_I to "1")))
    }

    @Test
    fun allFourValuesAreCheckedAgainstEachOther() {
        // With all four other values given and agreeing, the answer is shown with two decimals
        // even when whole, as in 2.00 m/s.
        val agreeing = listOf(
            Triple(Case(R.id.iVel, "2.00 m/s", R.id.fV_i to "8", R.id.ace_I to "2", R.id.dist_I to "15", R.id.time_I to "3"), calc, ans),
            Triple(Case(R.id.fVel, "8.00 m/s", R.id.iv_i to "2", R.id.ace_I to "2", R.id.dist_I to "15", R.id.time_I to "3"), calc, ans),
            Triple(Case(R.id.ace, "2.00 m/s²", R.id.iV_i to "2", R.id.fv_I to "8", R.id.dist_I to "15", R.id.time_I to "3"), calc, ans),
            Triple(Case(R.id.dist, "15.00 m", R.id.iV_i to "2", R.id.fv_I to "8", R.id.ace_I to "2", R.id.time_I to "3"), calc, ans),
            Triple(Case(R.id.tim, "3.00 s", R.id.iV_i to "2", R.id.fv_i to "8", R.id.ace_i to "2", R.id.dist_i to "15"), R.id.calcIVM, R.id.ansIVM))
        for ((case, calc, ans) in agreeing) assertEquals(case.answer, solve(case, calc, ans))
        // Decimals that agree only up to rounding, and a negative u or v, which the square-root
        // forms give only by size: u = 0.1, v = 0.31, a = 0.7, t = 0.3, s = 0.0615; then u = -2 or
        // v = -4 with a = ±2, t = 3.
        val rounding = listOf(
            Triple(Case(R.id.ace, "0.70 m/s²", R.id.iV_i to "0.1", R.id.fv_I to "0.31", R.id.dist_I to "0.0615", R.id.time_I to "0.3"), calc, ans),
            Triple(Case(R.id.dist, "0.06 m", R.id.iV_i to "0.1", R.id.fv_I to "0.31", R.id.ace_I to "0.7", R.id.time_I to "0.3"), calc, ans),
            Triple(Case(R.id.iVel, "-2.00 m/s", R.id.fV_i to "4", R.id.ace_I to "2", R.id.dist_I to "3", R.id.time_I to "3"), calc, ans),
            Triple(Case(R.id.fVel, "-4.00 m/s", R.id.iv_i to "2", R.id.ace_I to "-2", R.id.dist_I to "-3", R.id.time_I to "3"), calc, ans),
            Triple(Case(R.id.tim, "0.30 s", R.id.iV_i to "0.1", R.id.fv_i to "0.31", R.id.ace_i to "0.7", R.id.dist_i to "0.0615"), R.id.calcIVM, R.id.ansIVM))
        // Each of these must still count as agreeing and give the listed answer.
        for ((case, calc, ans) in rounding) assertEquals(case.inputs.toList().toString(), case.answer, solve(case, calc, ans))

        // A distance that does not fit: the fields are cleared and the label says so, for a while.
        val screen = Screen.open(HC9M::class.java)
        // s = 16 does not fit u = 2, a = 2, t = 3, which give 15.
        screen.type(R.id.fV_i to "8", R.id.ace_I to "2", R.id.dist_I to "16", R.id.time_I to "3")
        screen.click(calc)
        assertEquals("One of them is incorrect.", screen.text(R.id.calc_t))
        assertEquals("", screen.text(R.id.dist_I))
        // Once the delay has run, the label shows Calculate again.
        screen.afterMessage()
        assertEquals("Calculate", screen.text(R.id.calc_t))

        val same = Screen.open(HC9M::class.java, R.id.tim)
        // Four equal values get their own message on the time calculator's label.
        same.type(R.id.iV_i to "2", R.id.fv_i to "2", R.id.ace_i to "2", R.id.dist_i to "2")
        same.click(R.id.calcIVM)
        assertEquals("Why everything is same?...", same.text(R.id.calcT))
    }

    @Test
    fun workedStepsFollowTheFormulaTheAnswerUses() {
        // Solves case, asserts its answer and returns the explanation text.
        fun explained(case: Case): String {
            val screen = Screen.open(HC9M::class.java, case.item)
            screen.type(*case.inputs)
            screen.click(calc)
            assertEquals(case.answer, screen.text(ans))
            return screen.text(R.id.ans_t_exp)
        }
        // a = 2(s - ut)/t²: 2 x (15 - 6) / 9
        val fromDistance = explained(Case(R.id.ace, "2 m/s²", R.id.iV_i to "2", R.id.dist_I to "15", R.id.time_I to "3"))
        assertTrue(fromDistance, fromDistance.contains("Distance = 15.0 m") && fromDistance.contains("a = 18.0 / 9.0"))
        // v from u, s, t finds a the same way, then v = 2 + 2 x 3 = 8.
        val final = explained(Case(R.id.fVel, "8 m/s", R.id.iv_i to "2", R.id.dist_I to "15", R.id.time_I to "3"))
        assertTrue(final, final.contains("a = 18.0 / 9.0"))
        // s = ut + ½at²: 6 + 9
        val distance = explained(Case(R.id.dist, "15 m", R.id.fv_I to "8", R.id.ace_I to "2", R.id.time_I to "3"))
        assertTrue(distance, distance.contains("Final Velocity = 8.0 m") && distance.contains("s = 6.0 + 9.0"))
        val fromVelocities = explained(Case(R.id.dist, "15 m", R.id.iV_i to "2", R.id.fv_I to "8", R.id.time_I to "3"))
        assertTrue(fromVelocities, fromVelocities.contains("s = 6.0 + 9.0"))
    }

    @Test
    fun impossibleTimesShowAMessageAndMessagesOutliveNoScreen() {
        // A zero time would give an infinite acceleration, a negative one a graph that runs
        // backwards; v < u with a > 0 takes a negative time too.
        val zero = Screen.open(HC9M::class.java, R.id.ace)
        zero.type(R.id.iV_i to "2", R.id.fv_I to "8", R.id.time_I to "0")
        zero.click(calc)
        assertEquals("Something Went Wrong", zero.text(R.id.calc_t))
        assertEquals("Answer", zero.text(ans))
        val negative = Screen.open(HC9M::class.java, R.id.fVel)
        negative.type(R.id.iv_i to "2", R.id.ace_I to "2", R.id.time_I to "-3")
        negative.click(calc)
        assertEquals("Something Went Wrong", negative.text(R.id.calc_t))
        val backwards = Screen.open(HC9M::class.java, R.id.dist)
        // v = 2 is below u = 14 with a = 3, which would need t = (2 - 14) / 3 = -4, so no answer
        // is shown.
        backwards.type(R.id.iV_i to "14", R.id.fv_I to "2", R.id.ace_I to "3")
        backwards.click(calc)
        assertEquals("Answer", backwards.text(ans))

        // A message's reset, due seconds later, finds its calculator replaced by another.
        for (item in listOf(R.id.iVel, R.id.fVel, R.id.ace, R.id.dist, R.id.tim)) {
            val screen = Screen.open(HC9M::class.java, item)
            // Calculate with empty fields raises a message whose reset is still pending.
            screen.click(if (item == R.id.tim) R.id.calcIVM else calc)
            // Switches to another calculator, fVel when iVel was open and iVel otherwise, before
            // the reset runs; the test then only needs afterMessage to finish without an
            // exception.
            screen.activity.findViewById<BottomNavigationView>(R.id.hc9m_bottom_navigation).selectedItemId =
                if (item == R.id.iVel) R.id.fVel else R.id.iVel
            screen.afterMessage()
        }
    }

    @Test
    fun partialNumbersShowTheFormatErrorAndTwoBlanksCannotBeSolved() {
        val screen = Screen.open(HC9M::class.java)
        // A dot, a lone minus and a minus with a dot are each incomplete numbers.
        for (partial in listOf(".", "-", "-.")) {
            screen.type(R.id.time_I to partial)
            assertEquals("Enter a complete number", screen.error(R.id.time_e))
        }
        screen.type(R.id.time_I to "3")
        // A complete value removes the error.
        assertEquals(null, screen.error(R.id.time_e))

        // With only v and t given, two values are missing, so Calculate reports a failure and
        // shows no answer.
        screen.type(R.id.fV_i to "8")
        screen.click(calc)
        assertEquals("Something Went Wrong", screen.text(R.id.calc_t))
        assertEquals("Answer", screen.text(ans))
    }
}
