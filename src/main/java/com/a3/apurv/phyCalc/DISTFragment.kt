/*
 * Computes displacement under constant acceleration from three of the four quantities: initial
 * velocity, final velocity, acceleration and time. It then shows the answer, a worked derivation
 * and a straight velocity-time line on a graph. onViewCreated starts an interstitial ad load, adds
 * Copy and Share chips, and wires the calculate and clear buttons plus a watcher on each input.
 * The calculate button runs IVManager, which picks a formula by which single field is empty and
 * writes into ans_IVM, ans_t_exp and the graph. Editing any input wipes the plotted line and
 * brings the calculate button back. mInterstitialAd is the one piece of state shared between the
 * ad load callback and both chips, and each loaded ad is shown at most once.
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
import kotlin.math.sqrt

/**
 * Every value is read back from the views through requireView(), so these methods may only run
 * while the fragment's view exists. The delayed restore in showError is the exception: it looks
 * the view up with view? instead.
 */
class DISTFragment : Fragment() {
    /**
     * Holds the loaded interstitial, or null while loading, after a failed load, or once a chip
     * has shown it. Both chips check it before showing and set it to null right after, so one ad
     * instance is never shown twice. Since load runs only in onViewCreated, no further ad is
     * available after one display until the view is created again.
     */
    private var mInterstitialAd: InterstitialAd?= null


