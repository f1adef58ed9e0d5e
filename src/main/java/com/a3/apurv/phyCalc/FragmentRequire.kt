package com.a3.apurv.phyCalc

import android.app.Fragment
import android.content.Context
import android.view.View

// androidx Fragment's requireView() and requireContext(), which DISTFragment, SEFragment and
// FCMFragment call on their platform fragments.

fun Fragment.requireView(): View =
    view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView()")

fun Fragment.requireContext(): Context =
    context ?: throw IllegalStateException("Fragment $this not attached to a context.")
