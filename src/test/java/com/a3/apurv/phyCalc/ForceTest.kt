/*
 * Robolectric tests for the force screen HC9F and its calculators for force, mass, acceleration,
 * force from a change of momentum, and conservation of momentum. Most cases go through
 * Screen.calculates. The force and answer helpers open a fresh screen on each call and return only
 * the answer text, so every assertion starts from empty fields. The momentum form is reached only
 * by clicking the ace_explain icon, which swaps in FCMFragment.
 */
package com.a3.apurv.phyCalc

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForceTest {
    private val calc = R.id.calc_IVM
    private val ans = R.id.ans_IVM
    private val explanation = R.id.ans_t_exp
    private val clear = R.id.clear_IVM

    @Test
    fun force() = Screen.open(HC9F::class.java).calculates(
        listOf(R.id.ace_I to "2", R.id.m_i to "3"), calc, ans, "6 N", explanation, "f = 3 x 2", clear, R.id.ace_e)

    @Test
    fun momentumOpensFromTheForceExplainIcon() {
        val screen = Screen.open(HC9F::class.java)
        screen.click(R.id.ace_explain)
        assertEquals(FCMFragment::class.java, screen.fragment.javaClass)
        // 4 kg going from 3 to 5 m/s in 2 s: 4 x (5 - 3) / 2 = 4 N.
        screen.calculates(listOf(R.id.m_i to "4", R.id.iV_i to "3", R.id.fv_I to "5", R.id.time_I to "2"), calc, ans, "4 N",
            explanation, "f = 4 x (5 - 3) / 2", clear, R.id.m_e)
    }

    @Test
    fun mass() = Screen.open(HC9F::class.java, R.id.mass).calculates(
        listOf(R.id.f_i to "3", R.id.ace_I to "2"), calc, ans, "1.50 Kg", explanation, "m = 3 / 2", clear, R.id.f_e)

    @Test
    fun acceleration() = Screen.open(HC9F::class.java, R.id.ace).calculates(
        listOf(R.id.f_i to "2", R.id.m_I to "3"), calc, ans, "0.67 m/s²", explanation, "a = 2 / 3", clear, R.id.f_e)

    /**
     * 2 kg at 4 m/s and 3 kg at 5 m/s: (8 + 15) / (2 + 3) = 23 / 5 = 4.6, shown as 4.60.
     */
    @Test
    fun conservationOfMomentum() = Screen.open(HC9F::class.java, R.id.conserveM).calculates(
        listOf(R.id.bma_i to "2", R.id.va_i to "4", R.id.bmb_i to "3", R.id.vb_i to "5"), calc, ans, "4.60 m/s",
        explanation, "v = 23.0/5.0 = 4.60 m/s", clear, R.id.bma_e)

    private fun force(mass: String, acceleration: String): String {
        val screen = Screen.open(HC9F::class.java)
        screen.type(R.id.m_i to mass, R.id.ace_I to acceleration)
        screen.click(calc)
        return screen.text(ans)
    }

    private fun answer(item: Int, vararg inputs: Pair<Int, String>): String {
        val screen = Screen.open(HC9F::class.java, item)
        // Item 0 with four inputs means the momentum form, so the icon is clicked before typing;
        // with two inputs the default force form stays.
        if (item == 0 && inputs.size == 4) screen.click(R.id.ace_explain)
        screen.type(*inputs)
        screen.click(calc)
        return screen.text(ans)
    }

    @Test
    fun answersAreWholeOrTwoDecimalsWhateverTheirSign() {
        // 2.5 x 3 = 7.5 takes two decimals and 3 x -2 = -6 none; the sign does not change that
        // rule.
        assertEquals("7.50 N", force("2.5", "3"))
        assertEquals("-7.50 N", force("2.5", "-3"))
        assertEquals("-6 N", force("3", "-2"))
        assertEquals("-2.50 m/s²", answer(R.id.ace, R.id.f_i to "-5", R.id.m_I to "2"))
        // 1 x (2 - 5) / 2 = -1.5.
        assertEquals("-1.50 N", answer(0, R.id.m_i to "1", R.id.iV_i to "5", R.id.fv_I to "2", R.id.time_I to "2"))
    }

    @Test
    fun aZeroDivisorGivesNoAnswer() {
        assertEquals("Answer", answer(R.id.ace, R.id.f_i to "5", R.id.m_I to "0"))
        assertEquals("Answer", answer(R.id.mass, R.id.f_i to "5", R.id.ace_I to "0"))
        assertEquals("Answer", answer(0, R.id.m_i to "1", R.id.iV_i to "5", R.id.fv_I to "2", R.id.time_I to "0"))
        // Masses of 1 and -1 sum to zero, the divisor of the common velocity.
        assertEquals("Answer", answer(R.id.conserveM, R.id.bma_i to "1", R.id.va_i to "5", R.id.bmb_i to "-1", R.id.vb_i to "2"))
    }

    @Test
    fun aLoneMinusOnAMassIsTheMassError() {
        val screen = Screen.open(HC9F::class.java)
        screen.type(R.id.m_i to "-")
        assertEquals("Mass can't be negative", screen.error(R.id.m_e))
        screen.type(R.id.m_i to ".")
        assertEquals("Enter a complete number", screen.error(R.id.m_e))
        // Acceleration may be negative, so here a lone minus is only an incomplete number, not a
        // sign error.
        screen.type(R.id.ace_I to "-")
        assertEquals("Enter a complete number", screen.error(R.id.ace_e))
    }

    @Test
    fun conservationSolvesForTheCommonVelocityOnlyFromAllFourValues() {
        val screen = Screen.open(HC9F::class.java, R.id.conserveM)
        screen.type(R.id.bma_i to "2", R.id.va_i to "3", R.id.bmb_i to "1")
        screen.click(calc)
        assertEquals("Answer", screen.text(ans))
        // 2 kg at 3 m/s and 1 kg at -3 m/s move on together at (6 - 3) / 3
        screen.type(R.id.vb_i to "-3")
        screen.click(calc)
        assertEquals("1 m/s", screen.text(ans))
    }
}
