/*
 * Raised when the given mix of known quantities fits no formula.
 */
package com.a3.apurv.phyCalc.calculator.exception

class InvalidParametersException(message: String) : Exception(message)
