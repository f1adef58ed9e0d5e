/*
 * Robolectric tests for the density screen HC9Float and the pressure screen HC9P. Each case opens
 * a screen through Screen.open, picking a calculator by menu id where one is given, then hands its
 * inputs, expected answer, explanation fragment and first error field to Screen.calculates. Every
 * calculator on both screens uses the same four ids for Calculate, answer, explanation and Clear,
 * so the fields hold them once. The last tests read only the answer view after a click, to check
 * field errors, missing values, whole-number formatting and zero divisors.
 */
package com.a3.apurv.phyCalc

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloatationPressureTest {
    private val calc = R.id.calc_IVM
    private val ans = R.id.ans_IVM
    private val explanation = R.id.ans_t_exp
    private val clear = R.id.clear_IVM

    /**
     * Density from mass and volume: 2 / 3 = 0.666…, shown rounded to two decimals as 0.67.
     */
    @Test
    fun density() = Screen.open(HC9Float::class.java).calculates(
        listOf(R.id.m_i to "2", R.id.v_i to "3"), calc, ans, "0.67 Kg/m³", explanation, "d = 2 / 3.0", clear, R.id.m_e)

    @Test
    fun mass() = Screen.open(HC9Float::class.java, R.id.mass).calculates(
        listOf(R.id.density_i to "2", R.id.v_i to "3"), calc, ans, "6 Kg", explanation, "m = 2.0 x 3.0", clear, R.id.density_e)

    @Test
    fun volume() = Screen.open(HC9Float::class.java, R.id.volume).calculates(
        listOf(R.id.density_i to "2", R.id.m_i to "3"), calc, ans, "1.50 m³", explanation, "v = 3.0 / 2.0", clear, R.id.density_e)

    /**
     * 4 x 2 x 3 = 24 is whole, so it is shown with no decimals, unlike the 0.67 and 1.50 answers.
     */
    @Test
    fun pressure() = Screen.open(HC9P::class.java).calculates(
        listOf(R.id.h_i to "4", R.id.density_i to "2", R.id.g_i to "3"), calc, ans, "24 Pa", explanation, "Pressure = 4.0 x 2.0 x 3.0", clear, R.id.h_e)

    @Test
    fun height() = Screen.open(HC9P::class.java, R.id.Height).calculates(
        listOf(R.id.p_i to "4", R.id.density_i to "2", R.id.g_i to "3"), calc, ans, "0.67 m", explanation, "Height = 4.0 / (2.0 x 3.0)", clear, R.id.p_e)

    @Test
    fun densityFromPressure() = Screen.open(HC9P::class.java, R.id.Den).calculates(
        listOf(R.id.p_i to "4", R.id.h_i to "3", R.id.g_i to "2"), calc, ans, "0.67 Kg/m³", explanation, "Density = 4.0 / (3.0 x 2.0)", clear, R.id.p_e)

    @Test
    fun everyValueIsNeededAndAMinusMassIsTheMassError() {
        val screen = Screen.open(HC9Float::class.java)
        // A lone minus gets the sign error, while "-." is reported as an incomplete number
        // instead.
        screen.type(R.id.m_i to "-")
        assertEquals("Mass can't be negative", screen.error(R.id.m_e))
        screen.type(R.id.m_i to "-.")
        assertEquals("Enter a complete number", screen.error(R.id.m_e))
        screen.type(R.id.m_i to "4")
        // With the volume still blank, Calculate leaves the answer view at its placeholder
        // "Answer".
        screen.click(calc)
        assertEquals("Answer", screen.text(ans))

        val pressure = Screen.open(HC9P::class.java)
        pressure.type(R.id.h_i to "4", R.id.density_i to "2")
        pressure.click(calc)
        assertEquals("Answer", pressure.text(ans))
        // Only mass is checked for its sign: a negative g is accepted and gives 4 x 2 x -1.5 =
        // -12.
        pressure.type(R.id.g_i to "-1.5")
        pressure.click(calc)
        assertEquals("-12 Pa", pressure.text(ans))
    }

    /**
     * Opens a fresh screen, picks item (0 keeps the default calculator), types the inputs, presses
     * Calculate and returns the answer text.
     */
    private fun answer(screen: Class<out AppCompatActivity>, item: Int, vararg inputs: Pair<Int, String>): String {
        val opened = Screen.open(screen, item)
        opened.type(*inputs)
        opened.click(calc)
        return opened.text(ans)
    }

    @Test
    fun wholeAnswersKeepTheirDigitsAndAZeroDivisorGivesNone() {
        // 10^6 x 10^4 = 10^10 is printed with all its digits, not in exponent form.
        assertEquals("10000000000 Kg", answer(HC9Float::class.java, R.id.mass, R.id.density_i to "1000000", R.id.v_i to "10000"))
        // A zero volume, density or h as divisor leaves the placeholder; item 0 is the default
        // density calculator.
        assertEquals("Answer", answer(HC9Float::class.java, 0, R.id.m_i to "2", R.id.v_i to "0"))
        assertEquals("Answer", answer(HC9Float::class.java, R.id.volume, R.id.density_i to "0", R.id.m_i to "3"))
        assertEquals("Answer", answer(HC9P::class.java, R.id.Height, R.id.p_i to "4", R.id.density_i to "0", R.id.g_i to "3"))
        assertEquals("Answer", answer(HC9P::class.java, R.id.Den, R.id.p_i to "4", R.id.h_i to "0", R.id.g_i to "2"))
    }
}
