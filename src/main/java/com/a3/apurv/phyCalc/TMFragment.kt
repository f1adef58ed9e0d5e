/*
 * Wraps MotionCalculator's time solver in a platform fragment screen. onViewCreated starts an
 * interstitial ad load, adds the Copy and Share chips, attaches a watcher to each of the four
 * input fields and points the Calculate button at TMManager. TMManager counts the empty fields and
 * then does one of three things: it solves for the single unknown, plots it and explains it; it
 * cross-checks all four given values; or it reports through showError. Any edit hides Clear, shows
 * Calculate and wipes the graph, so a plotted line never stays past an edit. Every lookup except
 * the delayed reset in showError goes through getView()!!, so those methods expect the view to
 * exist.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
import android.app.Fragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate

import com.a3.apurv.phyCalc.calculator.MotionCalculator
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText

import kotlin.math.roundToLong

/**
 * A screen that solves for time t from any three of initial velocity u, final velocity v,
 * acceleration a and distance s with the Time solver. It plots velocity against time and shows the
 * solver's worked explanation.
 */
class TMFragment : Fragment() {
    /**
     * Set by the load callback and by the chip click. Only onViewCreated loads an ad, and a click
     * clears this after one show, so later clicks just log until the view is created again.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tim, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        // The ad load below starts straight away and does not wait for this initialisation's
        // completion callback.
        MobileAds.initialize(context) { }
        // On failure the field is set back to null, so the chips log and skip the ad instead of
        // showing a stale one.
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })

        // As on the sibling screens, Calculate and Clear take turns on screen.
        view.findViewById<MaterialButton>(R.id.calcIVM).setOnClickListener {
            TMManager()
            // These lines run after TMManager returns, so they override what the field watchers
            // set when TMManager clears the fields on a mismatch: Clear stays showing.
            view.findViewById<MaterialButton>(R.id.clearIVM).visibility = View.VISIBLE
            view.findViewById<MaterialButton>(R.id.calcIVM).visibility = View.GONE
        }
        view.findViewById<MaterialButton>(R.id.clearIVM).setOnClickListener {
            clearText()
            view.findViewById<MaterialButton>(R.id.clearIVM).visibility = View.GONE
            view.findViewById<MaterialButton>(R.id.calcIVM).visibility = View.VISIBLE
        }

        // The explanation arrives as the TextView's plain string, so the spans from Html.fromHtml
        // are dropped before it reaches the clipboard.
        addChip("Copy", R.drawable.ic_outline_clipboard_24px) { explanation ->
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", explanation))
        }
        // The chooser lets the user pick the receiving app; the app name goes in as the subject.
        addChip("Share", R.drawable.ic_outline_share_24px) { explanation ->
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            share.putExtra(Intent.EXTRA_TEXT, explanation)
            startActivity(Intent.createChooser(share, resources.getString(R.string.share)))
        }

        // Each input is paired with its TextInputLayout, which shows the error, and with the unit
        // suffix shown while it has text.
        watch(R.id.iV_i, R.id.iv_e, " m/s")
        watch(R.id.fv_i, R.id.fv_e, " m/s")
        watch(R.id.ace_i, R.id.ace_e, " m/s\u00B2")
        watch(R.id.dist_i, R.id.dist_e, " m")
    }

    /**
     * Adds a chip to chipGroup1 that acts on the explanation when there is one, and then offers
     * the interstitial ad.
     */
    private fun addChip(label: String, icon: Int, action: (String) -> Unit) {
        // getView() is non-null here because addChip is called only from onViewCreated, after
        // onCreateView has returned the view.
        val chip = Chip(context)
        chip.text = label
        chip.chipIcon = resources.getDrawable(icon)
        chip.setChipStrokeColorResource(R.color.greyWhite)
        chip.chipCornerRadius = 25F
        chip.setTextColor(resources.getColor(R.color.materialBlack))
        chip.chipStrokeWidth = 5F
        chip.setChipBackgroundColorResource(R.color.colorPrimary)
        getView()!!.findViewById<ChipGroup>(R.id.chipGroup1).addView(chip)
        chip.setOnClickListener {
            // The explanation is read at click time, so a chip acts on the latest result. When the
            // explanation is empty, as after clearText, the action is skipped but the ad is still
            // offered.
            val explanation = getView()!!.findViewById<TextView>(R.id.ansT_exp).text.toString()
            if (explanation.isNotEmpty()) {
                action(explanation)
            }
            if (mInterstitialAd != null) {
                // The fragment's context is its hosting activity, which show() needs.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * The unit suffix shows while the field has text; a lone ".", "-" or "-." shows the format
     * error, and any other edit clears it, brings Calculate back and clears the graph.
     */
    private fun watch(input: Int, layout: Int, unit: String) {
        val field = getView()!!.findViewById<PrefixSuffixEditText>(input)
        field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = field.text.toString()
                field.suffix = if (text.isNotEmpty()) unit else null
                // For example, typing "-" shows the error; typing "3" next makes "-3", which
                // clears the error and resets the buttons.
                if (text != "." && text != "-" && text != "-.") {
                    getView()!!.findViewById<TextInputLayout>(layout).error = null
                    getView()!!.findViewById<MaterialButton>(R.id.clearIVM).visibility = View.GONE
                    getView()!!.findViewById<MaterialButton>(R.id.calcIVM).visibility = View.VISIBLE
                    // The graph is emptied so a line from earlier inputs never sits beside changed
                    // ones.
                    getView()!!.findViewById<GraphView>(R.id.graph).removeAllSeries()
                } else {
                    getView()!!.findViewById<TextInputLayout>(layout).error = getString(R.string.formatError)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Each setText(null) fires that field's watcher, which also resets the buttons and removes the
     * graph's series.
     */
    private fun clearText() {
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).setText(null)
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.fv_i).setText(null)
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_i).setText(null)
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_i).setText(null)
        getView()!!.findViewById<MaterialButton>(R.id.ansIVM).text = getString(R.string.ans)
        getView()!!.findViewById<TextView>(R.id.ansT_exp).text = ""
        getView()!!.findViewById<TextView>(R.id.ansT).visibility = View.INVISIBLE
        getView()!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }

    /**
     * Reads all four fields as raw strings; a field left empty stands for the unknown.
     */
    private fun TMManager() {
        val iv = getView()!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString()
        val fv = getView()!!.findViewById<PrefixSuffixEditText>(R.id.fv_i).text.toString()
        val ace = getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_i).text.toString()
        val dist = getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_i).text.toString()
        val entries = listOf(iv, fv, ace, dist)
        // A partial number already shows its field's error, so nothing is calculated.
        if (entries.any { it == "." || it == "-" || it == "-." }) {
            return
        }
        // An empty string parses to null, and a null value is how the solver is told which value
        // is missing.
        val u = iv.toDoubleOrNull()
        val v = fv.toDoubleOrNull()
        val a = ace.toDoubleOrNull()
        val s = dist.toDoubleOrNull()
        // Counts the fields left empty; this count chooses the branch below.
        val empty = entries.count { it.isEmpty() }
        val calculator = MotionCalculator()

