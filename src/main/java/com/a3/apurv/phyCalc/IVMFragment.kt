/*
 * Calculates the initial velocity u of motion under constant acceleration from whichever three of
 * final velocity, acceleration, distance and time the user enters, or checks all four values
 * against each other. onViewCreated wires the screen. Four text watchers keep unit suffixes and
 * format errors on the inputs, and on each edit they drop the graph and bring the calculate button
 * back. The calculate button runs IVManager, which picks a formula from the one empty field and
 * fills the answer button, an HTML worked explanation and a velocity–time line graph. clearText
 * and showError are shared helpers, and one interstitial ad, loaded when the view is created, is
 * shown on the first copy or share tap after it loads.
 */
package com.a3.apurv.phyCalc

import android.annotation.SuppressLint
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

import kotlin.math.abs
import kotlin.math.roundToLong
import kotlin.math.sqrt

/**
 * Each screen element is looked up again by id through getView()!! at every use, so these calls
 * are only valid between onViewCreated and the view's destruction. showError's delayed action uses
 * safe calls instead because it can run after that.
 */
class IVMFragment : Fragment() {
    /**
     * Holds the interstitial once its load callback succeeds. It is null before the load finishes,
     * after a failed load, and after the ad has been shown once. Nothing in this fragment loads a
     * second one.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Only inflates the layout; all wiring happens in onViewCreated, once the view exists and
     * getView() no longer returns null.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ivm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ads SDK is initialised and a single interstitial load is started each time the view
        // is created. The result arrives asynchronously through the callback below.
        val adRequest = AdRequest.Builder().build()
        MobileAds.initialize(context) { }
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Handle the error
                Log.d("TAG", adError.toString())
                // A failed load leaves the field null, so the copy and share taps only log that
                // the ad is not ready.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                // Stored for the first copy or share tap that happens after this point.
                mInterstitialAd = interstitialAd
            }
        })

        // The calculation runs first, and then the calculate button is swapped for the clear
        // button even when IVManager only showed an error. Because the calculate button stays
        // hidden until a field is edited, a second tap cannot add a second series to the graph.
        getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            IVManager()
            getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }
        // Clears every input and swaps back to the calculate button. The text watchers that
        // setText(null) fires in clearText do the same swap and also empty the graph.
        getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }

        // The copy and share chips are built in code rather than in the layout and appended to
        // chip_group. Each new view inflation starts from a fresh layout, so the chips are added
        // once per view.
        val copyIVM = Chip(context)
        copyIVM.text = "Copy"
        copyIVM.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copyIVM.setChipStrokeColorResource(R.color.greyWhite)
        copyIVM.chipCornerRadius = 25F
        copyIVM.setTextColor(resources.getColor(R.color.materialBlack))
        copyIVM.chipStrokeWidth = 5F
        copyIVM.setChipBackgroundColorResource(R.color.colorPrimary)
        getView()!!.findViewById<ChipGroup>(R.id.chip_group).addView(copyIVM)
        copyIVM.setOnClickListener {
            // Copies only when the worked explanation has text. It copies that explanation as
            // plain text, not the short answer on the button.
            if(getView()!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", getView()!!.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }
            // The ad is shown on the tap whether or not anything was copied. Nulling the field
            // straight away means the same ad is never shown twice.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        val shareIVM = Chip(context)
        shareIVM.text = "Share"
        shareIVM.setTextColor(resources.getColor(R.color.materialBlack))
        shareIVM.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        shareIVM.setChipStrokeColorResource(R.color.greyWhite)
        shareIVM.chipCornerRadius = 25F
        shareIVM.chipStrokeWidth = 5F
        shareIVM.setChipBackgroundColorResource(R.color.colorPrimary)
        getView()!!.findViewById<ChipGroup>(R.id.chip_group).addView(shareIVM)
        shareIVM.setOnClickListener {
            // Sends the worked explanation through the system share chooser, with the app name as
            // the subject. Nothing is shared while the explanation is empty, but the ad below is
            // still shown if it is ready.
            if (getView()!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val ansToShare: String = getView()!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_TEXT, ansToShare)
                startActivity(
                    Intent.createChooser(
                        share,
                        resources.getString(R.string.share)
                    )
                )
            }
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        // The four input watchers differ only in their field, unit suffix and error layout. Each
        // runs after every edit, including edits made by clearText.
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.fV_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The unit suffix is shown only while the field holds text, so an empty field
                // shows its hint without a dangling unit.
                if (getView()!!.findViewById<PrefixSuffixEditText>(R.id.fV_i).text.toString().isNotEmpty()) {
                    getView()!!.findViewById<PrefixSuffixEditText>(R.id.fV_i).suffix = " m/s"
                }
                else{
                    getView()!!.findViewById<PrefixSuffixEditText>(R.id.fV_i).suffix = null
                }
                // ".", "-" and "-." are the partial numbers a user types on the way to a value,
                // and they cannot be parsed as a Double. Only these three get the format error.
                // Any other text, including empty text, clears the error, brings back the
                // calculate button and removes every plotted series, so an old graph never stays
                // beside changed input.
                if (!getView()!!.findViewById<PrefixSuffixEditText>(R.id.fV_i).text.toString().equals(".") && !getView()!!.findViewById<PrefixSuffixEditText>(R.id.fV_i).text.toString().equals("-") && !getView()!!.findViewById<PrefixSuffixEditText>(R.id.fV_i).text.toString().equals("-.")) {
                    getView()!!.findViewById<TextInputLayout>(R.id.fv_e).error = null
                    getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                    getView()!!.findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
                else{
                    getView()!!.findViewById<TextInputLayout>(R.id.fv_e).error = getString(R.string.formatError)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Same rules as the final-velocity watcher, with an acceleration suffix in m/s².
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().isNotEmpty()) {
                    getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).suffix = " m/s\u00B2"
                }
                else{
                    getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).suffix = null
                }
                if (!getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().equals(".") && !getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().equals("-") && !getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().equals("-.")) {
                    getView()!!.findViewById<TextInputLayout>(R.id.ace_e).error = null
                    getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                    getView()!!.findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
                else{
                    getView()!!.findViewById<TextInputLayout>(R.id.ace_e).error = getString(R.string.formatError)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Same rules as the final-velocity watcher, with a metres suffix.
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().isNotEmpty()) {
                    getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).suffix = " m"
                }
                else{
                    getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).suffix = null
                }
                if (!getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().equals(".") && !getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().equals("-") && !getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().equals("-.")) {
                    getView()!!.findViewById<TextInputLayout>(R.id.dist_e).error = null
                    getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                    getView()!!.findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
                else{
                    getView()!!.findViewById<TextInputLayout>(R.id.dist_e).error = getString(R.string.formatError)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Same rules as the final-velocity watcher, with a seconds suffix.
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.time_I).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (getView()!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().isNotEmpty()) {
                    getView()!!.findViewById<PrefixSuffixEditText>(R.id.time_I).suffix = " s"
                }
                else{
                    getView()!!.findViewById<PrefixSuffixEditText>(R.id.time_I).suffix = null
                }
                if (!getView()!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().equals(".") && !getView()!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().equals("-") && !getView()!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().equals("-.")) {
                    getView()!!.findViewById<TextInputLayout>(R.id.time_e).error = null
                    getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                    getView()!!.findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
                else{
                    getView()!!.findViewById<TextInputLayout>(R.id.time_e).error = getString(R.string.formatError)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Setting each field to null text fires that field's watcher, which removes the suffix, clears
     * any error, shows the calculate button and removes the graph series. This method then resets
     * the answer button label and hides the answer title and its border.
     */
    private fun clearText() {
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.fV_i).setText(null)
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).setText(null)
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.time_I).setText(null)
        getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).setText(null)
        getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        // Emptying the explanation also makes later copy and share taps do nothing until a new
        // result is computed.
        getView()!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        getView()!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        getView()!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }

    /**
     * Reads the four inputs as strings and picks one branch by which field is empty. The first
     * four branches each handle exactly one empty field and solve for u with a different formula.
     * The fifth handles all four fields filled and only checks that they agree. The last else is
     * reached when two or more fields are empty. In every solving branch, text equal to ".", "-"
     * or "-." fails the inner check and the branch does nothing more, leaving the format error
     * shown by the field's watcher.
     */
    @SuppressLint("SetTextI18n")
    private fun IVManager() {
        val fv = getView()!!.findViewById<PrefixSuffixEditText>(R.id.fV_i).text.toString()
        val dist = getView()!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString()
        val time = getView()!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString()
        val ace = getView()!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString()
        // Used only by the missing-final-velocity branch as the graph's starting point.
        var l: DataPoint
        // Receives the result in the last two branches; the first three keep theirs in a local
        // ivCalc.
        var initial = 0.0
        // This is the app-wide mode set through AppCompatDelegate, not the system theme. Only an
        // explicit MODE_NIGHT_YES gets the white graph styling; any other mode, including
        // follow-system, gets the orange one.
        val defaultMode: Int = AppCompatDelegate.getDefaultNightMode()
        /*Initial Velocity Calculation*/
        if(dist.isEmpty() && ace.isNotEmpty() && time.isNotEmpty() && fv.isNotEmpty()) {
            if(fv.isNotEmpty() && time.isNotEmpty() && ace.isNotEmpty() && !fv.equals(".") && !time.equals(".") && !ace.equals(".") && !fv.equals("-") && !time.equals("-") && !ace.equals("-") && !fv.equals("-.") && !time.equals("-.") && !ace.equals("-.")) {
                val fvn = fv.toDouble()
                val t = time.toDouble()
                val a = ace.toDouble()
                // Uses u = v − at. For example, v = 20, a = 2 and t = 5 give u = 20 − 10 = 10.
                val ivCalc = fvn - (a * t) /*ans calculation */
                // A negative time has no meaning here, and the graph cannot run backwards.
                if (!ivCalc.isNaN() && t >= 0) {
                    getView()!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                    getView()!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                    // Under constant acceleration, velocity changes linearly with time, so a
                    // two-point line from (0, u) to (t, v) is the whole velocity–time graph. With
                    // the numbers above, the line runs from (0, 10) to (5, 20).
                    val series: LineGraphSeries<DataPoint> = LineGraphSeries( /*Plotting Graph*/
                        arrayOf<DataPoint>(
                            DataPoint(0.0, ivCalc),
                            DataPoint(t, fvn))
                    )
                    getView()!!.findViewById<GraphView>(R.id.graph).addSeries(series)
                    // The x range runs from 0 to 10% past the end time, so t = 5 gives a maximum
                    // of 5.5 and the last point is not drawn on the edge. A time of 0 gives a
                    // range of 0 to 0.
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setMinX(0.0)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setMaxX(t + (0.1 * t))
                    // Scrolling and pinch-zoom are enabled on both axes, so the user can inspect
                    // the line when the library's automatic y range is tight.
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.isScrollable = true
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScrollableY(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScalable(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScalableY(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setHorizontalAxisTitle(getString(R.string.tim_labeled))
                    getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setVerticalAxisTitle(getString(R.string.velocity_labeled))
                    // The five label and grid colours are set as a group in both cases, so every
                    // graph element switches together between the dark and light styling.
                    if (Integer.valueOf(defaultMode).equals(AppCompatDelegate.MODE_NIGHT_YES)) {
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor = Color.parseColor("#ffffff")
                    } else {
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor = Color.parseColor("#F54510")
                    }
                    // A whole-number result is shown without decimals, and any other result is
                    // shown to two places. For example, 10.0 becomes "10 m/s" and 10.456 becomes
                    // "10.46 m/s".
                    if(ivCalc % 1.0 != 0.0){
                        getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                            String.format("%.2f m/s", ivCalc)
                        // Html.fromHtml turns the br, p and sup tags into line breaks and
                        // superscripts. The givens are printed as raw Doubles, such as 20.0, while
                        // the final line uses the same two-decimal format as the answer button.
                        getView()!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n   Final Velocity = $fvn m/s <br>\n  Acceleration = $a m/s<br>\n  Time = $t s\n</P>\n\n<p>Therefore, <br><br>\n  v = u + at<br>\n  u = v-at<br>\n  u = $fvn - $a x $t<br>\n  u = ${
                                String.format(
                                    "%.2f m/s",
                                    ivCalc
                                )
                            } <br>\n  \n</p>\n</body>"
                        )
                    } else {
                        // roundToLong only drops the trailing ".0" here, because the check above
                        // has already shown the value is whole.
                        getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                            ivCalc.roundToLong().toString() + " m/s"
                        getView()!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n   Final Velocity = $fvn m/s<br>\n  Acceleration = $a m/s<br>\n  Time = $t s\n</P>\n\n<p>Therefore, <br><br>\n  v = u + at<br>\n  u = v-at<br>\n  u = $fvn - $a x $t<br>\n  u = ${ivCalc.roundToLong()} m/s <br>\n  \n</p>\n</body>")
                    }
                }
            else{
                // Reached when u is NaN or the time is negative; the message returns to the normal
                // label after 2 seconds.
                showError("Something Went Wrong", 2000)
            }
            }
        }
        /*Initial Velocity Calculating Ends*/

        /*Initial Velocity Calculation*/
        else if(ace.isEmpty() && dist.isNotEmpty() && time.isNotEmpty() && fv.isNotEmpty()){
            // Solves without acceleration. This works because average velocity under constant
            // acceleration is (u + v)/2 = s/t.
            if(fv.isNotEmpty() && time.isNotEmpty() && dist.isNotEmpty() && !fv.equals(".") && !time.equals(".") && !dist.equals(".") && !fv.equals("-") && !time.equals("-") && !dist.equals("-") && !fv.equals("-.") && !time.equals("-.") && !dist.equals("-.")){
                val fvn = fv.toDouble()
                val t = time.toDouble()
                val d = dist.toDouble()
                // Uses u = 2s/t − v. With s = 50, t = 5 and v = 15, this gives u = 2 × 10 − 15 =
                // 5. A time of 0 makes d/t infinite rather than NaN, and that is not shown.
                val ivCalc = 2*(d/t) - fvn
                if (ivCalc.isFinite() && t >= 0) {
                    getView()!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                    getView()!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                    // Same two-point graph as the first branch: u at time 0 and v at the entered
                    // time.
                    val series: LineGraphSeries<DataPoint> = LineGraphSeries(
                        arrayOf<DataPoint>(
                            DataPoint(0.0, ivCalc),
                            DataPoint(t, fvn))
                    )
                    getView()!!.findViewById<GraphView>(R.id.graph).addSeries(series)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setMinX(0.0)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setMaxX(t + (0.1 * t))
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.isScrollable = true
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScrollableY(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScalable(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScalableY(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setHorizontalAxisTitle(getString(R.string.tim_labeled))
                    getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setVerticalAxisTitle(getString(R.string.velocity_labeled))
                    if (Integer.valueOf(defaultMode).equals(AppCompatDelegate.MODE_NIGHT_YES)) {
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor = Color.parseColor("#ffffff")
                    } else {
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor = Color.parseColor("#F54510")
                    }
                    if(ivCalc % 1.0 != 0.0){
                        getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                            String.format("%.2f m/s", ivCalc)
                        // The explanation prints each stage of the formula: the quotient s/t,
                        // twice that quotient, and then the final subtraction. A value such as 50
                        // / 5 appears as 10.0.
                        getView()!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n  Final Velocity = $fvn m/s<br>\n  Distance = $d m<br>\n  Time = $t s\n</P>\n\n<p>Therefore, <br><br>\n  u = 2 * (s/t) - v<br>\n  u = 2 * ($d / $t ) - $fv<br>\n  u = 2 * ${(d/t)} - $fvn<br>  u = ${(2*(d/t))} -$fvn<br>  u = ${
                                String.format(
                                    "%.2f m/s",
                                    ivCalc
                                )
                            } <br>\n  \n</p>\n</body>"
                        )
                    } else {
                        getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                            ivCalc.roundToLong().toString() + " m/s"
                        getView()!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n  Final Velocity = $fvn m/s<br>\n  Distance = $d m<br>\n  Time = $t s\n</P>\n\n<p>Therefore, <br><br>\n  u = 2 * (s/t) - v<br>\n  u = 2 * ($d / $t ) - $fv<br>\n  u = 2 * ${(d/t)} - $fvn<br>  u = ${(2*(d/t))} -$fvn<br>  u = ${
                                ivCalc.roundToLong()
                            } m/s <br>\n  \n</p>\n</body>")
                    }
                }
                else{
                    showError("Something Went Wrong", 2000)
                }
            }
        }
        /*Initial Velocity Calculating Ends*/

        /*Initial Velocity Calculation*/
        else if(time.isEmpty() && ace.isNotEmpty() && dist.isNotEmpty() && fv.isNotEmpty()) {
            // Solves without time, using u² = v² − 2as.
            if(ace.isNotEmpty() && dist.isNotEmpty() && fv.isNotEmpty() && !ace.equals(".") && !fv.equals(".") && !dist.equals(".") && !ace.equals("-") && !fv.equals("-") && !dist.equals("-") && !ace.equals("-.") && !fv.equals("-.") && !dist.equals("-.")) {
                val a = ace.toDouble()
                val fvn = fv.toDouble()
                val d = dist.toDouble()
                // For example, v = 10, a = 2 and s = 16 give v² = 100, 2as = 64 and u² = 36, so u
                // = 6.
                val fvSquared = fvn * fvn
                val twoAs = 2 * a * d
                val ivSquared = fvSquared - twoAs
                // sqrt returns only the non-negative root, so this branch never reports a negative
                // u. When 2as exceeds v², u² is negative and sqrt gives NaN.
                val ivCalc = sqrt(ivSquared) /*u = sqrt(v^2 - 2as)*/
                // Time was not entered, so it is derived for the graph as t = (v − u)/a. With the
                // numbers above, that is (10 − 6)/2 = 2. A negative time cannot be drawn; a NaN
                // one (a = 0 with v = u) still passes, as before.
                val timeTaken = (fvn - ivCalc) / a
                // NaN from a negative u² lands in the else below, which blames the distance. A
                // negative derived time also lands there; for example, v = 10 with a = −2 gives t
                // = (10 − u)/(−2), which is below zero whenever u < 10.
                if (!ivCalc.isNaN() && !(timeTaken < 0)) {
                    getView()!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                    getView()!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                    val series: LineGraphSeries<DataPoint> = LineGraphSeries(
                        arrayOf<DataPoint>(
                            DataPoint(0.0, ivCalc),
                            DataPoint(timeTaken, fvn))
                    )
                    getView()!!.findViewById<GraphView>(R.id.graph).addSeries(series)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setMinX(0.0)
                    // The x range uses the derived time, so with t = 2 the graph runs from 0 to
                    // 2.2.
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setMaxX(timeTaken + (0.1 * timeTaken))
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.isScrollable = true
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScrollableY(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScalable(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScalableY(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setHorizontalAxisTitle(getString(R.string.tim_labeled))
                    getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setVerticalAxisTitle(getString(R.string.velocity_labeled))
                    if (Integer.valueOf(defaultMode).equals(AppCompatDelegate.MODE_NIGHT_YES)) {
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor = Color.parseColor("#ffffff")
                    } else {
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor = Color.parseColor("#F54510")
                    }
                    if(ivCalc % 1.0 != 0.0){
                        getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                            String.format("%.2f m/s", ivCalc)
                        // The explanation lists v², 2as and u² as raw Doubles before the rounded
                        // u, so the user can see where a negative u² would have come from.
                        getView()!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n  Final Velocity = $fvn m/s<br>\n  Distance = $d m<br>\n  Acceleration = $a ms<sup>-2</sup>\n</P>\n\n<p>Therefore, <br><br>\n  u<sup>2</sup> = v<sup>2</sup>  - 2as<br>\n  u<sup>2</sup> = $fvn<sup>2</sup> - 2 x $a x $d<br>\n  u<sup>2</sup> =  $fvSquared - $twoAs<br>  u<sup>2</sup> =  $ivSquared<br>  u = ${
                                String.format(
                                    "%.2f m/s",
                                    ivCalc
                                )
                            } <br>\n  \n</p>\n</body>"
                        )
                    } else {
                        getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                            ivCalc.roundToLong().toString() + " m/s"
                        getView()!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n  Final Velocity = $fvn m/s<br>\n  Distance = $d m<br>\n  Acceleration = $a ms<sup>-2</sup>\n</P>\n\n<p>Therefore, <br><br>\n  u<sup>2</sup> = v<sup>2</sup>  - 2as<br>\n  u<sup>2</sup> = $fvn<sup>2</sup> - 2 x $a x $d<br>\n  u<sup>2</sup> =  $fvSquared - $twoAs<br>  u<sup>2</sup> =  $ivSquared<br>  u = ${ivCalc.roundToLong()} m/s <br>\n  \n</p>\n</body>")
                    }
                } else {
                    // Shown for 4 seconds, longer than the generic message, because it carries a
                    // specific hint.
                    showError("Distance seems to be large.", 4000)
                }
            }
        }
        /*Initial Velocity Calculating Ends*/

        /*Initial Velocity Calculation*/
        else if(fv.isEmpty() && ace.isNotEmpty() && time.isNotEmpty() && dist.isNotEmpty()) {
            // Solves without final velocity, using s = ut + ½at², which rearranges to u = s/t −
            // at/2.
            if(ace.isNotEmpty() && time.isNotEmpty() && dist.isNotEmpty() && !ace.equals(".") && !time.equals(".") && !dist.equals(".") && !ace.equals("-") && !time.equals("-") && !dist.equals("-") && !ace.equals("-.") && !time.equals("-.") && !dist.equals("-.")){
                val a = ace.toDouble()
                val t = time.toDouble()
                val d = dist.toDouble()
                // For example, s = 16, t = 2 and a = 2 give 16/2 − (2 × 2)/2 = 8 − 2 = 6. A time
                // of 0 makes s/t infinite, or NaN when s is also 0, and both fail the isFinite
                // check below.
                initial = d / t - (a * t) / 2 /*iV = (d / t) - ((a * t) / 2)*/
                // v is derived from the result so the graph has an end point: with the numbers
                // above, 6 + 2 × 2 = 10.
                val finalVelocity = initial + (a * t)
                // The axis titles are set before the validity check, so they apply even when this
                // branch ends with an error.
                getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setHorizontalAxisTitle(getString(R.string.tim_labeled))
                getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setVerticalAxisTitle(getString(R.string.velocity_labeled))
                // Unlike the first branch, this checks isFinite rather than NaN alone, so the
                // infinite result of a zero time is rejected as well.
                if (initial.isFinite() && t >= 0) {
                    getView()!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                    getView()!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                    l = DataPoint(0.0, initial)
                    val series: LineGraphSeries<DataPoint> = LineGraphSeries<DataPoint>(
                        arrayOf<DataPoint>(
                            l,
                            DataPoint(t, finalVelocity)
                        )
                    )
                    getView()!!.findViewById<GraphView>(R.id.graph).addSeries(series)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setMinX(0.0)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setMaxX(t + (0.1 * t))
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.isScrollable = true
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScrollableY(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScalable(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).viewport.setScalableY(true)
                    getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setHorizontalAxisTitle(getString(R.string.tim_labeled))
                    getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.setVerticalAxisTitle(getString(R.string.velocity_labeled))
                    if (Integer.valueOf(defaultMode).equals(AppCompatDelegate.MODE_NIGHT_YES)) {
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor = Color.parseColor("#ffffff")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor = Color.parseColor("#ffffff")
                    } else {
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor = Color.parseColor("#F54510")
                        getView()!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor = Color.parseColor("#F54510")
                    }
                    // The whole-number test and the formatting are the same as in the other
                    // branches, applied to the shared initial value.
                    if(initial % 1.0 != 0.0){
                        getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                            String.format("%.2f m/s", initial)
                        // The explanation shows the two computed terms s/t and at/2 separately
                        // before subtracting them.
                        getView()!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n  Time = $t s<br>\n  Distance = $d m<br>\n  Acceleration = $a ms<sup>-2</sup>\n</P>\n\n<p>Therefore, <br><br>\n  u = (s / t) - ((a * t) / 2)<br>\n  u = ($d / $t) - (($a * $t) / 2)<br>\n  u = ${d / t} - ${(a * t) / 2}<br>\n  u = ${
                                String.format(
                                    "%.2f m/s",
                                    initial
                                )
                            } <br>\n  \n</p>\n</body>"
                        )
                    } else {
                        getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                            initial.roundToLong().toString() + " m/s"
                        getView()!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n  Time = $t s<br>\n  Distance = $d m<br>\n  Acceleration = $a ms<sup>-2</sup>\n</P>\n\n<p>Therefore, <br><br>\n  u = (s / t) - ((a * t) / 2)<br>\n  u = ($d / $t) - (($a * $t) / 2)<br>\n  u = ${d / t} - ${(a * t) / 2}<br>\n  u = ${initial.roundToLong()} m/s <br>\n  \n</p>\n</body>")
                    }
                } else {
                    showError("Something Went Wrong", 2000)
                }
            }
        }
        /*Initial Velocity Calculating Ends*/

        /* All values given: check that they agree with each other */
        else if (fv.isNotEmpty() && ace.isNotEmpty() && time.isNotEmpty() && dist.isNotEmpty()){
            // With all four values given there is nothing to solve for. The branch instead
            // computes u three ways, each formula leaving out a different input, and accepts the
            // values only if all three match.
            if (fv.isNotEmpty() && ace.isNotEmpty() && time.isNotEmpty() && dist.isNotEmpty() && !fv.equals(".") && !time.equals(".") && !ace.equals(".") && !dist.equals(".") && !fv.equals("-") && !time.equals("-") && !ace.equals("-") && !dist.equals("-") && !fv.equals("-.") && !time.equals("-.") && !ace.equals("-.") && !dist.equals("-.")) {
                val finalVelocity = fv.toDouble()
                val t = time.toDouble()
                val a = ace.toDouble()
                val d = dist.toDouble()
                // The three results are: u from v − at, which ignores distance; from √(v² − 2as),
                // which ignores time; and from s/t − at/2, which ignores final velocity.
                val iv1 = finalVelocity - (a * t) /*iV = fv - (a * t)*/
                val iv2 = sqrt(finalVelocity * finalVelocity - (2 * a * d)) /*iV = sqrt(fv^2 - (2 * a * d))*/
                val iv3 = (d / t) - ((a * t) / 2)
                // All three formulas must agree up to rounding; the root gives only the size of
                // u. For example, v = 10, a = 2, t = 2, s = 16 gives iv1 = 10 − 4 = 6,
                // iv2 = √(100 − 64) = 6 and iv3 = 8 − 2 = 6, so they agree.
                if (abs(iv1).agrees(iv2) && iv1.agrees(iv3)) {
                    // iv1 is kept because it carries the sign that the square-root form loses.
                    initial = iv1
                    // Only the answer button is updated here. Unlike the other branches, this one
                    // always uses two decimals, and it adds no graph or explanation and does not
                    // change the visibility of the answer title.
                    getView()!!.findViewById<MaterialButton>(R.id.ans_IVM).text = String.format("%.2f m/s", initial)
                } else {
                    // On a mismatch, every input is wiped through clearText, which also removes
                    // any graph through the watchers, before the message is shown.
                    clearText()
                    // The first message is chosen only when the final velocity equals each of the
                    // other three entered values; for example, entering 5 in every field picks it.
                    // Any other mismatch gets the longer message.
                    if (java.lang.Double.valueOf(finalVelocity)
                            .equals(t) && java.lang.Double.valueOf(finalVelocity).equals(a) && java.lang.Double.valueOf(finalVelocity).equals(a) && java.lang.Double.valueOf(finalVelocity).equals(d)
                    ) {
                        showError("Why everything is same?...", 2000)
                    } else {
                        showError("One of them is incorrect.", 5000)
                    }
                }
            }
        }
        else{
            // Two or more empty fields leave the problem underdetermined, so the answer title and
            // border are hidden along with the error.
            showError("Something Went Wrong", 2000)
            getView()!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
            getView()!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
        }
    }

    /**
     * Temporarily replaces the calc_t label with the error text in the error colour, for time
     * milliseconds.
     */
    private fun showError(error:String, time: Long) {
        getView()!!.findViewById<TextView>(R.id.calc_t).setTextColor(resources.getColor(R.color.design_default_color_error))
        getView()!!.findViewById<TextView>(R.id.calc_t).text = error
        // The Handler is bound to the calling thread's looper, the main thread here. Each call
        // schedules its own restore, so if two errors occur close together, the first restore ends
        // the second message early. The restore uses safe calls because the view may have been
        // destroyed by the time it runs.
        Handler().postDelayed({
            getView()?.findViewById<TextView>(R.id.calc_t)?.setTextColor(resources.getColor(R.color.materialBlack))
            getView()?.findViewById<TextView>(R.id.calc_t)?.text = getString(R.string.calc)
        }, time)
    }

}
