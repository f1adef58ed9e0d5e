/*
 * Computes the final velocity of uniformly accelerated motion from any three of initial velocity,
 * acceleration, distance and time, or checks that all four agree. Each of the four input fields
 * has a watcher. It adds a unit suffix, flags a lone ".", "-" or "-." as a format error, and
 * otherwise resets the screen to its calculate state. The calculate button runs IVManager, which
 * picks a formula by which field is empty. It writes the result to the answer button, a
 * step-by-step HTML explanation and a velocity-time line on the graph, and reports problems
 * through showError as a timed message. The copy and share chips read that explanation text, then
 * show an interstitial ad once if one has loaded.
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
 * Suppresses deprecation warnings for the platform Fragment class, Html.fromHtml(String), the
 * no-argument Handler and the theme-less getColor and getDrawable calls used throughout this
 * class.
 */
@Suppress("DEPRECATION")
class FVMFragment : Fragment() {

    /**
     * Holds the interstitial ad once a load succeeds; it is set back to null after a failed load
     * or after one showing. Only the load in onViewCreated fills it, so after one showing the
     * chips skip the ad until the view is created again.
     */
    private var mInterstitialAd: InterstitialAd? = null


    /**
     * Inflates fragment_ifm without attaching it, because the fragment system adds the returned
     * view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ifm, container, false)
    }


    /**
     * SetTextI18n is suppressed because answers and unit labels are built by string concatenation
     * and set directly on views.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One request object serves the single interstitial load below.
        val adRequest = AdRequest.Builder().build()

        // The initialize callback is empty, and the load below does not wait for it. context!!
        // relies on the fragment being attached, which holds while onViewCreated runs.
        MobileAds.initialize(context!!) {}

        // The load result arrives later through this callback, which only logs and sets or clears
        // mInterstitialAd; the chips check that field at tap time.
        InterstitialAd.load(context!!,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                // A failed load leaves the field null, so the chips log that the ad is not ready
                // instead of showing one.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })

        // Runs the calculation, then swaps to the clear button. The swap happens whether IVManager
        // showed a result or returned early after showError. Any later valid edit in an input
        // field swaps the buttons back.
        view.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener{
            IVManager()
            view.findViewById<MaterialButton>(R.id.clear_IVM).visibility= View.VISIBLE
            view.findViewById<MaterialButton>(R.id.calc_IVM).visibility= View.GONE
        }

        // Resets inputs and output, then shows the calculate button again. The setText calls in
        // clearText also fire the field watchers, which make the same swap and remove the graph
        // series.
        view.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener{
            clearText()
            view.findViewById<MaterialButton>(R.id.clear_IVM).visibility= View.GONE
            view.findViewById<MaterialButton>(R.id.calc_IVM).visibility= View.VISIBLE
        }

        // The copy chip is built in code rather than in the layout. It and the share chip go into
        // the same chip_group, copy first, so copy appears before share.
        val copyChip = Chip(context!!)
        copyChip.text ="Copy"
        copyChip.chipIcon= resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copyChip.setChipStrokeColorResource(R.color.greyWhite)
        copyChip.chipCornerRadius = 25f
        copyChip.setTextColor(resources.getColor(R.color.materialBlack))
        copyChip.chipStrokeWidth = 5f
        copyChip.setChipBackgroundColorResource(R.color.colorPrimary)
        val chipGroup1 = view.findViewById<ChipGroup>(R.id.chip_group)
        chipGroup1.addView(copyChip)
        copyChip.setOnClickListener {
            // ans_t_exp holds the explanation text. It is empty before any result and after
            // clearText, so nothing is copied then. The all-values check in IVManager does not
            // write it, so a confirmed check keeps whatever explanation was there before.
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()){
                val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text",view.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }

            // Once an ad has loaded, it is shown on the first tap of either chip, whether or not
            // text was copied. Nulling the field afterwards limits it to one showing per load. The
            // cast relies on the fragment's context being its host activity.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }

        }


        // The share chip is styled the same way as the copy chip and is added to the same group
        // after it.
        val shareChip = Chip(context!!)
        shareChip.text ="Share"
        shareChip.setTextColor(resources.getColor(R.color.materialBlack))
        shareChip.chipIcon= resources.getDrawable(R.drawable.ic_outline_share_24px)
        shareChip.setChipStrokeColorResource(R.color.greyWhite)
        shareChip.chipCornerRadius = 25f
        shareChip.chipStrokeWidth = 5f
        shareChip.setChipBackgroundColorResource(R.color.colorPrimary)
        val chipGroup4 = view.findViewById<ChipGroup>(R.id.chip_group)
        chipGroup4.addView(shareChip)
        shareChip.setOnClickListener {
            // Shares the same explanation text as plain text through a chooser titled with
            // R.string.share, with the app name as subject. With an empty explanation no intent is
            // sent, but the ad logic below still runs.
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val shareBody = view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.share)))
            }

            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }

        }


    // The four field watchers follow one pattern: suffix when nonempty, error on a lone ".", "-"
    // or "-.", and otherwise a reset to the calculate state. Only afterTextChanged does any work.
    view.findViewById<PrefixSuffixEditText>(R.id.iv_i).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                // The suffix appears only once there is text, so an empty field shows no unit.
                if (view.findViewById<PrefixSuffixEditText>(R.id.iv_i).text.toString().isNotEmpty()){
                    view.findViewById<PrefixSuffixEditText>(R.id.iv_i).setSuffix(" m/s")
                }
                else{
                    view.findViewById<PrefixSuffixEditText>(R.id.iv_i).setSuffix(null)
                }

                if (view.findViewById<PrefixSuffixEditText>(R.id.iv_i).text.toString().equals(".") || view.findViewById<PrefixSuffixEditText>(R.id.iv_i).text.toString().equals("-" )|| view.findViewById<PrefixSuffixEditText>(R.id.iv_i).text.toString().equals("-.")){
                    view.findViewById<TextInputLayout>(R.id.iv_e).error =getString(R.string.formatError)
                }else{
                    // Any other text, including an empty field, clears the error and marks the
                    // shown result as stale. The calculate button returns and old graph lines are
                    // removed, so the next run does not draw over them.
                    view.findViewById<TextInputLayout>(R.id.iv_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility= View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility= View.VISIBLE
                    view.findViewById<GraphView>(R.id.graph).removeAllSeries()
                }


            }
        })

        // Same pattern as the initial velocity watcher, with the m/s² suffix and ace_e as its
        // error holder.
        view.findViewById<PrefixSuffixEditText>(R.id.ace_I).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (view.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().isNotEmpty()){
                    view.findViewById<PrefixSuffixEditText>(R.id.ace_I).setSuffix(" m/s\u00B2")
                }
                else{
                    view.findViewById<PrefixSuffixEditText>(R.id.ace_I).setSuffix(null)
                }
                if (view.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().equals(".") || view.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().equals("-" )|| view.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().equals("-.")){
                    view.findViewById<TextInputLayout>(R.id.ace_e).error =getString(R.string.formatError)
                }else{
                    view.findViewById<TextInputLayout>(R.id.ace_e).error= null;
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility= View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility= View.VISIBLE
                    view.findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
            }
        })

        // Same pattern for distance, with the " m" suffix and dist_e as its error holder.
        view.findViewById<PrefixSuffixEditText>(R.id.dist_I).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (view.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().isNotEmpty()){
                    view.findViewById<PrefixSuffixEditText>(R.id.dist_I).setSuffix(" m")
                }
                else{
                    view.findViewById<PrefixSuffixEditText>(R.id.dist_I).setSuffix(null)
                }
                if (view.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().equals(".") || view.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().equals("-" )|| view.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString().equals("-.")){
                    view.findViewById<TextInputLayout>(R.id.dist_e).error= getString(R.string.formatError)
                }else{
                    view.findViewById<TextInputLayout>(R.id.dist_e).error= null;
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility= View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility= View.VISIBLE
                    view.findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
            }
        })

        // Same pattern for time, with the " s" suffix and time_e as its error holder.
        view.findViewById<PrefixSuffixEditText>(R.id.time_I).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (view.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().isNotEmpty()){
                    view.findViewById<PrefixSuffixEditText>(R.id.time_I).setSuffix(" s")
                }
                else{
                    view.findViewById<PrefixSuffixEditText>(R.id.time_I).setSuffix(null)
                }

                if (view.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().equals(".") || view.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().equals("-" ) || view.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().equals("-.")){
                    view.findViewById<TextInputLayout>(R.id.time_e).error= getString(R.string.formatError)
                }else{
                    view.findViewById<TextInputLayout>(R.id.time_e).error = null;
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility= View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility= View.VISIBLE
                    view.findViewById<GraphView>(R.id.graph).removeAllSeries()
                }
            }
        })

    }

    /**
     * Returns the screen to its empty state. Each setText(null) fires that field's watcher, which
     * drops the suffix, clears the error, swaps to the calculate button and removes graph series.
     * Emptying ans_t_exp also makes the copy and share chips skip their text actions.
     */
    private fun clearText(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.iv_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).setText(null)
        // The answer button doubles as the result display; its default label is R.string.ans.
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text= getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        // The result heading and its border stay hidden until a branch of IVManager passes its
        // check.
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }

    private fun IVManager() {

        // Each input is read once as a string. Its emptiness selects the branch, and the same
        // string is parsed inside that branch.
        val iv = view!!.findViewById<PrefixSuffixEditText>(R.id.iv_i).text.toString()
        val distance = view!!.findViewById<PrefixSuffixEditText>(R.id.dist_I).text.toString()
        val time = view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString()
        val accele = view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString()
        // Only MODE_NIGHT_YES selects white graph colours. Follow-system and every other mode take
        // the other branch.
        val nightMode = AppCompatDelegate.getDefaultNightMode()




        // Distance missing: v = u + at
        if (distance.isEmpty() && (accele.isNotEmpty() && time.isNotEmpty() && iv.isNotEmpty())) {

            if (iv.isNotEmpty() && time.isNotEmpty() && accele.isNotEmpty() && !iv.equals(".") && !time.equals(".") && !accele.equals(".") &&!iv.equals("-") && !time.equals("-") && !accele.equals("-") &&!iv.equals("-.") && !time.equals("-.") && !accele.equals("-.")) {
                val u = iv.toDouble()
                val t = time.toDouble()
                val a = accele.toDouble()

                // With u = 2, a = 1.5 and t = 4, v = 2 + 6 = 8.
                val ans = u + (a * t)
                // A negative time is refused because the graph runs from x = 0 to t.
                if (ans.isNaN() || t < 0) {
                    showError("Something Went Wrong", 2000)
                    return
                }
                // The result heading and border become visible only after the value has passed the
                // check.
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE

                // A two-point line from (0, u) to (t, v). Under constant acceleration velocity is
                // linear in time, so two points give the whole line. addSeries adds to what is
                // already drawn; the field watchers clear old series on each valid edit.
                val series = LineGraphSeries(arrayOf(DataPoint(0.0, u), DataPoint(t, ans)))
                view!!.findViewById<GraphView>(R.id.graph).addSeries(series)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setMinX(0.0)
                // The x range ends 10% past t, so with t = 4 the axis runs from 0 to 4.4 and the
                // end point is not on the edge.
                view!!.findViewById<GraphView>(R.id.graph).viewport.setMaxX(t + (t * 0.1))
                // Scrolling and zoom are enabled on both axes. No y bounds are set here, so the y
                // range is left to the graph.
                view!!.findViewById<GraphView>(R.id.graph).viewport.isScrollable = true
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScrollableY(true)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScalable(true)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScalableY(true)
                // Axis titles come from string resources: time on x, velocity on y.
                view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitle =getString(R.string.tim_labeled)
                view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitle =getString(R.string.velocity_labeled)

                // Colours are set again on every run, because nightMode is read fresh in each
                // call.
                if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor= Color.parseColor("#ffffff")
                } else {
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor= Color.parseColor("#F54510")
                }



                // A fractional part of either sign selects two decimals (% keeps the sign of the
                // dividend: -2.5 % 1 is -0.5). Whole numbers take the rounding branch.
                if (ans % 1 != 0.0) {
                    // %.2f rounds to two decimals in the default locale, so 8.456 shows as 8.46
                    // m/s, and some locales use a comma as the separator.
                    val fmt = String.format("%.2f m/s", ans)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = fmt

                    // Html.fromHtml turns the p and br tags into line breaks. The values are
                    // Kotlin Double strings, so an input of 2 appears as 2.0, and a product such
                    // as 0.1 × 3 may print as 0.30000000000000004.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "" +
                                "<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Initial Velocity = $u m/s<br>\n" +
                                "  Acceleration = $a m/s<br>\n" +
                                "  Time = $t s" +

                                "\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "  v = u + at<br>\n" +
                                "  v = $u + $a x $t<br>" +
                                "  v = $u + ${a * t}<br>" +
                                "  v = $fmt m/s <br>\n" +
                                "  \n" +
                                "</p>\n" +
                                "</body>"
                    )

                } else {
                    // The value is whole here, so 8.0 shows as "8 m/s".
                    val ansInt = ans.roundToLong()
                    // The answer button and the explanation show the same whole number, so the two
                    // texts stay consistent.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                        "$ansInt m/s"
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "" +
                                "<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Initial Velocity = $u m/s<br>\n" +
                                "  Acceleration = $a m/s<br>\n" +
                                "  Time = $t s" +

                                "\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "  v = u + at<br>\n" +
                                "  v = $u + $a x $t<br>" +
                                "  v = $u + ${a * t}<br>" +
                                "  v = $ansInt m/s <br>\n" +
                                "  \n" +
                                "</p>\n" +
                                "</body>"
                    )
                }

            }
        } else if (accele.isEmpty() && (distance.isNotEmpty() && time.isNotEmpty() && iv.isNotEmpty())) {
            // Acceleration missing: derive it from s = ut + ½at², then v = u + at

            if (iv.isNotEmpty() && time.isNotEmpty() && distance.isNotEmpty() && !iv.equals(".") && !time.equals(".") && !distance.equals(".") &&!iv.equals("-") && !time.equals("-") && !distance.equals("-") &&!iv.equals("-.") && !time.equals("-.") && !distance.equals("-.")) {
                // Parsing is safe here because the guard above excluded empty and partial strings.
                val u = iv.toDouble()
                val t = time.toDouble()
                val dis = distance.toDouble()

                // This is s = ut + ½at² solved for a: a = 2(s - ut)/t². With s = 20, u = 2, t = 4:
                // (40 - 16)/16 = 1.5, so v = 2 + 1.5 × 4 = 8. A time of 0 makes a infinite or NaN
                // and a × t NaN, so the check below stops it.
                val acce: Double = ((2 * dis) - (2 * (u * t))) / (t * t)
                // v from the derived acceleration; with the example above, 2 + 1.5 × 4 = 8.
                val ans = u + (acce * t)
                if (!ans.isFinite() || t < 0) {
                    showError("Something Went Wrong", 2000)
                    return
                }
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE

                // Same graph setup as the distance branch; the line ends at the v computed from
                // the derived a.
                val series = LineGraphSeries(arrayOf(DataPoint(0.0, u), DataPoint(t, ans)))
                view!!.findViewById<GraphView>(R.id.graph).addSeries(series)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setMinX(0.0)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setMaxX(t + (t * 0.1))
                view!!.findViewById<GraphView>(R.id.graph).viewport.isScrollable = true
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScrollableY(true)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScalable(true)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScalableY(true)
                view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitle =getString(R.string.tim_labeled)
                view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitle =getString(R.string.velocity_labeled)

                if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor= Color.parseColor("#ffffff")
                } else {
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor= Color.parseColor("#F54510")
                }



                // With s = 20, u = 2 and t = 4, v is 8.0, so that run takes the whole-number
                // branch and shows 8 m/s.
                if (ans % 1 != 0.0) {
                    val fmt = String.format("%.2f m/s", ans)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = fmt

                    // The explanation rearranges s = ut + ½at² step by step, with each line built
                    // from the same u, t and dis. It then uses the derived a in v = u + at. Only v
                    // is rounded; a prints unrounded.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "" +
                                "<body>\n" +
                                "<p>" +
                                "Given,<br><br>\n" +
                                "  Initial Velocity = " + u + " m/s<br>\n" +
                                "  Distance = " + dis + " m<br>\n" +
                                "  Time = " + t + " s" +

                                "\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "   s = ut + \u00BDat<sup>2</sup><br>\n" +
                                "   s - ut = \u00BDat<sup>2</sup><br>\n" +
                                "   2(s - ut)/t<sup>2</sup> = a<br>\n" +
                                "   a = 2(" + dis + " - " + u + " x " + t + ") / " + t + "<sup>2</sup><br>\n" +
                                "   a = 2(" + dis + " - ${u * t}) / " + t + "<sup>2</sup><br>\n" +
                                "   a = 2 x ${dis - (u * t)} / ${t * t}<br>\n" +
                                "   a = ${2 * (dis - (u * t))} / ${t * t}<br>\n" +
                                "   a = $acce m/s<sup>2</sup><br>\n" +
                                "  \n" +
                                "</p>\n" +
                                "<p>Now, <br><br>" +
                                "   v = u +at<br>\n" +
                                "   v = $u + $acce x " + t + "<br>\n" +
                                "   v = $u + ${acce * t}<br>\n" +
                                "   v = $fmt m/s" +
                                "</p>" +
                                "</body>"
                    )
                } else {
                    // roundToLong only drops the .0 here, because this branch is taken just for
                    // whole values.
                    val ansInt = ans.roundToLong()
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                        "$ansInt m/s"
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "" +
                                "<body>\n" +
                                "<p>" +
                                "Given,<br><br>\n" +
                                "  Initial Velocity = " + u + " m/s<br>\n" +
                                "  Distance = " + dis + " m<br>\n" +
                                "  Time = " + t + " s" +

                                "\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "   s = ut + \u00BDat<sup>2</sup><br>\n" +
                                "   s - ut = \u00BDat<sup>2</sup><br>\n" +
                                "   2(s - ut)/t<sup>2</sup> = a<br>\n" +
                                "   a = 2(" + dis + " - " + u + " x " + t + ") / " + t + "<sup>2</sup><br>\n" +
                                "   a = 2(" + dis + " - " + (u * t) + ") / " + t + "<sup>2</sup><br>\n" +
                                "   a = 2 x ${dis - (u * t)} / ${t * t}<br>\n" +
                                "   a = ${2 * (dis - (u * t))} / ${t * t}<br>\n" +
                                "   a = $acce m/s<sup>2</sup><br>\n" +
                                "  \n" +
                                "</p>\n" +
                                "<p>Now, <br><br>" +
                                "   v = u +at<br>\n" +
                                "   v = $u + $acce x " + t + "<br>\n" +
                                "   v = $u + ${acce * t}<br>\n" +
                                "   v = $ansInt m/s" +
                                "</p>" +
                                "</body>"
                    )
                }
            }
        }
        else if (time.isEmpty() && (accele.isNotEmpty() && distance.isNotEmpty() && iv.isNotEmpty())) {
            // Time missing: v² = u² + 2as, time follows from v = u + at

            if (accele.isNotEmpty() && distance.isNotEmpty() && iv.isNotEmpty() && !accele.equals(".") && !iv.equals(".") && !distance.equals(".") && !accele.equals("-") && !iv.equals("-") && !distance.equals("-") && !accele.equals("-.") && !iv.equals("-.") && !distance.equals("-.")) {
                val a = accele.toDouble()
                val u = iv.toDouble()
                val dis = distance.toDouble()

                // The squares are kept in named values so the explanation prints the same numbers
                // that went into the root.
                val uSquare = u * u
                val twoAs = 2 * a * dis
                // sqrt returns the non-negative root, so v is never negative here. With u = 3, a =
                // 2 and s = 4: 9 + 16 = 25, so v = 5.
                val ans = sqrt(uSquare + twoAs)
                // t comes from v = u + at rearranged; in the example t = (5 - 3)/2 = 1. With u =
                // -3 and the same a and s, v is still 5 and t = (5 + 3)/2 = 4.
                val t = (ans - u) / a
                // For ordinary inputs a negative u² + 2as is what yields NaN, hence the message
                // about distance. A negative t cannot be drawn, so it shows the message too.
                if (ans.isNaN() || t < 0) {
                    showError("Distance seems to be large.", 4000)
                    return
                }
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE

                // The line runs from (0, u) to (t, v), with the derived time as its x end.
                val series = LineGraphSeries(arrayOf(DataPoint(0.0, u), DataPoint(t, ans)))
                view!!.findViewById<GraphView>(R.id.graph).addSeries(series)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setMinX(0.0)
                // 0.1 * t is written in the other order but gives the same 10% margin.
                view!!.findViewById<GraphView>(R.id.graph).viewport.setMaxX(t + (0.1 * t))
                view!!.findViewById<GraphView>(R.id.graph).viewport.isScrollable = true
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScrollableY(true)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScalable(true)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScalableY(true)
                view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitle =getString(R.string.tim_labeled)
                view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitle =getString(R.string.velocity_labeled)

                if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor= Color.parseColor("#ffffff")
                } else {
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor= Color.parseColor("#F54510")
                }



                // The explanation ends at v. The derived t is used only for the graph and is not
                // printed.
                if (ans % 1 != 0.0) {
                    val fmt = String.format("%.2f m/s", ans)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = fmt

                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "" +
                                "<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Initial Velocity = $u m/s<br>\n" +
                                "  Distance = $dis m<br>\n" +
                                "  Acceleration = $a ms<sup>-2</sup>" +
                                "\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "  v<sup>2</sup> = u<sup>2</sup>  + 2as<br>\n" +
                                "  v<sup>2</sup> = $u<sup>2</sup> + 2 x $a x $dis<br>\n" +
                                "  v<sup>2</sup> =  $uSquare + $twoAs<br>" +
                                "  v = $fmt <br>\n" +
                                "  \n" +
                                "</p>\n" +
                                "</body>"
                    )
                } else {
                    // As in the other branches, a whole v is shown without decimals in both the
                    // button and the explanation.
                    val ansInt = ans.roundToLong()
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                        "$ansInt m/s"
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "" +
                                "<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Initial Velocity = $u m/s<br>\n" +
                                "  Distance = $dis m<br>\n" +
                                "  Acceleration = $a ms<sup>-2</sup>" +
                                "\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "  v<sup>2</sup> = u<sup>2</sup>  + 2as<br>\n" +
                                "  v<sup>2</sup> = $u<sup>2</sup> + 2 x $a x $dis<br>\n" +
                                "  v<sup>2</sup> =  $uSquare + $twoAs<br>" +
                                "  v = $ansInt m/s <br>\n" +
                                "  \n" +
                                "</p>\n" +
                                "</body>"
                    )
                }
            }
        }
        else if (iv.isEmpty() && (accele.isNotEmpty() && time.isNotEmpty() && distance.isNotEmpty())) {
            // Initial velocity missing: derive u from s, a and t, then v = u + at

            if ((accele.isNotEmpty() && time.isNotEmpty() && distance.isNotEmpty() && !accele.equals(".") && !time.equals(".") && !distance.equals(".") &&!accele.equals("-") && !time.equals("-") && !distance.equals("-") &&!accele.equals("-.") && !time.equals("-.") && !distance.equals("-."))) {
                val a = accele.toDouble()
                val t = time.toDouble()
                val s = distance.toDouble()

                // This is s = ut + ½at² solved for u. With s = 20, t = 4 and a = 1.5: 20/4 - 0.5 ×
                // 1.5 × 4 = 5 - 3 = 2, so v = 2 + 6 = 8. A time of 0 makes s/t infinite or NaN,
                // and the finiteness check below stops it.
                val u = (s / t) - 0.5 * a * t
                val ans = u + (a * t)
                if (!ans.isFinite() || t < 0) {
                    showError("Something Went Wrong", 2000)
                    return
                }
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE

                // The graph starts at the derived u, so its left end depends on all three inputs.
                val series = LineGraphSeries(arrayOf(DataPoint(0.0, u), DataPoint(t, ans)))
                view!!.findViewById<GraphView>(R.id.graph).addSeries(series)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setMinX(0.0)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setMaxX(t + (t * 0.1))
                view!!.findViewById<GraphView>(R.id.graph).viewport.isScrollable = true
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScrollableY(true)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScalable(true)
                view!!.findViewById<GraphView>(R.id.graph).viewport.setScalableY(true)
                view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitle =getString(R.string.tim_labeled)
                view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitle =getString(R.string.velocity_labeled)

                if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor= Color.parseColor("#ffffff")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor= Color.parseColor("#ffffff")
                } else {
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.gridColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalAxisTitleColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalAxisTitleColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.verticalLabelsColor= Color.parseColor("#F54510")
                    view!!.findViewById<GraphView>(R.id.graph).gridLabelRenderer.horizontalLabelsColor= Color.parseColor("#F54510")
                }



                // The explanation first prints the derived u, unrounded, and then v, which alone
                // goes through the two-decimal format.
                if (ans % 1 != 0.0) {
                    val fmt = String.format("%.2f m/s", ans)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = fmt

                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "" +
                                "<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Time = $t s<br>\n" +
                                "  Distance = $s m<br>\n" +
                                "  Acceleration = $a ms<sup>-2</sup>" +
                                "\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "  u = (s / t) - ((a * t) / 2)<br>\n" +
                                "  u = (" + s + " / " + t + ") - ((" + a + " * " + t + ") / 2)<br>\n" +
                                "  u = " + (s / t) + " - " + ((a * t) / 2) + "<br>\n" +
                                "  u = $u m/s <br>\n" +
                                " </p><br>\n" +
                                "<p>Now,<br><br>" +
                                "   v = u +at<br>" +
                                "   v = " + u + " + " + a + " x " + t + "<br>\n" +
                                "   v = " + u + " + ${(a * t)}<br>" +
                                "   v = $fmt  \n" +
                                "</p>\n" +
                                "</body>"
                    )
                } else {
                    val ansInt = ans.roundToLong()
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                        "$ansInt m/s"
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "" +
                                "<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Time = $t s<br>\n" +
                                "  Distance = $s m<br>\n" +
                                "  Acceleration = $a ms<sup>-2</sup>" +
                                "\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "  u = (s / t) - ((a * t) / 2)<br>\n" +
                                "  u = (" + s + " / " + t + ") - ((" + a + " * " + t + ") / 2)<br>\n" +
                                "  u = " + (s / t) + " - " + ((a * t) / 2) + "<br>\n" +
                                "  u = $u m/s <br>\n" +
                                " </p><br>\n" +
                                "<p>Now,<br><br>" +
                                "   v = u +at<br>" +
                                "   v = " + u + " + " + a + " x " + t + "<br>\n" +
                                "   v = " + u + " + ${(a * t)}<br>" +
                                "   v = $ansInt m/s  \n" +
                                "</p>\n" +
                                "</body>"
                    )
                }
            }
        }else if (iv.isNotEmpty() && distance.isNotEmpty() && time.isNotEmpty() && accele.isNotEmpty()) {
            // All values given: check that they agree with each other


            if ((iv.isNotEmpty() && distance.isNotEmpty() && time.isNotEmpty() && accele.isNotEmpty() && !iv.equals(".") && !time.equals(".") && !accele.equals(".") && !distance.equals(".") &&!iv.equals("-") && !time.equals("-") && !accele.equals("-") && !distance.equals("-") &&!iv.equals("-.") && !time.equals("-.") && !accele.equals("-.") && !distance.equals("-."))) {
                // Parsed under separate names from the other branches; only this branch uses all
                // four.
                val initial = iv.toDouble()
                val ti = time.toDouble()
                val ac = accele.toDouble()

                val dis = distance.toDouble()
                val ans = initial + (ac * ti)
                // ans2 comes from a root, so it is non-negative, and a negative u² + 2as makes it
                // NaN.
                val ans2 = sqrt((initial*initial) + (2*ac*dis))
                // ans3 is an acceleration, a = 2(s - ut)/t², which the check below turns into a
                // velocity as u + ans3·t.
                val ans3 = ((2 * dis) - (2 *initial * ti)) / (ti * ti)
                // All four values are given, so v is worked out four ways: u + at, the root of u²
                // + 2as, u + at with a derived again from s and t, and u derived from s, a and t
                // plus at. They must agree up to rounding, the root giving only the size of v.
                // With u = 2, t = 4, a = 1.5 and s = 20, every form gives 8.0: 2 + 6, √64,
                // (40 - 16)/16 = 1.5 then 2 + 6, and 5 - 3 + 6.
                if(ans.agrees(initial + (ans3*ti)) && abs(ans).agrees(ans2) && ans.agrees((dis/ti) - 0.5*ac*ti + (ac*ti))) {
                    // A confirmed set only updates the answer button, always with two decimals, so
                    // 8 shows as 8.00 m/s. The explanation, result heading and graph are not
                    // changed here.
                    val fmt= String.format("%.2f m/s", ans)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                        fmt
                }
                else {

                    // A mismatch clears every field before the message, so all values must be
                    // entered again.
                    clearText()
                    // Reached only when the check failed and all four numbers are equal. With
                    // every value 1, v = 2 but the root gives √3 ≈ 1.73, so the check fails and
                    // this message shows.
                    if (initial == ti && ti == ac && ac == ac && ac== dis) {
                        showError("Why everything is same?...", 2000)
                    }
                    else {
                            // The 5 second timeout keeps this message on screen longer than the
                            // general error.
                            showError("One of them is incorrect.", 5000)

                    }
                }
            }
        }
        else {
            // Reached when two or more fields are empty. The result area is hidden because no
            // formula ran.
            showError("Something Went Wrong", 2000)
            view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
            view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
        }
    }




    /**
     * Shows the message in calc_t in the error colour, then after timeOut milliseconds restores
     * the default colour and the R.string.calc label. The no-argument Handler posts to the calling
     * thread's looper, which is the main thread for these click and watcher callers. Each call
     * posts its own restore, so an earlier restore can reset a later message before the later
     * timeout has passed.
     */
    private fun showError(message: String, timeOut: Long){
        view!!.findViewById<TextView>(R.id.calc_t).setTextColor((resources.getColor(R.color.design_default_color_error)))
        view!!.findViewById<TextView>(R.id.calc_t).text = message
        Handler().postDelayed({
            // The safe calls let the restore do nothing if the fragment's view is gone by the time
            // it runs.
            view?.findViewById<TextView>(R.id.calc_t)?.setTextColor((resources.getColor(R.color.materialBlack)))
            view?.findViewById<TextView>(R.id.calc_t)?.text = getString(R.string.calc)
                              }, timeOut)
    }



}
