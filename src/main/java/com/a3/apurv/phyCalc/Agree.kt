package com.a3.apurv.phyCalc

import kotlin.math.abs

// Whether two values worked out by different formulas are the same up to floating-point rounding,
// as the motion screens' all-four-values checks need: 0.1 + 0.2 agrees with 0.3, 6.0 not with 6.01.
fun Double.agrees(other: Double) = abs(this - other) <= 1e-9 * maxOf(1.0, abs(this), abs(other))
