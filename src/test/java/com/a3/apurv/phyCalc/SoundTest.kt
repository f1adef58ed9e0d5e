/*
 * Drives the sound screen through Screen, one test per calculator it can show. Each test enters
 * values, presses calculate, and checks the answer text and a piece of the worked explanation.
 * Further tests cover whole-number formatting, missing or incomplete input, and zero divisors.
 */
package com.a3.apurv.phyCalc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoundTest {
    private val calc = R.id.calc_IVM
    private val ans = R.id.ans_IVM
    private val explanation = R.id.ans_t_exp
    private val clear = R.id.clear_IVM

    /**
     * Item 0 picks no menu entry, so the screen keeps its first calculator, the wavelength one,
     * which the wavelength test relies on.
     */
    private fun open(item: Int = 0) = Screen.open(HC9S::class.java, item)

    @Test
    fun wavelength() = open().calculates(
        listOf(R.id.v_i to "3", R.id.f_i to "2"), calc, ans, "1.50 m", explanation, "λ = 3.0 / 2.0", clear, R.id.v_e)

    /**
     * Echo halves the round trip: 3 m/s for 2 s gives 6.0 / 2 = 3 m.
     */
    @Test
    fun echo() = open(R.id.echo).calculates(
        listOf(R.id.v_i to "3", R.id.t_i to "2"), calc, ans, "3 m", explanation, "echo = 6.0 / 2", clear, R.id.v_e)

    @Test
    fun frequencyFromTimePeriod() = open(R.id.frequency).calculates(
        listOf(R.id.t_i to "2"), calc, ans, "0.50 Hertz", explanation, "f = 1 / 2.0", clear, R.id.t_e)

    @Test
    fun frequencyFromSpeedAndWavelength() = open(R.id.freq).calculates(
        listOf(R.id.v_i to "3", R.id.l_i to "2"), calc, ans, "1.50 hertz", explanation, "f = 3 / 2", clear, R.id.v_e)

    /**
     * Wave speed is frequency times wavelength, 2 × 3 = 6. The trailing block checks the rest of
     * the explanation, where the given values come before the product.
     */
    @Test
    fun waveSpeed() = open(R.id.velocity).calculates(
        listOf(R.id.f_i to "2", R.id.l_i to "3"), calc, ans, "6m/s", explanation, "Frequency = 2.0 hertz", clear, R.id.f_e) {
        val shown = it.text(explanation)
        assertTrue(shown, shown.contains("Wave Length = 3.0 m\n") && shown.contains("v =3 x 2\nv = 6m/s"))
    }

    @Test
    fun timePeriod() = open(R.id.timeP).calculates(
        listOf(R.id.f_i to "2"), calc, ans, "0.50 s", explanation, "t = 1 / 2.0", clear, R.id.f_e)

    @Test
    fun wholeAnswersDropTheirDecimalsAndEveryValueIsNeeded() {
        val period = open(R.id.timeP)
        period.type(R.id.f_i to "0.5")
        period.click(calc)
        // A whole answer loses its decimals and the space before its unit: 1 / 0.5 shows "2s",
        // while 1 / 2 shows "0.50 s".
        assertEquals("2s", period.text(ans))

        val wavelength = open()
        wavelength.type(R.id.v_i to "340")
        wavelength.click(calc)
        // With the frequency still empty, calculate leaves the "Answer" placeholder in place.
        assertEquals("Answer", wavelength.text(ans))
        wavelength.type(R.id.f_i to "-.")
        assertEquals("Enter a complete number", wavelength.error(R.id.f_e))
    }

    /**
     * Each call opens a new screen, so no input carries over between the answers compared below.
     */
    private fun answer(item: Int, vararg inputs: Pair<Int, String>): String {
        val screen = open(item)
        screen.type(*inputs)
        screen.click(calc)
        return screen.text(ans)
    }

    @Test
    fun negativeFractionsKeepTheirDecimalsAndAZeroDivisorGivesNoAnswer() {
        // -2.5 × 3 keeps two decimals as -7.50. Each of the next three divides by zero and leaves
        // the placeholder.
        assertEquals("-7.50 m/s", answer(R.id.velocity, R.id.f_i to "-2.5", R.id.l_i to "3"))
        assertEquals("Answer", answer(R.id.frequency, R.id.t_i to "0"))
        assertEquals("Answer", answer(R.id.timeP, R.id.f_i to "0"))
        assertEquals("Answer", answer(R.id.freq, R.id.v_i to "3", R.id.l_i to "0"))
    }
}
