/*
 * Contract for a computation that returns a number along with a worked explanation of that number.
 */
package com.a3.apurv.phyCalc.calculator

import com.a3.apurv.phyCalc.calculator.exception.InvalidParametersException

interface Calculator {

    @Throws(InvalidParametersException::class)
    fun calculate(): Double

    @Throws(InvalidParametersException::class)
    fun explanation(): String

}
