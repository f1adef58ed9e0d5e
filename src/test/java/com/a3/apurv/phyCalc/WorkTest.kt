/*
 * Drives the work screen through Screen, one test per drawer calculator, checking the answer text
 * and part of the worked explanation. Further tests cover the angle variant reached from the
 * work-done calculator, the " W" suffix on power inputs, and sign and unit formatting. They also
 * check large whole answers, incomplete input, and zero divisors, which leave the "Answer"
 * placeholder.
 */
package com.a3.apurv.phyCalc

import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkTest {
    private val calc = R.id.calc_IVM
    private val ans = R.id.ans_IVM
    private val explanation = R.id.ans_t_exp
    private val clear = R.id.clear_IVM

    /**
     * Item 0 keeps the first calculator, work done, on show.
     */
    private fun open(item: Int = 0) = Screen.open(HC9W::class.java, item)

    @Test
    fun workDone() = open().calculates(
        listOf(R.id.f_i to "3", R.id.d_i to "2"), calc, ans, "6 J", explanation, "W = 3.0 x 2.0", clear, R.id.f_e)

    /**
     * The angle button swaps the work-done fragment for WAFragment in place. At 0° the cosine is
     * 1, so 4 × 3 gives 12 J.
     */
    @Test
    fun workAtAnAngleOpensFromWorkDone() {
        val screen = open()
        screen.click(R.id.angle)
        assertEquals(WAFragment::class.java, screen.fragment.javaClass)
        screen.calculates(listOf(R.id.f_i to "4", R.id.d_i to "3", R.id.a_i to "0"), calc, ans, "12 J", explanation,
            "W = 4 x 3 x Cos(0)", clear, R.id.f_e)
    }

    @Test
    fun force() = open(R.id.Force).calculates(
        listOf(R.id.w_i to "3", R.id.d_i to "2"), calc, ans, "1.50 N", explanation, "F = w / s", clear, R.id.w_e)

    @Test
    fun distance() = open(R.id.dist).calculates(
        listOf(R.id.w_i to "3", R.id.f_i to "2"), calc, ans, "1.50 m", explanation, "f = 3.0 / 2.0", clear, R.id.w_e)

    @Test
    fun potentialEnergy() = open(R.id.PE).calculates(
        listOf(R.id.m_i to "4", R.id.h_i to "3", R.id.g_i to "2"), calc, ans, "24 J", explanation, "PE = 4.0 x 3.0 x 2.0", clear, R.id.m_e)

    @Test
    fun massFromPotentialEnergy() = open(R.id.Mass).calculates(
        listOf(R.id.p_i to "4", R.id.h_i to "3", R.id.g_i to "2"), calc, ans, "0.67 Kg", explanation, "Mass = 4 /( 3 x 2)", clear, R.id.p_e)

    @Test
    fun height() = open(R.id.Height).calculates(
        listOf(R.id.p_i to "4", R.id.m_i to "3", R.id.g_i to "2"), calc, ans, "0.67 m", explanation, "Height = 4 /( 3 x 2)", clear, R.id.p_e)

    @Test
    fun kineticEnergy() = open(R.id.KE).calculates(
        listOf(R.id.m_i to "2", R.id.v_i to "3"), calc, ans, "9 J", explanation, "KE = ½ x 2.0 x 3.0 x 3.0", clear, R.id.m_e)

    @Test
    fun massFromKineticEnergy() = open(R.id.MassKE).calculates(
        listOf(R.id.ke_i to "2", R.id.v_i to "3"), calc, ans, "0.44 Kg", explanation, "m = 2.0 / (½ x 3.0 x 3.0)", clear, R.id.ke_e)

    @Test
    fun velocity() = open(R.id.velocity).calculates(
        listOf(R.id.ke_i to "2", R.id.m_i to "3"), calc, ans, "1.15 m/s", explanation, "Velocity = √(2 x 2 / 3.0)", clear, R.id.ke_e)

    // Power = Energy / Time, on all three power screens.
    @Test
    fun power() = open(R.id.power).calculates(
        listOf(R.id.e_i to "3", R.id.t_i to "2"), calc, ans, "1.50 Watt", explanation, "Power = 3 / 2", clear, R.id.e_e)

    /**
     * Energy is 2 × 3 = 6 and, as a whole answer, has no space before J. The block also checks the
     * power value in the explanation and the " W" suffix on the power field.
     */
    @Test
    fun energy() = open(R.id.Energy).calculates(
        listOf(R.id.p_i to "2", R.id.t_i to "3"), calc, ans, "6J", explanation, "Energy = 2 x 3", clear, R.id.p_e) {
        val shown = it.text(explanation)
        assertTrue(shown, shown.contains("Power = 2 W"))
        assertEquals(" W", it.view<PrefixSuffixEditText>(R.id.p_i).suffix)
    }

    @Test
    fun time() = open(R.id.time).calculates(
        listOf(R.id.p_i to "2", R.id.e_i to "3"), calc, ans, "1.50 s", explanation, "Time = 3 / 2", clear, R.id.p_e) {
        assertEquals(" W", it.view<PrefixSuffixEditText>(R.id.p_i).suffix)
    }

    @Test
    fun negativeFractionsKeepTheirDecimalsAndEveryValueIsNeeded() {
        val screen = open()
        screen.type(R.id.f_i to "-2.5", R.id.d_i to "3")
        screen.click(calc)
        // -2.5 × 3 keeps both decimals: -7.50 J.
        assertEquals("-7.50 J", screen.text(ans))

        val kinetic = open(R.id.KE)
        kinetic.type(R.id.m_i to "2")
        kinetic.click(calc)
        // With velocity missing, no answer is given.
        assertEquals("Answer", kinetic.text(ans))
        kinetic.type(R.id.v_i to "-")
        assertEquals("Mass can't be negative", kinetic.error(R.id.v_e))
        kinetic.type(R.id.v_i to ".")
        // A lone "." is not a complete number, and the error view reports it as the value is
        // typed, before calculate is pressed.
        assertEquals("Enter a complete number", kinetic.error(R.id.v_e))

        val distance = open(R.id.dist)
        distance.type(R.id.w_i to ".", R.id.f_i to "2")
        distance.click(calc)
        // A lone "." counts as no value, so calculate gives no answer even with the force filled
        // in.
        assertEquals("Answer", distance.text(ans))
    }

    private fun answer(item: Int, vararg inputs: Pair<Int, String>): String {
        val screen = open(item)
        screen.type(*inputs)
        screen.click(calc)
        return screen.text(ans)
    }

    @Test
    fun answersKeepTheirSignUnitAndDigitsAndAZeroDivisorGivesNone() {
        // PE = -0.5 × 1 × 5 = -2.50 J, and time = 2 / -5 = -0.40 s. Both signs and both decimals
        // are kept.
        assertEquals("-2.50 J", answer(R.id.PE, R.id.m_i to "-0.5", R.id.h_i to "1", R.id.g_i to "5"))
        assertEquals("-0.40 s", answer(R.id.time, R.id.p_i to "-5", R.id.e_i to "2"))
        // 10 / 5 = 2 is whole, so no decimals are shown.
        assertEquals("2 N", answer(R.id.Force, R.id.w_i to "10", R.id.d_i to "5"))
        // 100000 × 100000 and ½ × 1 × 100000² are written out in full digits, 10000000000 and
        // 5000000000, with no exponent.
        assertEquals("10000000000 J", answer(0, R.id.f_i to "100000", R.id.d_i to "100000"))
        assertEquals("5000000000 J", answer(R.id.KE, R.id.m_i to "1", R.id.v_i to "100000"))
        for ((item, inputs) in listOf(
            R.id.Height to listOf(R.id.p_i to "4", R.id.m_i to "0", R.id.g_i to "2"),
            R.id.Mass to listOf(R.id.p_i to "4", R.id.h_i to "0", R.id.g_i to "2"),
            R.id.MassKE to listOf(R.id.ke_i to "2", R.id.v_i to "0"),
            R.id.power to listOf(R.id.e_i to "2", R.id.t_i to "0"),
            R.id.time to listOf(R.id.p_i to "0", R.id.e_i to "2"),
            R.id.dist to listOf(R.id.w_i to "3", R.id.f_i to "0"),
            R.id.Force to listOf(R.id.w_i to "3", R.id.d_i to "0")))
            // Every listed case has a zero divisor. The input list is the failure message, so a
            // failing assertion names the case.
            assertEquals(inputs.toString(), "Answer", answer(item, *inputs.toTypedArray()))
    }
}