    /**
     * attachToRoot is false because the framework adds the returned view to container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dist, container, false)
    }

    /**
     * Runs once per created view, after onCreateView returns, so requireView() is valid
     * throughout. The listeners and chips set up here belong to this view instance and are built
     * again if the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        // initialize gets an empty completion callback, and the load below starts right away
        // without waiting for it.
        MobileAds.initialize(context) {}
        // The load is asynchronous: this call returns at once, and the outcome arrives later in
        // one of the two callbacks, which fill or clear mInterstitialAd. A chip tapped before then
        // finds null and only logs.
        InterstitialAd.load(
            context,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                // With the field null, both chips skip showing and log instead; no retry is made
                // here.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.toString())
                    mInterstitialAd = null
                }

                // Kept for the next Copy or Share tap, whichever comes first.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })

        // Runs the calculation, then swaps the calculate button for the clear button, whether
        // IVManager produced an answer, an error message or nothing at all. The swap is undone by
        // the clear button or by any edit that a watcher accepts.
        requireView().findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener { v ->
            IVManager()
            requireView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        // Swaps the buttons back after clearText. The graph is emptied through the input watchers
        // that clearText triggers, not here.
        requireView().findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener { v ->
            clearText()
            requireView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }

        // The chips are built in code and appended to chip_group after whatever the layout already
        // holds. Corner radius and stroke width are given in pixels as plain floats, and both
        // chips use the same styling.
        val chip1 = Chip(context)
        chip1.text = "Copy"
        chip1.chipIcon =
            resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        chip1.setChipStrokeColorResource(R.color.greyWhite)
        chip1.chipCornerRadius = 25f
        chip1.setTextColor(resources.getColor(R.color.materialBlack))
        chip1.chipStrokeWidth = 5f
        chip1.setChipBackgroundColorResource(R.color.colorPrimary)
        requireView().findViewById<ChipGroup>(R.id.chip_group).addView(chip1)

        // Copies only when the explanation text is non-empty, as after a successful calculation.
        // The ad branch below runs on every tap, even when nothing was copied.
        chip1.setOnClickListener { v ->
            if (requireView().findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                // The clip gets the label "Copied Text" and holds the plain-character form of the
                // HTML explanation. toString on the styled text drops the markup, so superscripts
                // appear as ordinary digits.
                val clipboard: ClipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText(
                    "Copied Text",
                    requireView().findViewById<TextView>(R.id.ans_t_exp).text.toString()
                )
                clipboard.setPrimaryClip(clip)
            }
            // Shows the ad over the host activity; the cast relies on the fragment's context being
            // that Activity while attached. Setting the field to null after show means the next
            // tap only logs.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        val chip2 = Chip(context)
        chip2.text = "Share"
        chip2.setTextColor(resources.getColor(R.color.materialBlack))
        chip2.chipIcon =
            resources.getDrawable(R.drawable.ic_outline_share_24px)
        chip2.setChipStrokeColorResource(R.color.greyWhite)
        chip2.chipCornerRadius = 25f
        chip2.chipStrokeWidth = 5f
        chip2.setChipBackgroundColorResource(R.color.colorPrimary)
        requireView().findViewById<ChipGroup>(R.id.chip_group).addView(chip2)

        // Uses the same gate as Copy: with an empty explanation nothing is shared, but the ad
        // branch still runs.
        chip2.setOnClickListener { v ->
            if (requireView().findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val sendText: String =
                    requireView().findViewById<TextView>(R.id.ans_t_exp).text.toString()
                // ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick any app
                // that accepts plain text. The subject is the app name and the body is the
                // explanation's plain characters.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sendIntent.putExtra(Intent.EXTRA_TEXT, sendText)
                startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.share)))
            }
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        // Each input gets a watcher of the same shape, and only afterTextChanged does work. The
        // watcher adds a unit suffix while the field holds text. It shows an inline error for the
        // three partial numbers ".", "-" and "-.". Otherwise it resets the answer controls.
        requireView().findViewById<PrefixSuffixEditText>(R.id.iV_i)
            .addTextChangedListener(object : TextWatcher {
                // Left empty; TextWatcher requires all three methods.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs after every edit, including setText(null) from clearText. With empty text
                // it removes the suffix, clears the error, hides the clear button, shows calculate
                // and removes all graph series.
                override fun afterTextChanged(s: Editable?) {

                    if (requireView().findViewById<PrefixSuffixEditText>(R.id.iV_i)
                            .text.toString().isNotEmpty()
                    ) {
                        // The suffix appears only while the field has text, so an empty field
                        // shows just its hint.
                        requireView().findViewById<PrefixSuffixEditText>(R.id.iV_i).setSuffix(" m/s")
                    } else {
                        requireView().findViewById<PrefixSuffixEditText>(R.id.iV_i).setSuffix(null)
                    }
                    if (requireView().findViewById<PrefixSuffixEditText>(R.id.iV_i)
                            .text.toString().equals(".") ||
                        requireView().findViewById<PrefixSuffixEditText>(R.id.iV_i)
                            .text.toString().equals("-") ||
                        requireView().findViewById<PrefixSuffixEditText>(R.id.iV_i)
                            .text.toString().equals("-.")
                    ) {
                        requireView().findViewById<TextInputLayout>(R.id.iv_e)
                            .error = getString(R.string.formatError)
                    } else {
                        // Any other text, a full number or empty, clears the error and invalidates
                        // the previous result. The graph is emptied and calculate comes back, so a
                        // new result needs a new tap.
                        requireView().findViewById<TextInputLayout>(R.id.iv_e).error = null
                        requireView().findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        requireView().findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                        requireView().findViewById<GraphView>(R.id.graph).removeAllSeries()
                    }
                }
            })

        // Same rules as the initial-velocity watcher, with the acceleration suffix and the ace_e
        // layout for the error.
        requireView().findViewById<PrefixSuffixEditText>(R.id.ace_I)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {

                    if (requireView().findViewById<PrefixSuffixEditText>(R.id.ace_I)
                            .text.toString().isNotEmpty()
                    ) {
                        requireView().findViewById<PrefixSuffixEditText>(R.id.ace_I)
                            .setSuffix(" m/s\u00B2")
                    } else {
                        requireView().findViewById<PrefixSuffixEditText>(R.id.ace_I).setSuffix(null)
                    }
                    if (requireView().findViewById<PrefixSuffixEditText>(R.id.ace_I)
                            .text.toString().equals(".") ||
                        requireView().findViewById<PrefixSuffixEditText>(R.id.ace_I)
                            .text.toString().equals("-") ||
                        requireView().findViewById<PrefixSuffixEditText>(R.id.ace_I)
                            .text.toString().equals("-.")
                    ) {
                        requireView().findViewById<TextInputLayout>(R.id.ace_e)
                            .error = getString(R.string.formatError)
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.ace_e).error = null
                        requireView().findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        requireView().findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                        requireView().findViewById<GraphView>(R.id.graph).removeAllSeries()
                    }
                }

            })

        // Same rules again for the final-velocity field, with errors shown on fv_e.
        requireView().findViewById<PrefixSuffixEditText>(R.id.fv_I)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (requireView().findViewById<PrefixSuffixEditText>(R.id.fv_I)
                            .text.toString().isNotEmpty()
                    ) {
                        requireView().findViewById<PrefixSuffixEditText>(R.id.fv_I).setSuffix(" m/s")
                    } else {
                        requireView().findViewById<PrefixSuffixEditText>(R.id.fv_I).setSuffix(null)
                    }
                    if (requireView().findViewById<PrefixSuffixEditText>(R.id.fv_I)
                            .text.toString().equals(".") ||
                        requireView().findViewById<PrefixSuffixEditText>(R.id.fv_I)
                            .text.toString().equals("-") ||
                        requireView().findViewById<PrefixSuffixEditText>(R.id.fv_I)
                            .text.toString().equals("-.")
                    ) {
                        requireView().findViewById<TextInputLayout>(R.id.fv_e)
                            .error = getString(R.string.formatError)
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.fv_e).error = null
                        requireView().findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        requireView().findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                        requireView().findViewById<GraphView>(R.id.graph).removeAllSeries()
                    }
                }

            })

        // Same rules for the time field, with a seconds suffix and errors on time_e.
        requireView().findViewById<PrefixSuffixEditText>(R.id.time_I)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {

                    if (requireView().findViewById<PrefixSuffixEditText>(R.id.time_I)
                            .text.toString().isNotEmpty()
                    ) {
                        requireView().findViewById<PrefixSuffixEditText>(R.id.time_I).setSuffix(" s")
                    } else {
                        requireView().findViewById<PrefixSuffixEditText>(R.id.time_I).setSuffix(null)
                    }
                    if (requireView().findViewById<PrefixSuffixEditText>(R.id.time_I)
                            .text.toString().equals(".") ||
                        requireView().findViewById<PrefixSuffixEditText>(R.id.time_I)
                            .text.toString().equals("-") ||
                        requireView().findViewById<PrefixSuffixEditText>(R.id.time_I)
                            .text.toString().equals("-.")
                    ) {
                        requireView().findViewById<TextInputLayout>(R.id.time_e)
                            .error = getString(R.string.formatError)
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.time_e).error = null
                        requireView().findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        requireView().findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                        requireView().findViewById<GraphView>(R.id.graph).removeAllSeries()
                    }
                }

            })
    }
    /**
     * Resets the four inputs and hides the answer area. ans_t_exp is emptied too, so Copy and
     * Share send nothing afterwards.
     */
    private fun clearText(){
        // setText(null) fires each field's watcher. With empty text, the watcher removes the
        // suffix and error, empties the graph and resets the buttons, so all of that happens here
        // as a side effect.
        requireView().findViewById<PrefixSuffixEditText>(R.id.iV_i).setText(null)
        requireView().findViewById<PrefixSuffixEditText>(R.id.fv_I).setText(null)
        requireView().findViewById<PrefixSuffixEditText>(R.id.time_I).setText(null)
        requireView().findViewById<PrefixSuffixEditText>(R.id.ace_I).setText(null)
        requireView().findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        requireView().findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE keeps the space reserved in the layout, unlike GONE, so the page does not
        // shift when the answer area hides.
        requireView().findViewById<TextView>(R.id.ans_t)
            .visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.border)
            .visibility = View.INVISIBLE
    }
    /**
     * Picks one branch by which fields are empty. Exactly one empty field among final velocity,
     * acceleration, time and initial velocity selects the matching formula. All four filled runs a
     * consistency check, and two or more empty fall to the last branch. Each formula branch
     * screens out partial strings, parses, derives S, and on a usable result does three things. It
     * reveals the answer area, plots a line from (0, u) to (t, v), and writes S both to ans_IVM
     * and into an HTML derivation in ans_t_exp.
     */
    private fun IVManager(){

        // Read as strings because the branch choice depends on which fields are empty, before
        // anything is parsed.
        var iV: String = requireView().findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString()
        var fV: String = requireView().findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString()
        var t: String = requireView().findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString()
        var a: String = requireView().findViewById<PrefixSuffixEditText>(R.id.ace_I)
            .text.toString()
        // This is the app-wide default set through AppCompatDelegate. Only MODE_NIGHT_YES selects
        // the first graph colors. Any other value, including following the system, takes the
        // second set.
        val nightMode: Int = AppCompatDelegate.getDefaultNightMode()
        // u, a, t => s
        if (fV.isEmpty() && a.isNotEmpty() && t.isNotEmpty() && iV.isNotEmpty()) {
            if (iV.isNotEmpty() && t.isNotEmpty() && a.isNotEmpty() ) {
                // A partial number in any of the three fields leaves this branch with no output at
                // all. That field's watcher has already shown the format error.
                if (iV.equals(".") || t.equals(".") || a.equals(".") ||
                    iV.equals("-") || t.equals("-") || a.equals("-") ||
                    iV.equals("-.") || t.equals("-.") || a.equals("-.")
                ) {
                } else {
                    val IV: Double = iV.toDouble()
                    val T: Double = t.toDouble()
                    val ACE: Double = a.toDouble()
                    // s = ut + ½at². Example: u = 2, t = 3, a = 4 gives S = 6 + 18 = 24.
                    val S: Double = (IV * T) + (ACE * T * T / 2)
                    // u² + 2as equals (u + at)², so this is the magnitude of the end velocity.
                    // With the example, sqrt(4 + 192) = 14 = 2 + 4·3. sqrt gives the non-negative
                    // root, so a run that ends moving backwards plots a positive end point: u =
                    // -2, a = 0, t = 1 gives S = -2 and Vf = 2.
                    val Vf: Double = sqrt(IV * IV + 2 * ACE * S)

                    // NaN comes only from NaN inputs or from an infinity multiplied by zero; a
                    // negative time has no meaning here, and the graph cannot run backwards.
                    if (!S.isNaN() && T >= 0) {
                        // The answer area becomes visible only on a successful path. clearText and
                        // the too-few-inputs branch hide it again.
                        requireView().findViewById<TextView>(R.id.ans_t)
                            .visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.border)
                            .visibility = View.VISIBLE

                        // Two points give a straight line, matching velocity that changes linearly
                        // under constant acceleration. Series added here stay on the graph until a
                        // watcher calls removeAllSeries.
                        var series: LineGraphSeries<DataPoint> = LineGraphSeries(
                            arrayOf(
                                DataPoint(0.0, IV),
                                DataPoint(T, Vf)
                            )
                        )
                        requireView().findViewById<GraphView>(R.id.graph).addSeries(series)
                        // The x range runs from 0 to t plus ten percent, so t = 3 gives 3.3 and
                        // leaves a margin after the end point. With t = 0 both limits are 0.
                        // Scrolling and pinch zoom are enabled on both axes.
                        requireView().findViewById<GraphView>(R.id.graph).viewport.run {
                            setMinX(0.0)
                            setMaxX((T * 0.1) + T)
                            setScrollable(true)
                            setScrollableY(true)
                            setScalable(true)
                            setScalableY(true)
                        }
                        // Axis titles come from string resources and are set again on every
                        // result.
                        requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                            horizontalAxisTitle =
                                getString(R.string.tim_labeled)
                            verticalAxisTitle =
                                getString(R.string.velocity_labeled)
                        }

                        // Chooses one of two fixed color sets by the night mode read above; each
                        // branch sets the same five properties.
                        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                            requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                                gridColor = Color.parseColor("#ffffff")
                                horizontalAxisTitleColor = Color.parseColor("#ffffff")
                                verticalAxisTitleColor = Color.parseColor("#ffffff")
                                verticalLabelsColor = Color.parseColor("#ffffff")
                                horizontalLabelsColor = Color.parseColor("#ffffff")
                            }
                        } else {
                            requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                                gridColor = Color.parseColor("#F54510")
                                horizontalAxisTitleColor = Color.parseColor("#F54510")
                                verticalAxisTitleColor = Color.parseColor("#F54510")
                                verticalLabelsColor = Color.parseColor("#F54510")
                                horizontalLabelsColor = Color.parseColor("#F54510")
                            }
                        }

                        // A whole S skips the two-decimal format: 24.0 % 1.0 is 0.0, so the
                        // example shows "24 m", while 24.5 gives "24.50 m". An infinite S,
                        // possible with huge inputs, makes % return NaN. NaN is not 0.0, so it
                        // takes this branch, and String.format prints "Infinity m".
                        if (S % 1.0 != 0.0) {
                            // String.format uses the default locale, so the decimal separator
                            // follows the device setting. The same string goes to the button and
                            // into the derivation's last line.
                            val result: String = String.format("%.2f m", S)
                            requireView().findViewById<MaterialButton>(R.id.ans_IVM).text = result
                            // Html.fromHtml turns the template into styled text: <br> and <p>
                            // break lines, <sup> raises the exponent, and the literal newlines
                            // count only as whitespace. Interpolated products such as IV * T print
                            // in Kotlin's default Double form, so 6.0 appears rather than 6.
                            requireView().findViewById<TextView>(R.id.ans_t_exp).setText(
                                Html.fromHtml(
                                    "<body>\n" +
                                            "<p>Given,<br><br>\n" +
                                            "  Initial Velocity = ${IV} m/s<br>\n" +
                                            "  Acceleration = ${ACE} m/s<br>\n" +
                                            "  Time = ${T} s\n" +
                                            "</P>\n" +
                                            "\n" +
                                            "<p>Therefore, <br><br>\n" +
                                            "   s = ut + ½at<sup>2</sup><br>\n" +
                                            "   s = $IV x $T + ½ x $ACE x $T<sup>2</sup><br>\n" +
                                            "   s = ${IV * T} + ${ACE * 0.5 * T * T}<br>\n" +
                                            "   s = $result" +
                                            "</p>\n" +
                                            "</body>"
                                )
                            )
                        } else {
                            // roundToLong rounds halves upward (2.5 to 3, -2.5 to -2), so whole
                            // values well past the Int range keep their digits. It would throw on
                            // NaN, which the check above keeps out.
                            val value: Long = S.roundToLong()
                            // The whole-number text goes to the button, and the derivation below
                            // ends with the same number.
                            requireView().findViewById<MaterialButton>(R.id.ans_IVM).text =
                                "$value m"
                            requireView().findViewById<TextView>(R.id.ans_t_exp)
                                .setText(
                                    Html.fromHtml("<body>\n" +
                                                "<p>Given,<br><br>\n" +
                                                    "  Initial Velocity = ${IV} m/s<br>\n" +
                                                    "  Acceleration = ${ACE} m/s<br>\n" +
                                                    "  Time = ${T} s\n" +
                                                    "</P>\n" +
                                                    "\n" +
                                                    "<p>Therefore, <br><br>\n" +
                                                    "   s = ut + ½at<sup>2</sup><br>\n" +
                                                    "   s = $IV x $T + ½ x $ACE x $T<sup>2</sup><br>\n" +
                                                    "   s = ${IV * T} + ${ACE * 0.5 * T * T}<br>\n" +
                                                    "   s = $value" +
                                                    "</p>\n" +
                                                    "</body>"
                                    )
                                )
                        }
                    }else{
                        // Reached when S is NaN or the time is negative. The message shows for
                        // 2000 ms, and the answer area keeps whatever it last displayed.
                        showError("Something Went Wrong",2000)
                    }
                }
            }
        }

        // u, v, t => a, s
        else if (a.isEmpty() && fV.isNotEmpty() && t.isNotEmpty() && iV.isNotEmpty()) {
            if(iV.isNotEmpty() && t.isNotEmpty() && fV.isNotEmpty()){
                // A partial number in any of these three fields exits without output, as in the
                // first branch.
                if (iV.equals(".") || t.equals(".") || fV.equals(".") ||
                    iV.equals("-") || t.equals("-") || fV.equals("-") ||
                    iV.equals("-.") || t.equals("-.") || fV.equals("-.")
                ) {
                } else {
                    // Parses the three entered values; acceleration is the unknown here.
                    val IV: Double = iV.toDouble()
                    val T: Double = t.toDouble()
                    val FV: Double = fV.toDouble()
                    // a = (v − u)/t. Example: u = 2, v = 8, t = 4 gives a = 1.5. With t = 0 the
                    // division yields ±Infinity, or NaN when v equals u.
                    val ACE: Double = (FV - IV) / T
                    // Uses s = ut + ½at² with the derived a: the example gives 8 + 0.5·1.5·16 =
                    // 20, shown as "20 m". When t is 0, the second term multiplies an infinite or
                    // NaN a by zero and is NaN. So for finite inputs, t = 0 always ends in the
                    // error message below.
                    val S: Double = (IV * T) + (0.5 * ACE * T * T)

                    // Uses the same gate as the first branch: a NaN S or a negative time goes to
                    // the error message.
                    if (!S.isNaN() && T >= 0) {
                        requireView().findViewById<TextView>(R.id.ans_t)
                            .visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.border)
                            .visibility = View.VISIBLE
                        // Both end points are entered values, so the plotted line runs exactly
                        // from u to v.
                        var series: LineGraphSeries<DataPoint> = LineGraphSeries(
                            arrayOf(
                                DataPoint(0.0, IV),
                                DataPoint(T, FV)
                            )
                        )
                        requireView().findViewById<GraphView>(R.id.graph).addSeries(series)
                        requireView().findViewById<GraphView>(R.id.graph).viewport.run {
                            setMinX(0.0)
                            setMaxX((T * 0.1) + T)
                            setScrollable(true)
                            setScrollableY(true)
                            setScalable(true)
                            setScalableY(true)
                        }
                        requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                            horizontalAxisTitle =
                                getString(R.string.tim_labeled)
                            verticalAxisTitle =
                                getString(R.string.velocity_labeled)
                        }

                        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                            requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                                gridColor = Color.parseColor("#ffffff")
                                horizontalAxisTitleColor = Color.parseColor("#ffffff")
                                verticalAxisTitleColor = Color.parseColor("#ffffff")
                                verticalLabelsColor = Color.parseColor("#ffffff")
                                horizontalLabelsColor = Color.parseColor("#ffffff")
                            }
                        } else {
                            requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                                gridColor = Color.parseColor("#F54510")
                                horizontalAxisTitleColor = Color.parseColor("#F54510")
                                verticalAxisTitleColor = Color.parseColor("#F54510")
                                verticalLabelsColor = Color.parseColor("#F54510")
                                horizontalLabelsColor = Color.parseColor("#F54510")
                            }
                        }

                        // Kotlin's % keeps the sign of the dividend, so a negative fractional S
                        // (-2.5 % 1.0 is -0.5) also gets two decimals. A whole S such as 32.0 is
                        // shown rounded to a whole number, as "32 m".
                        if (S % 1.0 != 0.0) {
                            // Uses the same two-decimal rule and locale behaviour as the first
                            // branch.
                            val result: String = String.format("%.2f m", S)
                            requireView().findViewById<MaterialButton>(R.id.ans_IVM).text = result
                            requireView().findViewById<TextView>(R.id.ans_t_exp).setText(
                                Html.fromHtml(
                                    "<body>\n" +
                                            "<p>Given,<br><br>\n" +
                                            "  Initial Velocity = ${IV} m/s<br>\n" +
                                            "  Final Velocity = ${FV} m<br>\n" +
                                            "  Time = ${T} s\n" +
                                            "</P>\n" +
                                            "\n" +
                                            "<p>Therefore, <br><br>\n" +
                                            "   v = u +at<br>\n" +
                                            "   a = v - u / t<br>\n" +
                                            "   a = $FV - $IV / ${T}<br>\n" +
                                            "   a = ${FV - IV} / $T<br>\n" +
                                            "   a = $ACE m/s<sup>2</sup<br>  \n" +
                                            "</p>\n" +
                                            "<p>Now, <br><br>" +
                                            "   s = ut + ½at<sup>2</sup><br>\n" +
                                            "   s = $IV x $T + ½ x $ACE x $T<sup>2</sup><br>\n" +
                                            "   s = ${IV * T} + ${0.5 * ACE * T * T}<br>\n" +
                                            "   s = $result" +
                                            "</p>" +
                                            "</body>"
                                )
                            )
                        } else {
                            // roundToLong clamps values beyond the Long range. A whole S of 1e20
                            // passes the % test and is shown as "9223372036854775807 m".
                            val value: Long = S.roundToLong()
                            requireView().findViewById<MaterialButton>(R.id.ans_IVM).text =
                                "$value m"
                            // Matches the fractional template except that the last line carries
                            // the whole value.
                            requireView().findViewById<TextView>(R.id.ans_t_exp).setText(
                                Html.fromHtml(
                                    "<body>\n" +
                                            "<p>Given,<br><br>\n" +
                                            "  Initial Velocity = ${IV} m/s<br>\n" +
                                            "  Final Velocity = ${FV} m<br>\n" +
                                            "  Time = ${T} s\n" +
                                            "</P>\n" +
                                            "\n" +
                                            "<p>Therefore, <br><br>\n" +
                                            "   v = u +at<br>\n" +
                                            "   a = v - u / t<br>\n" +
                                            "   a = $FV - $IV / ${T}<br>\n" +
                                            "   a = ${FV - IV} / $T<br>\n" +
                                            "   a = $ACE m/s<sup>2</sup<br>  \n" +
                                            "</p>\n" +
                                            "<p>Now, <br><br>" +
                                            "   s = ut + ½at<sup>2</sup><br>\n" +
                                            "   s = $IV x $T + ½ x $ACE x $T<sup>2</sup><br>\n" +
                                            "   s = ${IV * T} + ${0.5 * ACE * T * T}<br>\n" +
                                            "   s = $value m" +
                                            "</p>" +
                                            "</body>"
                                )
                            )
                        }
                    }else{
                        // Covers NaN from t = 0 and any negative time, shown for 2000 ms.
                        showError("Something Went Wrong",2000)
                    }
                }
            }
        }

        // u, v, a => s, t
        else if (t.isEmpty() && a.isNotEmpty() && fV.isNotEmpty() && iV.isNotEmpty()) {
            if ( a.isNotEmpty() && fV.isNotEmpty() && iV.isNotEmpty()) {

                // A partial number in acceleration, initial or final velocity exits without
                // output.
                if ( a.equals(".") || iV.equals(".") || fV.equals(".") ||
                    a.equals("-") ||
                    iV.equals("-") ||
                    fV.equals("-") ||
                    a.equals("-.") ||
                    iV.equals("-.") ||
                    fV.equals("-.")
                ) {
                } else {
                    // Parses the three entered values; time and distance are both derived below.
                    val ACE: Double = a.toDouble()
                    val IV: Double = iV.toDouble()
                    val FV: Double = fV.toDouble()
                    // From v² = u² + 2as, s = (v² − u²)/(2a). Example: u = 0, v = 10, a = 2 gives
                    // 100/4 = 25.
                    val S: Double = ((FV * FV) - (IV * IV)) / (2 * ACE)
                    // t = (v − u)/a, so the example gives 5. Deceleration works too: u = 10, v =
                    // 0, a = -2 gives S = -100/-4 = 25 and T = 5.
                    val T: Double = (FV - IV) / ACE
                    // With a = 0, S is NaN when v equals u (0/0) and ±Infinity when they differ;
                    // both show this message. So does a negative t, as when v < u with a > 0: it
                    // has no meaning here, and the graph cannot run backwards.
                    if (S.isFinite() && T >= 0) {
                        // Reached only with a finite S and a non-negative derived time.
                        requireView().findViewById<TextView>(R.id.ans_t)
                            .visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.border)
                            .visibility = View.VISIBLE
                        // T is derived here, so the graph's x range also comes from the computed
                        // time.
                        var series: LineGraphSeries<DataPoint> = LineGraphSeries(
                            arrayOf(
                                DataPoint(0.0, IV),
                                DataPoint(T, FV)
                            )
                        )
                        requireView().findViewById<GraphView>(R.id.graph).addSeries(series)
                        requireView().findViewById<GraphView>(R.id.graph).viewport.run {
                            setMinX(0.0)
                            setMaxX((T * 0.1) + T)
                            setScrollable(true)
                            setScrollableY(true)
                            setScalable(true)
                            setScalableY(true)
                        }
                        requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                            horizontalAxisTitle =
                                getString(R.string.tim_labeled)
                            verticalAxisTitle =
                                getString(R.string.velocity_labeled)
                        }

                        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                            requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                                gridColor = Color.parseColor("#ffffff")
                                horizontalAxisTitleColor = Color.parseColor("#ffffff")
                                verticalAxisTitleColor = Color.parseColor("#ffffff")
                                verticalLabelsColor = Color.parseColor("#ffffff")
                                horizontalLabelsColor = Color.parseColor("#ffffff")
                            }
                        } else {
                            requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                                gridColor = Color.parseColor("#F54510")
                                horizontalAxisTitleColor = Color.parseColor("#F54510")
                                verticalAxisTitleColor = Color.parseColor("#F54510")
                                verticalLabelsColor = Color.parseColor("#F54510")
                                horizontalLabelsColor = Color.parseColor("#F54510")
                            }
                        }
                        // Uses the same whole-number test and two-decimal format as the other
                        // branches.
                        if (S % 1.0 != 0.0) {
                            val result: String = String.format("%.2f m", S)
                            requireView().findViewById<MaterialButton>(R.id.ans_IVM).text = result
                            requireView().findViewById<TextView>(R.id.ans_t_exp).setText(
                                Html.fromHtml(
                                    "<body>\n" +
                                            "<p>Given,<br><br>\n" +
                                            "  Initial Velocity = ${IV} m/s<br>\n" +
                                            "  Final Velocity = ${FV} m<br>\n" +
                                            "  Acceleration = $ACE ms<sup>-2</sup>\n" +
                                            "</P>\n" +
                                            "\n" +
                                            "<p>Therefore, <br><br>\n" +
                                            "  v<sup>2</sup> = u<sup>2</sup>  + 2as<br>\n" +
                                            "  v<sup>2</sup> - u<sup>2</sup> = 2as<br>\n" +
                                            "  s =  v<sup>2</sup> - u<sup>2</sup> / 2a<br>\n" +
                                            "  s =  $FV<sup>2</sup> - $IV<sup>2</sup> / 2 x $ACE<br>\n" +
                                            "  s = ${FV * FV - IV * IV} / ${2 * ACE}<br>" +
                                            "  s = $result<br>" +
                                            "</p>\n" +
                                            "</body>"
                                )
                            )
                        } else {
                            // Whole results print without decimals, clamped to the Long range like
                            // the others.
                            val value: Long = S.roundToLong()
                            requireView().findViewById<MaterialButton>(R.id.ans_IVM).text =
                                "$value m"
                            requireView().findViewById<TextView>(R.id.ans_t_exp).setText(
                                Html.fromHtml(
                                    "<body>\n" +
                                            "<p>Given,<br><br>\n" +
                                            "  Initial Velocity = ${IV} m/s<br>\n" +
                                            "  Final Velocity = ${FV} m<br>\n" +
                                            "  Acceleration = $ACE ms<sup>-2</sup>\n" +
                                            "</P>\n" +
                                            "\n" +
                                            "<p>Therefore, <br><br>\n" +
                                            "  v<sup>2</sup> = u<sup>2</sup>  + 2as<br>\n" +
                                            "  v<sup>2</sup> - u<sup>2</sup> = 2as<br>\n" +
                                            "  s =  v<sup>2</sup> - u<sup>2</sup> / 2a<br>\n" +
                                            "  s =  $FV<sup>2</sup> - $IV<sup>2</sup> / 2 x $ACE<br>\n" +
                                            "  s = ${FV * FV - IV * IV} / ${2 * ACE}<br>" +
                                            "  s = $value m<br>" +
                                            "</p>\n" +
                                            "</body>"
                                )
                            )
                        }
                    } else {
                        // Held for 4000 ms. The wording is the same for every input the finiteness
                        // and time check rejects.
                        showError("Distance seems to be large.",4000)
                    }
                }
            }
        }

        // v, a, t => u, s
        else if (iV.isEmpty() && a.isNotEmpty() && t.isNotEmpty() && fV.isNotEmpty()) {
            if (fV.isNotEmpty() && a.isNotEmpty() && t.isNotEmpty()) {
                // A partial number in acceleration, time or final velocity exits without output.
                if (a.equals(".") || t.equals(".") || fV.equals(".") ||
                    a.equals("-") || t.equals("-") || fV.equals("-") ||
                    a.equals("-.") || t.equals("-.") || fV.equals("-.")
                ) {
                } else {
                    // Parses the three entered values; initial velocity is the unknown here.
                    val ACE: Double = a.toDouble()
                    val T: Double = t.toDouble()
                    val FV: Double = fV.toDouble()
                    // u = v − at. Example: v = 14, a = 4, t = 3 gives u = 2.
                    val IV: Double = FV - (ACE * T)
                    // Uses the same s = ut + ½at² as the first branch with the derived u; the
                    // example gives 18 + 6 = 24.
                    val S: Double = (ACE * T * T / 2) + (IV * T)

                    // Uses the NaN and negative-time gate of the first two branches; an infinite S
                    // reaches the formatting and prints as "Infinity m".
                    if (!S.isNaN() && T >= 0) {
                        requireView().findViewById<TextView>(R.id.ans_t)
                            .visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.border)
                            .visibility = View.VISIBLE
                        // The start point uses the derived u, and the end point the entered v.
                        var series: LineGraphSeries<DataPoint> = LineGraphSeries(
                            arrayOf(
                                DataPoint(0.0, IV),
                                DataPoint(T, FV)
                            )
                        )
                        requireView().findViewById<GraphView>(R.id.graph).addSeries(series)
                        requireView().findViewById<GraphView>(R.id.graph).viewport.run {
                            setMinX(0.0)
                            setMaxX((T * 0.1) + T)
                            setScrollable(true)
                            setScrollableY(true)
                            setScalable(true)
                            setScalableY(true)
                        }
                        requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                            horizontalAxisTitle =
                                getString(R.string.tim_labeled)
                            verticalAxisTitle =
                                getString(R.string.velocity_labeled)
                        }

                        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                            requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                                gridColor = Color.parseColor("#ffffff")
                                horizontalAxisTitleColor = Color.parseColor("#ffffff")
                                verticalAxisTitleColor = Color.parseColor("#ffffff")
                                verticalLabelsColor = Color.parseColor("#ffffff")
                                horizontalLabelsColor = Color.parseColor("#ffffff")
                            }
                        } else {
                            requireView().findViewById<GraphView>(R.id.graph).gridLabelRenderer.run {
                                gridColor = Color.parseColor("#F54510")
                                horizontalAxisTitleColor = Color.parseColor("#F54510")
                                verticalAxisTitleColor = Color.parseColor("#F54510")
                                verticalLabelsColor = Color.parseColor("#F54510")
                                horizontalLabelsColor = Color.parseColor("#F54510")
                            }
                        }

                        // Uses the same whole-number test as the other branches; the example's
                        // 24.0 prints as "24 m".
                        if (S % 1.0 != 0.0) {
                            val result: String = String.format("%.2f m", S)
                            requireView().findViewById<MaterialButton>(R.id.ans_IVM).text = result
                            requireView().findViewById<TextView>(R.id.ans_t_exp).setText(
                                Html.fromHtml(
                                    "<body>\n" +
                                            "<p>Given,<br><br>\n" +
                                            "  Time = ${T} s<br>\n" +
                                            "  Final Velocity = ${FV} m/s<br>\n" +
                                            "  Acceleration = $ACE ms<sup>-2</sup>\n" +
                                            "</P>\n" +
                                            "\n" +
                                            "<p>Therefore, <br><br>\n" +
                                            "  v = u + at<br>\n" +
                                            "  u = v-at<br>\n" +
                                            "  u = $FV - $ACE x $T<br>\n" +
                                            "  u = $IV m/s <br>\n " +
                                            "</p><br>\n" +
                                            "<p>Now,<br><br>" +
                                            "   s = ut + ½at<sup>2</sup><br>\n" +
                                            "   s = $IV x $T + ½ x $ACE x $T<sup>2</sup><br>\n" +
                                            "   s = ${IV * T} + ${ACE * 0.5 * T * T}<br>\n" +
                                            "   s = $result  \n" +
                                            "</p>\n" +
                                            "</body>"
                                )
                            )
                        } else {
                            // Rounds the whole value for the button and the last line of the
                            // derivation.
                            val value: Long = S.roundToLong()
                            requireView().findViewById<MaterialButton>(R.id.ans_IVM).text =
                                "$value m"
                            requireView().findViewById<TextView>(R.id.ans_t_exp).setText(
                                Html.fromHtml(
                                    "<body>\n" +
                                            "<p>Given,<br><br>\n" +
                                            "  Time = ${T} s<br>\n" +
                                            "  Final Velocity = ${FV} m<br>\n" +
                                            "  Acceleration = $ACE ms<sup>-2</sup>\n" +
                                            "</P>\n" +
                                            "\n" +
                                            "<p>Therefore, <br><br>\n" +
                                            "  v = u + at<br>\n" +
                                            "  u = v-at<br>\n" +
                                            "  u = $FV - $ACE x $T<br>\n" +
                                            "  u = $IV m/s <br>\n " +
                                            "</p><br>\n" +
                                            "<p>Now,<br><br>" +
                                            "   s = ut + ½at<sup>2</sup><br>\n" +
                                            "   s = $IV x $T + ½ x $ACE x $T<sup>2</sup><br>\n" +
                                            "   s = ${IV * T} + ${ACE * 0.5 * T * T}<br>\n" +
                                            "   s = $value m  \n" +
                                            "</p>\n" +
                                            "</body>"
                                )
                            )
                        }
                    }else{
                        // Shown for 2000 ms when S is NaN or the time is negative.
                        showError("Something Went Wrong",2000)
                    }
                }
            }
        }

        // all four given: check that they agree
        else if (iV.isNotEmpty() && fV.isNotEmpty() && t.isNotEmpty() && a.isNotEmpty()) {
            // A partial number in any of the four fields exits without output, as in the other
            // branches.
            if (iV.equals(".") || t.equals(".") || a.equals(".") ||
                fV.equals(".") ||
                iV.equals("-") || t.equals("-") || a.equals("-") ||
                fV.equals("-") ||
                iV.equals("-.") || t.equals("-.") || a.equals("-.") ||
                fV.equals("-.")
            ) {
            } else {
                // Parses all four values; nothing is derived from a missing field in this branch.
                val IV: Double = iV.toDouble()
                val T: Double = t.toDouble()
                val ACE: Double = a.toDouble()
                val FV: Double = fV.toDouble()
                // S comes from u, a and t, and is then compared with two other derivations.
                val S: Double = (ACE * T * T / 2) + (IV * T)

                // Compares S with ut + ½((v − u)/t)t², which uses v and t in place of a. It also
                // compares S with (v² − u²)/(2a), which uses v and a in place of t. agrees decides
                // each match. Example: u = 2, v = 14, t = 3, a = 4 gives 24 by all three routes.
                if (S.agrees(IV * T + ((FV - IV) / T) * 0.5 * T * T) &&
                    S.agrees((FV * FV - IV * IV) / (2 * ACE)) &&
                    S.equals(S)
                ) {
                    // On a match, only the answer button changes, always with two decimals, so 24
                    // becomes "24.00 m". The answer area, derivation and graph keep their current
                    // state.
                    requireView().findViewById<MaterialButton>(R.id.ans_IVM).text =
                        String.format("%.2f m", S)

                } else {
                    // Any mismatch wipes all four inputs and the answer through clearText before
                    // the message appears.
                    clearText()
                    // True only when the parsed initial velocity equals time, acceleration and
                    // final velocity. For example, 1 in every field gives S = 1.5 against 1.0 by
                    // the second route, so the check fails and this message is shown.
                    if (IV.equals(T) &&
                        IV.equals(ACE) &&
                        IV.equals(ACE) &&
                        IV.equals(FV)
                    ) {
                        // Shown for 2000 ms.
                        showError("Why everything is same?...",2000)
                    }else{
                        // Shown for 5000 ms, longer than the other messages, since the user must
                        // find which input is off.
                        showError("One of them is incorrect.",5000)
                    }
                }
            }
        }

        // too few inputs
        else {
            // Reached when two or more fields are empty, including all four. The answer area is
            // hidden after the message is set.
            showError("Something Went Wrong",2000)
            requireView().findViewById<TextView>(R.id.ans_t)
                .visibility =
                View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.border)
                .visibility =
                View.INVISIBLE
        }
    }

    /**
     * Shows message in calc_t in the error color, then after number milliseconds restores the calc
     * string and the normal color. Each call posts its own restore and none is cancelled, so an
     * earlier call's restore can end a later message before its own delay has passed.
     */
    private fun showError(message: String,number:Long) {
        requireView().findViewById<TextView>(R.id.calc_t)
            .setTextColor(resources.getColor(R.color.design_default_color_error))
        requireView().findViewById<TextView>(R.id.calc_t).text = message
        // Handler() binds to the calling thread's looper, here the main thread, so the restore
        // runs on the UI thread.
        Handler().postDelayed({
           // view? is null once the fragment's view is gone. The ?. calls then skip the lookup,
           // and their arguments, including the resources and getString calls, are not evaluated.
           view?.findViewById<TextView>(R.id.calc_t)?.setTextColor(resources.getColor(R.color.materialBlack))
            view?.findViewById<TextView>(R.id.calc_t)?.text = getString(R.string.calc)
        }, number)
    }
}
