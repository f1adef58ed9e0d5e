/*
 * Builds an InitialVelocity through MotionCalculator from three numbers and a null, then prints
 * its string form, its calculated value and its explanation.
 */
import com.a3.apurv.phyCalc.calculator.MotionCalculator
import com.a3.apurv.phyCalc.calculator.motion.InitialVelocity

fun main(args: Array<String>) {
    val initialVelocity: InitialVelocity = MotionCalculator().initialVelocity(2.0, 15.0, null, 10.0)

    println(initialVelocity.toString())
    println((initialVelocity.calculate()))
    println((initialVelocity.explanation()))
}
