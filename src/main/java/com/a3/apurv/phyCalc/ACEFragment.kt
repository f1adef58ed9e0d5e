/*
 * Solves the constant-acceleration equations for acceleration, using whichever three or four of
 * initial velocity, final velocity, time and distance the user fills in, and shows a velocity–time
 * line and a step-by-step working. onViewCreated wires the screen: it requests one interstitial
 * ad, makes the calculate and clear buttons swap visibility, adds two chips that copy or share the
 * working text, and puts a watcher on each input that adds a unit suffix, flags partial numbers
 * and drops the last result. IVManager reads the four fields as strings, picks a branch by which
 * fields are empty, and writes into the graph, the answer button and the working text. showError
 * temporarily replaces a status label. mInterstitialAd is shared between the ad load callback and
 * showAds, and the working text is shared by clearText, IVManager and both chips.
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

/**
 * mInterstitialAd is the only state kept between calls; everything else lives in the views, which
 * clearText, IVManager and showError look up again through getView() on every use, so they need
 * the fragment's view to exist when called.
 */
class ACEFragment : Fragment() {
    /**
     * Set by the load callback in onViewCreated and set back to null by showAds after one display,
     * so at most one loaded ad is held; null means no ad is ready.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var TAG = "ACEFragment"

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; passing container still lets the layout's root parameters resolve against it.
        return inflater.inflate(R.layout.fragment_ace, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Adview
        val adRequest = AdRequest.Builder().build()
        // The completion callback is empty, and the load below starts right away without waiting
        // for initialization to finish.
        MobileAds.initialize(context) { }
        // Only one interstitial is requested per view creation; nothing in this class loads
        // another after showAds has used it.
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                // Leaving the field null on failure makes showAds log instead of showing.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
        //Adview End
        //Onclick
        getView().findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            // After every run, successful or not, the calculate button is swapped for clear.
            // Calculate stays hidden until an input watcher or the clear button brings it back, so
            // the same inputs cannot add a second series to the graph.
            IVManager()
            // When the four-value check fails, IVManager calls clearText, and its watchers make
            // calculate visible. These two lines then run afterwards and hide it again.
            getView().findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.VISIBLE)
            getView().findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.GONE)

        }
        getView().findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            getView().findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.GONE)
            getView().findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.VISIBLE)
        }
        // Chips
        val chip1 = Chip(context)
        // Both chips are built in code and appended to chip_group, so each run of onViewCreated
        // adds a fresh Copy and Share pair to the newly inflated group.
        chip1.setText("Copy")
        chip1.setChipIcon(
                resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        )
        chip1.setChipStrokeColorResource(R.color.greyWhite)
        chip1.setChipCornerRadius(25.0f)
        chip1.setTextColor(resources.getColor(R.color.materialBlack))
        chip1.setChipStrokeWidth(5.0f)
        chip1.setChipBackgroundColorResource(R.color.colorPrimary)
        getView().findViewById<ChipGroup>(R.id.chip_group).addView(chip1)
        chip1.setOnClickListener {
            // The working text is empty before any result and after clearText, so nothing is
            // copied then.
            if (getView().findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", getView().findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }
            // The ad is offered on every tap, whether or not anything was copied.
            showAds(context)
        }
        val chip2 = Chip(context)
        chip2.setText("Share")
        chip2.setTextColor(resources.getColor(R.color.materialBlack))
        chip2.setChipIcon(resources.getDrawable(R.drawable.ic_outline_share_24px))
        chip2.setChipStrokeColorResource(R.color.greyWhite)
        chip2.setChipCornerRadius(25.0f)
        chip2.setChipStrokeWidth(5.0f)
        chip2.setChipBackgroundColorResource(R.color.colorPrimary)
        getView().findViewById<ChipGroup>(R.id.chip_group).addView(chip2)
        chip2.setOnClickListener {
            // Same empty check as Copy: nothing is shared until a result has filled the working
            // text, though the ad below still runs.
            if (getView().findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val txt = getView().findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt)
                // createChooser wraps the send intent so the system shows an app picker, titled
                // with the share string.
                startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.share)))
            }
            showAds(context)
        }
        // Watcher for initial velocity; the three below repeat the same logic for distance, final
        // velocity and time, each with its own suffix and error layout.
        getView().findViewById<PrefixSuffixEditText>(R.id.iV_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The unit suffix is shown only while the field has text and is removed once the
                // field is emptied.
                if (getView().findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString().isNotEmpty()) {
                    getView().findViewById<PrefixSuffixEditText>(R.id.iV_i).suffix = " m/s"
                } else {
                    getView().findViewById<PrefixSuffixEditText>(R.id.iV_i).setSuffix(null)
                }
                if (getView().findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString().equals(".") || getView().findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString().equals("-") || getView().findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString().equals("-.")) {
                    getView().findViewById<TextInputLayout>(R.id.iv_e).error = getString(R.string.formatError)
                } else {
                    // Any other change, including emptying the field, makes the last result stale.
                    // The calculate button returns and all plotted series are dropped, while the
                    // answer button and working text keep their old content.
                    getView().findViewById<TextInputLayout>(R.id.iv_e).error = null
                    getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                    getView().findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
            }
        })

        // Same rules as the initial-velocity watcher, with a metre suffix and errors shown on
        // dist_e.
        getView().findViewById<PrefixSuffixEditText>(R.id.dist_I).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (getView().findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().isNotEmpty()) {
                    getView().findViewById<PrefixSuffixEditText>(R.id.dist_I).suffix = " m"
                } else {
                    getView().findViewById<PrefixSuffixEditText>(R.id.dist_I).setSuffix(null)
                }
                if (getView().findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().equals(".") || getView().findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().equals("-") || getView().findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().equals("-.")) {
                    getView().findViewById<TextInputLayout>(R.id.dist_e).error = getString(R.string.formatError)
                } else {
                    getView().findViewById<TextInputLayout>(R.id.dist_e).error = null
                    getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                    getView().findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
            }
        })

        // Same rules again for final velocity, with errors shown on fv_e.
        getView().findViewById<PrefixSuffixEditText>(R.id.fv_I).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (getView().findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString().isNotEmpty()) {
                    getView().findViewById<PrefixSuffixEditText>(R.id.fv_I).suffix = " m/s"
                } else {
                    getView().findViewById<PrefixSuffixEditText>(R.id.fv_I).setSuffix(null)
                }
                if (getView().findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString().equals(".") || getView().findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString().equals("-") || getView().findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString().equals("-.")) {
                    getView().findViewById<TextInputLayout>(R.id.fv_e).error = getString(R.string.formatError)
                } else {
                    getView().findViewById<TextInputLayout>(R.id.fv_e).error = null
                    getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                    getView().findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
            }

        })
        // Same rules for time, with a seconds suffix and errors shown on time_e.
        getView().findViewById<PrefixSuffixEditText>(R.id.time_I).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (getView().findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().isNotEmpty()) {
                    getView().findViewById<PrefixSuffixEditText>(R.id.time_I).suffix = " s"
                } else {
                    getView().findViewById<PrefixSuffixEditText>(R.id.time_I).setSuffix(null)
                }
                if (getView().findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().equals(".") || getView().findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().equals("-") || getView().findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().equals("-.")) {

                    getView().findViewById<TextInputLayout>(R.id.time_e).error = getString(R.string.formatError)
                } else {
                    getView().findViewById<TextInputLayout>(R.id.time_e).error = null
                    getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                    getView().findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
            }
        })
    }

    /**
     * Shows the held ad at most once: the field is set to null right after show, so later calls
     * only log until a new view creation loads another. The context is cast to Activity because
     * show takes an Activity.
     */
    private fun showAds(context: Context) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(context as Activity)
            mInterstitialAd = null
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    /**
     * Resets all four inputs and the result views. The graph is emptied indirectly, because
     * setText(null) on each input fires that field's watcher, which removes all series. Also
     * called from IVManager when the four-value check fails.
     */
    private fun clearText() {
        getView().findViewById<PrefixSuffixEditText>(R.id.iV_i).setText(null)
        getView().findViewById<PrefixSuffixEditText>(R.id.fv_I).setText(null)
        getView().findViewById<PrefixSuffixEditText>(R.id.time_I).setText(null)
        getView().findViewById<PrefixSuffixEditText>(R.id.dist_I).setText(null)
        // Restores the answer button to its placeholder string.
        getView().findViewById<MaterialButton>(R.id.ans_IVM).setText(this@ACEFragment.getString(R.string.ans))
        // An empty working text is what makes the Copy and Share chips do nothing.
        getView().findViewById<TextView>(R.id.ans_t_exp).setText("")
        // Hides the result label and its border, which IVManager shows only after a successful
        // plot.
        getView().findViewById<TextView>(R.id.ans_t).setVisibility(View.INVISIBLE)
        getView().findViewById<RelativeLayout>(R.id.border).setVisibility(View.INVISIBLE)
    }