        if (empty == 1) {
            // The solver picks its formula from the one value left out.
            val time = calculator.time(a, u, v, s)
            val t = time.calculate()
            // A negative time has no meaning here, and the graph cannot run backwards.
            if (!t.isFinite() || t < 0) {
                showError("Something Went Wrong", 2000)
                return
            }
            getView()!!.findViewById<TextView>(R.id.ansT).visibility = View.VISIBLE
            getView()!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
            // Velocity is a straight line in time from (0, u) to (t, v); the missing end comes
            // from v = u + at, with a = (v - u)/t when acceleration is the unknown.
            val start = u ?: (v!! - a!! * t)
            val end = v ?: (u!! + a!! * t)
            // The line is drawn from the point (0, start) to the point (t, end); any earlier
            // series was already removed by a field watcher.
            plot(start, end, t)
            getView()!!.findViewById<MaterialButton>(R.id.ansIVM).text =
                if (t % 1.0 != 0.0) String.format("%.2f s", t) else t.roundToLong().toString() + " s"
            getView()!!.findViewById<TextView>(R.id.ansT_exp).text = Html.fromHtml(time.explanation())
        } else if (empty == 0) {
            // All four given: t from v = u + at, from s = ut + at²/2 and from v² = u² + 2as must
            // agree up to rounding, as on the sibling screens.
            val t1 = calculator.time(acceleration = a, initialVelocity = u, finalVelocity = v).calculate()
            val t2 = calculator.time(acceleration = a, initialVelocity = u, distance = s).calculate()
            val t3 = calculator.time(initialVelocity = u, finalVelocity = v, distance = s).calculate()
            if (t1.agrees(t2) && t1.agrees(t3)) {
                // This branch always shows two decimals and leaves the graph, the explanation and
                // the visibility of the answer area as they were.
                getView()!!.findViewById<MaterialButton>(R.id.ansIVM).text = String.format("%.2f s", t1)
            } else {
                // The inputs are wiped before the message appears, so the user has to enter the
                // values again.
                clearText()
                // A separate message is shown when all four values are the same number.
                if (u == v && u == a && u == s) {
                    showError("Why everything is same?...", 2000)
                } else {
                    showError("One of them is incorrect.", 5000)
                }
            }
        } else {
            // Two or more values are missing, so time can't be found.
            showError("Something Went Wrong", 2000)
            // The answer area is hidden so no earlier result stays on screen next to the error.
            getView()!!.findViewById<TextView>(R.id.ansT).visibility = View.INVISIBLE
            getView()!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
        }
    }

    private fun plot(u: Double, v: Double, t: Double) {
        val graph = getView()!!.findViewById<GraphView>(R.id.graph)
        graph.addSeries(LineGraphSeries(arrayOf(DataPoint(0.0, u), DataPoint(t, v))))
        graph.viewport.setMinX(0.0)
        // The x range runs 10% past t to leave a margin; for example, t = 5 gives a maximum of
        // 5.5.
        graph.viewport.setMaxX(t + (0.1 * t))
        graph.viewport.isScrollable = true
        graph.viewport.setScrollableY(true)
        graph.viewport.setScalable(true)
        graph.viewport.setScalableY(true)
        graph.gridLabelRenderer.setHorizontalAxisTitle(getString(R.string.tim_labeled))
        graph.gridLabelRenderer.setVerticalAxisTitle(getString(R.string.velocity_labeled))
        // Only an explicit MODE_NIGHT_YES selects the white palette, as on the sibling screens.
        val colour = Color.parseColor(
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) "#ffffff" else "#F54510"
        )
        // The same colour is applied to the grid, both axis titles and both sets of labels.
        graph.gridLabelRenderer.gridColor = colour
        graph.gridLabelRenderer.horizontalAxisTitleColor = colour
        graph.gridLabelRenderer.verticalAxisTitleColor = colour
        graph.gridLabelRenderer.verticalLabelsColor = colour
        graph.gridLabelRenderer.horizontalLabelsColor = colour
    }

    private fun showError(error: String, time: Long) {
        // The calculate title turns red and shows the message in place of its usual text.
        getView()!!.findViewById<TextView>(R.id.calcT).setTextColor(resources.getColor(R.color.design_default_color_error))
        getView()!!.findViewById<TextView>(R.id.calcT).text = error
        // After `time` milliseconds the title's colour and text are restored. The safe calls
        // inside cope with the view being gone by then.
        Handler().postDelayed({
            getView()?.findViewById<TextView>(R.id.calcT)?.setTextColor(resources.getColor(R.color.materialBlack))
            getView()?.findViewById<TextView>(R.id.calcT)?.text = getString(R.string.calc)
        }, time)
    }
}
