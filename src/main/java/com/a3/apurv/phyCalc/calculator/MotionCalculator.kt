/*
 * A stateless factory that turns named, optional inputs into the motion calculator for the chosen
 * unknown. Each method only forwards its arguments, and the returned object decides which formula
 * applies.
 */
package com.a3.apurv.phyCalc.calculator

import com.a3.apurv.phyCalc.calculator.motion.Acceleration
import com.a3.apurv.phyCalc.calculator.motion.Distance
import com.a3.apurv.phyCalc.calculator.motion.FinalVelocity
import com.a3.apurv.phyCalc.calculator.motion.InitialVelocity
import com.a3.apurv.phyCalc.calculator.motion.Time

class MotionCalculator {

    /**
     * Callers pass only the quantities they know, by name; any they omit stay null.
     */
    fun initialVelocity(acceleration: Double? = null, time: Double? = null, finalVelocity: Double? = null, distance: Double? = null) =
        InitialVelocity(acceleration, time, finalVelocity, distance)

    fun finalVelocity(acceleration: Double? = null, time: Double? = null, initialVelocity: Double? = null, distance: Double? = null) =
        FinalVelocity(acceleration, time, initialVelocity, distance)

    /**
     * Initial velocity is required here because Acceleration declares it non-null. The arguments
     * go to Acceleration positionally, in its constructor order, which differs from this parameter
     * order.
     */
    fun acceleration(time: Double? = null, initialVelocity: Double, finalVelocity: Double? = null, distance: Double? = null) =
        Acceleration(time, finalVelocity, initialVelocity, distance)

    fun distance(acceleration: Double? = null, time: Double? = null, initialVelocity: Double? = null, finalVelocity: Double? = null) =
        Distance(acceleration, time, initialVelocity, finalVelocity)

    fun time(acceleration: Double? = null, initialVelocity: Double? = null, finalVelocity: Double? = null, distance: Double? = null) =
        Time(acceleration, initialVelocity, finalVelocity, distance)
}
