/*
 * Runs the default-package main() with System.out redirected into a buffer, restoring the console
 * in finally. It then checks the three printed lines: the problem, its value and the start of its
 * explanation.
 */
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test

class CalcVTest {
    @Test
    fun printsTheProblemItsValueAndItsExplanation() {
        val out = ByteArrayOutputStream()
        val console = System.out
        // Autoflush makes every println land in the buffer before it is read.
        System.setOut(PrintStream(out, true))
        try {
            main(arrayOf())
        } finally {
            System.setOut(console)
        }
        val lines = out.toString().lines()
        assertTrue(lines[0], lines[0].startsWith("InitialVelocity(acceleration=2.0, time=15.0, finalVelocity=null, distance=10.0)"))
        // u = s/t - at/2 = 10/15 - 15
        assertTrue(lines[1], lines[1].startsWith("-14.33333"))
        assertTrue(lines[2], lines[2].startsWith("Given <br>") && lines[2].contains("\\frac{at}{2}"))
    }
}