    /**
     * Picks a case from which fields are empty: v empty solves for a from u, t and s; s empty uses
     * u, t and v; t empty uses u, v and s; all four filled checks that they agree. Each of the
     * first three cases returns whether or not its inner check passes, so the final else runs only
     * when the fields match none of these patterns.
     */
    private fun IVManager() {
        var u = getView().findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString()
        var t = getView().findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString()
        var v = getView().findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString()
        var s = getView().findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString()
        // Read once per run. Only an explicit MODE_NIGHT_YES selects the white palette below; any
        // other setting, including following the system, gets the orange one.
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        //    <-----------------For Finding Acceleration--------------->
        if (v.isEmpty() && s.length > 0 && t.length > 0 && u.length > 0) {
            // The outer test already guarantees non-empty fields; this adds the partial-entry
            // exclusions. If it fails, nothing is shown and the method still returns below.
            if ((u.length > 0) && (t.length > 0) && (s.length > 0) && (!u.equals(".")) && (!t.equals(".")) && (!s.equals(".")) && (!u.equals("-")) && (!t.equals("-")) && (!s.equals("-")) && (!u.equals("-.")) && (!t.equals("-.")) && (!s.equals("-."))) {
                val utI = u.toDouble()
                val tI = t.toDouble()
                val sI = s.toDouble()
                // From s = ut + ½at², a = 2(s − ut)/t². Example: u = 2, t = 3, s = 15 gives (30 −
                // 12)/9 = 2 m/s².
                val a = ((2 * sI) - (2 * (utI * tI))) / (tI * tI)
                // Y is the final velocity u + at, the right end of the plotted line; with the
                // example, 2 + 2·3 = 8.
                val Y = utI + a * tI
                // NaN comes from t = 0 and s = 0 together, an infinity from t = 0 alone; a
                // negative t has no meaning here, and the graph cannot run backwards.
                if (!a.isFinite() || tI < 0) {
                    // showError changes only the status label; the graph, answer button and
                    // working text keep what they had.
                    showError("Something Went Wrong", 2000)

                } else {
                    // The line runs from (0, u) to (t, Y). With the example that is (0, 2) to (3,
                    // 8), a straight velocity–time graph because the acceleration is constant.
                    val series =
                            LineGraphSeries(arrayOf(DataPoint(0.0, utI), DataPoint(tI, Y)))
                    // addSeries appends to any series already on the graph; those are removed only
                    // by the input watchers and clearText.
                    getView().findViewById<GraphView>(R.id.graph).addSeries(series)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setMinX(0.0)
                    // The x range ends 10% past t so the last point is not on the edge: t = 3
                    // gives 3.3.
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setMaxX((tI) + 0.1 * (tI))
                    // Scrolling and pinch-zoom are enabled on both axes; no y bounds are set here.
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScrollable(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScrollableY(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScalable(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScalableY(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getGridLabelRenderer().horizontalAxisTitle = this@ACEFragment.getString(R.string.tim_labeled)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getGridLabelRenderer()
                            .verticalAxisTitle = this@ACEFragment.getString(R.string.velocity_labeled)

                    // The grid, both axis titles and both label sets get one colour: white for
                    // explicit night mode, the orange value otherwise. The else-if test is the
                    // negation of the if, so exactly one of the two runs.
                    if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().gridColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalAxisTitleColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalAxisTitleColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalLabelsColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalLabelsColor = Color.parseColor("#ffffff")
                    } else if (nightMode != AppCompatDelegate.MODE_NIGHT_YES) {
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().gridColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalAxisTitleColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalAxisTitleColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalLabelsColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalLabelsColor = Color.parseColor("#F54510")
                    }

                    // The result label and border become visible only on a success path like this
                    // one.
                    getView().findViewById<TextView>(R.id.ans_t).setVisibility(View.VISIBLE)
                    getView().findViewById<RelativeLayout>(R.id.border).setVisibility(View.VISIBLE)


                    // Chooses the two-decimal format when there is a fractional part of either sign:
                    // 2.5 % 1 = 0.5 prints "2.50", while 2.0 % 1 = 0 takes the whole-number branch.
                    if (a % 1 != 0.0) {
                        // %.2f rounds to two places using the default locale, so the decimal
                        // separator can be a comma. For example, a = −2/3 prints "-0.67 m/s²".
                        val myDecimalResult = java.lang.String.format("%.2f m/s\u00B2", a)
                        getView().findViewById<MaterialButton>(R.id.ans_IVM).setText(myDecimalResult)
                        // The working text is HTML that Html.fromHtml turns into styled spans.
                        // Numbers are concatenated as Kotlin Double strings, so 2 shows as "2.0"
                        // and long fractions appear unrounded; only the last line uses the
                        // formatted value.
                        getView().findViewById<TextView>(R.id.ans_t_exp).setText(Html.fromHtml("<body>\n<p>Given,<br><br>\n" + "  Initial Velocity = " + utI + " m/s<br>\n" + "  Distance = " + sI + " m<br>\n" + "  Time = " + tI + " s\n" + "</P>\n" + "\n" + "<p>Therefore, <br><br>\n" + "   s = ut + \u00bdat<sup>2</sup><br>\n" + "   s - ut = \u00bdat<sup>2</sup><br>\n" + "   2(s - ut)/t<sup>2</sup> = a<br>\n" + "   a = 2(" + sI + " - " + utI + " x " + tI + ") / " + tI + "<sup>2</sup><br>\n" +
                                "   a = 2(" + sI + " - " + (utI * tI) + ") / " + tI + "<sup>2</sup><br>\n" + "   a = 2 x " + (sI - (utI * tI)) + " / " + (tI * tI) + "<br>\n" + "   a = " + (2 * (sI - (utI * tI))) + " / " + (tI * tI) + "<br>\n" + "   a = " + myDecimalResult + "\n</p>\n</body>"))
                    } else {


                        // Reached for whole values, so roundToLong() only drops the ".0"; NaN was
                        // excluded above.
                        val x = a.roundToLong()
                        // For a = 2.0 this prints "2 m/s²".
                        getView().findViewById<MaterialButton>(R.id.ans_IVM).setText("$x m/s\u00B2")
                        getView().findViewById<TextView>(R.id.ans_t_exp).setText(Html.fromHtml(
                                "<body>\n" + "<p>Given,<br><br>\n" + "  Initial Velocity = " + utI + " m/s<br>\n" + "  Distance = " + sI + " m<br>\n" + "  Time = " + tI + " s\n" + "</P>\n" + "\n" + "<p>Therefore, <br><br>\n" + "   s = ut + \u00bdat<sup>2</sup><br>\n" + "   s - ut = \u00bdat<sup>2</sup><br>\n" + "   2(s - ut)/t<sup>2</sup> = a<br>\n" + "   a = 2(" + sI + " - " + utI + " x " + tI + ") / " + tI + "<sup>2</sup><br>\n" + "   a = 2(" + sI + " - " + (utI * tI) + ") / " + tI + "<sup>2</sup><br>\n" +
                                "   a = 2 x " + (sI - (utI * tI)) + " / " + (tI * tI) + "<br>\n" + "   a = " + (2 * (sI - (utI * tI))) + " / " + (tI * tI) + "<br>\n" + "   a = " + x + " m/s<sup>2</sup><br>\n" + "</p>\n" + "</body>"))
                    }

                }
            }
            return
        }//For Finding Acceleration End

        //For Finding Acceleration from Final Velocity (v)
        if (s.length == 0 && u.length > 0 && t.length > 0 && v.length > 0) {
            // Same partial-entry exclusions as the first case, applied to u, t and v.
            if (u.length > 0 && v.length > 0 && t.length > 0 && (!u.equals(".")) && (!t.equals(".")) && (!v.equals(".")) && (!u.equals("-")) && (!t.equals("-")) && (!v.equals("-")) && (!u.equals("-.")) && (!t.equals("-.")) && (!v.equals("-."))) {


                val utI = u.toDouble()
                val tI = t.toDouble()
                val vI = v.toDouble()
                // From v = u + at. Example: u = 2, v = 8, t = 4 gives 6/4 = 1.5, which has a
                // fractional part and prints "1.50 m/s²".
                val a = (vI - utI) / tI
                // NaN comes from t = 0 with v = u, an infinity from t = 0 alone; a negative t
                // has no meaning here, and the graph cannot run backwards.
                if (!a.isFinite() || tI < 0) {
                    showError("Something Went Wrong", 2000)

                } else {

                    // The end point uses the entered v directly, so no velocity has to be derived
                    // here.
                    val series =
                            LineGraphSeries(arrayOf(DataPoint(0.0, utI), DataPoint(tI, vI)))
                    getView().findViewById<GraphView>(R.id.graph).addSeries(series)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setMinX(0.0)
                    // Same 10% margin past t as the first case.
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setMaxX((tI) + 0.1 * (tI))
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScrollable(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScrollableY(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScalable(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScalableY(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getGridLabelRenderer().horizontalAxisTitle = this@ACEFragment.getString(R.string.tim_labeled)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getGridLabelRenderer().verticalAxisTitle = this@ACEFragment.getString(R.string.velocity_labeled)

                    // Same palette rule as the first case.
                    if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().gridColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalAxisTitleColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalAxisTitleColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalLabelsColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalLabelsColor = Color.parseColor("#ffffff")
                    } else if (nightMode != AppCompatDelegate.MODE_NIGHT_YES) {
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().gridColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalAxisTitleColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalAxisTitleColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalLabelsColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalLabelsColor = Color.parseColor("#F54510")
                    }
                    getView().findViewById<TextView>(R.id.ans_t).setVisibility(View.VISIBLE)
                    getView().findViewById<RelativeLayout>(R.id.border).setVisibility(View.VISIBLE)


                    // Same fractional test as the first case: u = 2, v = 8, t = 3 gives a = 2.0,
                    // which takes the whole-number branch and prints "2 m/s²".
                    if (a % 1 != 0.0) {
                        val myDecimalResult = java.lang.String.format("%.2f m/s\u00B2", a)
                        getView().findViewById<MaterialButton>(R.id.ans_IVM).setText(myDecimalResult)
                        // The working text subtracts u from v and then divides by t, echoing the
                        // entered values as Double strings.
                        getView().findViewById<TextView>(R.id.ans_t_exp).setText(Html.fromHtml(
                                "<body>\n" + "<p>Given,<br><br>\n" + "  Initial Velocity = " + utI + " m/s<br>\n" + "  Final Velocity = " + vI + " m<br>\n" + "  Time = " + tI + " s\n" + "</P>\n" + "\n" + "<p>Therefore, <br><br>\n" + "   v = u +at<br>\n" + "   a = v - u / t<br>\n" + "   a = " + vI + " - " + utI + " / " + tI + "<br>\n" + "   a = " + (vI - utI) + " / " + tI + "<br>\n" + "   a = " + myDecimalResult + " m/s<sup>2</sup<br>  \n</p>" + "\n" + "</body>"))
                    } else {
                        val x = a.roundToLong()
                        getView().findViewById<MaterialButton>(R.id.ans_IVM).setText("$x m/s\u00B2")

                        getView().findViewById<TextView>(R.id.ans_t_exp).setText(Html.fromHtml(
                                "<body>\n" + "<p>Given,<br><br>\n" + "  Initial Velocity = " + utI + " m/s<br>\n" + "  Final Velocity = " + vI + " m<br>\n" + "  Time = " + tI + " s\n" + "</P>\n" + "\n" + "<p>Therefore, <br><br>\n" + "   v = u +at<br>\n" + "   a = v - u / t<br>\n" + "   a = " + vI + " - " + utI + " / " + tI + "<br>\n" + "   a = " + (vI - utI) + " / " + tI + "<br>\n" + "   a = " + x + " m/s\u00B2<br> " +
                                " \n</p>"
                                + "</body>"))
                    }

                }
            }
            return
        }

        //For Distance
        if (u.length > 0 && v.length > 0 && t.length == 0 && s.length > 0) {
            // Same exclusions for s, u and v; t is known to be empty, so it is not checked.
            if (u.length > 0 && v.length > 0 && (!s.equals(".")) && (!u.equals(".")) && (!v.equals(".")) && (!s.equals("-")) && (!u.equals("-")) && (!v.equals("-")) && (!s.equals("-.")) && (!u.equals("-.")) && (!v.equals("-."))) {

                val utI = u.toDouble()
                val vI = v.toDouble()
                val sI = s.toDouble()
                // The working text below prints twoS as the divisor.
                val twoS = 2 * sI
                // From v² = u² + 2as. Example: u = 2, v = 6, s = 8 gives (36 − 4)/16 = 2.
                val acceleration = ((vI * vI) - (utI * utI)) / twoS
                // Time taken to go from u to v at this acceleration
                val time = (vI - utI) / acceleration
                // NaN appears for 0/0, for example s = 0 together with v = u, an infinity for
                // s = 0 alone; a negative time cannot be drawn.
                if (!acceleration.isFinite() || time < 0) {
                    // This message stays for four seconds. It covers both a non-finite
                    // acceleration and a negative derived time: for example u = 2, v = 6, s = −8
                    // gives a = −2 and time = −2.
                    showError("Distance seems to be large.", 4000)
                } else {
                    // Time is the x end point here because no time was entered. With the example,
                    // time = 4/2 = 2, so the line runs from (0, 2) to (2, 6) and the x range below
                    // ends at 2.2.
                    val series =
                            LineGraphSeries(arrayOf(DataPoint(0.0, utI), DataPoint(time, vI)))
                    getView().findViewById<GraphView>(R.id.graph).addSeries(series)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setMinX(0.0)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setMaxX((time) + 0.1 * (time))
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScrollable(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScrollableY(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScalable(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getViewport().setScalableY(true)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getGridLabelRenderer().horizontalAxisTitle = this@ACEFragment.getString(R.string.tim_labeled)
                    getView().findViewById<GraphView>(R.id.graph)
                            .getGridLabelRenderer().verticalAxisTitle = this@ACEFragment.getString(R.string.velocity_labeled)

                    // Same palette rule as the first case.
                    if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().gridColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalAxisTitleColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalAxisTitleColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalLabelsColor = Color.parseColor("#ffffff")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalLabelsColor = Color.parseColor("#ffffff")
                    } else if (nightMode != AppCompatDelegate.MODE_NIGHT_YES) {
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().gridColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalAxisTitleColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalAxisTitleColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().verticalLabelsColor = Color.parseColor("#F54510")
                        getView().findViewById<GraphView>(R.id.graph)
                                .getGridLabelRenderer().horizontalLabelsColor = Color.parseColor("#F54510")
                    }
                    getView().findViewById<TextView>(R.id.ans_t).setVisibility(View.VISIBLE)
                    getView().findViewById<RelativeLayout>(R.id.border).setVisibility(View.VISIBLE)


                    // Same fractional-part rule as the other branches, applied to the acceleration.
                    if (acceleration % 1 != 0.0) {
                        // Example: u = 1, v = 4, s = 5 gives 15/10 = 1.5, printed "1.50 m/s²";
                        // twoS appears as 10.0 in the working text.
                        val myDecimalResult = java.lang.String.format("%.2f m/s\u00B2", acceleration)
                        getView().findViewById<MaterialButton>(R.id.ans_IVM).setText(myDecimalResult)
                        getView().findViewById<TextView>(R.id.ans_t_exp).setText(Html.fromHtml("<body>\n" + "<p>Given,<br><br>\n" + "  Initial Velocity = " + utI + " m/s<br>\n" + "  Final Velocity = " + vI + " m<br>\n" + "  Distance = " + sI + " ms<sup>-2</sup>\n" + "</P>\n" + "\n" + "<p>Therefore, <br><br>\n" + "  v<sup>2</sup> = u<sup>2</sup>  + 2as<br>\n" + "  v<sup>2</sup> - u<sup>2</sup> = 2as<br>\n" + "  a =  v<sup>2</sup> - u<sup>2</sup> / 2s<br>\n" + "  a =  " + vI + "<sup>2</sup> - " + utI + "<sup>2</sup> / 2 x " + sI + "<br>\n" + "  a = " + ((vI * vI) - (utI * utI)) + " / " + twoS + "<br> " + " a = " + myDecimalResult + "<br>" +
                                "</p>\n" + "</body>"))
                    } else {
                        // z drops the ".0" of a whole acceleration, so 2.0 shows as "2 m/s²".
                        val z = acceleration.roundToLong()
                        getView().findViewById<MaterialButton>(R.id.ans_IVM).setText("$z m/s\u00B2")
                        getView().findViewById<TextView>(R.id.ans_t_exp).setText(Html.fromHtml("<body>\n" + "<p>Given,<br><br>\n" + "  Initial Velocity = " + utI + " m/s<br>\n" + "  Final Velocity = " + vI + " m<br>\n" + "  Acceleration = " + acceleration + " ms<sup>-2</sup>\n" + "</P>\n" + "\n" + "<p>Therefore, <br><br>\n" + "  v<sup>2</sup> = u<sup>2</sup>  + 2as<br>\n" + "  v<sup>2</sup> - u<sup>2</sup> = 2as<br>\n" + "  a =  v<sup>2</sup> - u<sup>2</sup> / 2s<br>\n" + "  a =  " + vI + "<sup>2</sup> - " + utI + "<sup>2</sup> / 2 x " + sI + "<br>\n" + "  a = " + ((vI * vI) - (utI * utI)) + " / " + twoS + "<br>  a = " + z + " m/s<sup>2</sup><br>" +
                                "</p>\n" + "</body>"))

                    }

                }
            }
            return
        }
        //To Find the Initial Velocity of A body
        if (t.length > 0 && s.length > 0 && u.length > 0 && v.length > 0) {
            // The nested tests repeat the outer non-empty check; only the innermost one adds the
            // partial-entry exclusions.
            if ((u.length > 0) && (t.length > 0) && (s.length > 0) && (v.length > 0)) {
                if (u.length > 0 && t.length > 0 && s.length > 0 && v.length > 0 &&
                        (!u.equals(".")) && (!t.equals(".")) && (!s.equals(".")) && (!v.equals(".")) &&
                        (!u.equals("-")) && (!t.equals("-")) && (!s.equals("-")) && (!v.equals("-")) &&
                        (!u.equals("-.")) && (!t.equals("-.")) && (!s.equals("-.")) && (!v.equals("-."))) {
                    // These vals shadow the string vars of the same names, so inside this block u,
                    // t, s and v are Doubles.
                    val u = u.toDouble()
                    val t = t.toDouble()
                    val s = s.toDouble()
                    val v = v.toDouble()
                    // first is v² − u², the numerator of the distance form.
                    val first = (v * v) - (u * u)

                    // Three accelerations are derived separately: (v² − u²)/2s, (v − u)/t and 2(s
                    // − ut)/t². Example: u = 2, t = 2, s = 8, v = 6 gives 32/16 = 2, 4/2 = 2 and
                    // (16 − 8)/4 = 2.
                    val aFromDistance = first / (2 * s)
                    val aFromTime = (v - u) / t
                    val a = ((2 * s) - (2 * (u * t))) / (t * t)
                    // A result shows only when all three derived values agree, up to rounding.
                    if (aFromTime.agrees(aFromDistance) && aFromTime.agrees(a)) {

                        // On agreement only the answer button changes; no graph, working text or
                        // border is set here. The value is always formatted with two decimals, so
                        // the example shows "2.00 m/s²".
                        getView().findViewById<MaterialButton>(R.id.ans_IVM).setText(java.lang.String.format("%.2f m/s\u00B2", aFromDistance))

                    } else {
                        // The user has to enter all four values again; the watchers fired by
                        // clearText also remove any plotted series.
                        clearText()

                        // This compares the parsed Doubles, so "2" and "2.0" count as the same
                        // value.
                        if (u.equals(t) && u.equals(s) && u.equals(v)) {
                            showError("Why everything is same?...", 2000)
                        } else {
                            showError("One of them is incorrect.", 5000)
                        }
                    }
                }

            }
        } else {
            // Reached when the filled fields match none of the four patterns, for example u empty
            // or two or more fields empty. The result label and border are hidden, but the graph
            // and answer button keep what they had.
            showError("Something Went Wrong", 2000)
            getView().findViewById<TextView>(R.id.ans_t).setVisibility(View.INVISIBLE)
            getView().findViewById<RelativeLayout>(R.id.border).setVisibility(View.INVISIBLE)

        }
    }


    /**
     * Shows errorText in the error colour on calc_t, then after millis restores the normal colour
     * and the calc string. Each call posts its own restore, so an earlier call's timer can reset a
     * later message before its own time is up. Handler() binds to the looper of the calling
     * thread, which is the main thread for these click-driven calls.
     */
    private fun showError(errorText: String, millis: Long) {
        getView().findViewById<TextView>(R.id.calc_t).setTextColor(resources.getColor(R.color.design_default_color_error))
        getView().findViewById<TextView>(R.id.calc_t).setText(errorText)
        val handler = Handler()
        handler.postDelayed({
            // The ?. lookups skip the restore if the fragment has no view by the time it runs; the
            // arguments of a skipped ?. call are not evaluated, so resources and getString are not
            // touched then.
            getView()?.findViewById<TextView>(R.id.calc_t)?.setTextColor(resources.getColor(R.color.materialBlack))
            getView()?.findViewById<TextView>(R.id.calc_t)?.setText(getString(R.string.calc))
        }, millis)
    }

}
