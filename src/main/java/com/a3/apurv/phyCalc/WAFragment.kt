/*
 * Computes work as force times distance times the cosine of an angle given in degrees, then shows
 * the result with a step-by-step explanation that the user can copy or share. onViewCreated starts
 * loading an interstitial ad into mInterstitialAd, then calls uiManager to attach input watchers
 * and copyManager to add the chips. Both of those call view!!, so they must run after onCreateView
 * has returned. The calculate button runs FFManager and swaps itself for the clear button, clear
 * runs clearText and swaps back, and any acceptable edit to an input also brings back calculate.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText
import kotlin.math.cos
import kotlin.math.roundToLong

class WAFragment : Fragment(){

    /**
     * Null until a load succeeds, after a failed load, and after the ad has been shown once. The
     * copy and share clicks read this field and then clear it.
     */
    private var mInterstitialAd: InterstitialAd? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout. All wiring waits for onViewCreated, where the fragment's view
        // is available.
        return inflater.inflate(R.layout.fragment_wa, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest = AdRequest.Builder().build()
        MobileAds.initialize(context){}
        val adUnitID = "ca-app-pub-0000000000000000/0000000000"

        // Loading runs in the background and does not wait for the initialize callback above. Copy
        // or share taps that arrive before onAdLoaded find the field null and only log.
        InterstitialAd.load(
            context,
            adUnitID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.toString())
                    // Keeps the field null, so the chips take their logging branch.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })

        // Both helpers look up views through view!!, which is non-null only after onCreateView, so
        // they are called here.
        uiManager()

      copyManager()

        // The swap to the clear button happens even when FFManager rejects the input and shows no
        // result. Editing any field afterwards restores calculate through the watchers.
        view.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        view.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }

        // Replaces this fragment in R.id.container with a WFragment. Nothing is added to the back
        // stack, so back does not return here.
        view.findViewById<AppCompatImageView>(R.id.angle).setOnClickListener {
            val Fragment = WFragment()
            val fragmentManager: FragmentManager
                = this@WAFragment.fragmentManager!!
            fragmentManager
                .beginTransaction()
                .replace(R.id.container,  Fragment as Fragment)
                
                .commit()
        }
    }

    /**
     * Builds two chips in code and appends them to chip_group. Each call adds another pair, so it
     * is run once per view.
     */
    private fun copyManager(){
        
        val copy = Chip(context)
        copy.text = "Copy"
        copy.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copy.setChipStrokeColorResource(R.color.greyWhite)
        copy.chipCornerRadius = 25F
        copy.setTextColor(resources.getColor(R.color.materialBlack))
        copy.chipStrokeWidth = 5F
        copy.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(copy)

        copy.setOnClickListener {
            // After clearText the explanation is "", so nothing is copied. The ad check below
            // still runs either way.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard =
                    context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Copied Text",
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                )
                clipboard.setPrimaryClip(clip)
            }
            // The ad is shown whether or not anything was copied. Nulling the field after show
            // means each loaded ad appears once, and a new one is loaded only when onViewCreated
            // runs again.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d(", ", "The interstitial ad wasn't ready yet.")
            }
        }

        // Styled the same as the copy chip, with the share icon instead.
        val share = Chip(context)
        share.text = "Share"
        share.setTextColor(resources.getColor(R.color.materialBlack))
        share.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        share.setChipStrokeColorResource(R.color.greyWhite)
        share.chipCornerRadius = 25F
        share.chipStrokeWidth = 5F
        share.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(share)

        share.setOnClickListener {
            // toString drops the spans produced by Html.fromHtml, so the shared text is plain. The
            // subject is the app name, and the chooser is titled with R.string.share.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val value = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name)
                ) 
                intent.putExtra(Intent.EXTRA_TEXT, value) 
                startActivity(
                    Intent.createChooser(
                        intent,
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
    }

    /**
     * All three watchers follow one pattern. The unit suffix appears only while the field has
     * text, the partial numbers ".", "-" and "-." raise an error, and any other text clears the
     * error and puts the calculate button back.
     */
    private fun uiManager(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString().isNotEmpty()) {
                    // With an empty field the suffix is removed, so no unit is shown beside an
                    // empty input.
                    view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).suffix = " N"
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).suffix = null
                }

                if(view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "-" || view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "-."){
                    // Only force gives a lone "-" its own message, massError. The strings "." and
                    // "-." get formatError.
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "-"){
                        view!!.findViewById<TextInputLayout>(R.id.f_e).error = getString(R.string.massError)
                    }
                    else{
                        view!!.findViewById<TextInputLayout>(R.id.f_e).error = getString(R.string.formatError)
                    }
                }
                else {
                    // Any other text, empty included, ends up here. The previous result stays on
                    // screen, but the button returns to calculate so the new input can be
                    // computed.
                    view!!.findViewById<TextInputLayout>(R.id.f_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }
        })

        // Distance follows the same steps with a " m" suffix. All three partial strings get
        // formatError.
        view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).suffix = " m"
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).suffix = null
                }

                if(view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString() == "-" || view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString() == "-."){
                    view!!.findViewById<TextInputLayout>(R.id.d_e).error = getString(R.string.formatError)
                }
                else {
                    view!!.findViewById<TextInputLayout>(R.id.d_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

        })

        // The angle takes a degree-sign suffix. The value is read as degrees and converted to
        // radians only inside FFManager.
        view!!.findViewById<PrefixSuffixEditText>(R.id.a_i).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(view!!.findViewById<PrefixSuffixEditText>(R.id.a_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.a_i).suffix = "\u00b0"
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.a_i).suffix = null
                }

                if(view!!.findViewById<PrefixSuffixEditText>(R.id.a_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.a_i).text.toString() == "-" || view!!.findViewById<PrefixSuffixEditText>(R.id.a_i).text.toString() == "-."){
                    view!!.findViewById<TextInputLayout>(R.id.a_e).error = getString(R.string.formatError)
                }
                else {
                    view!!.findViewById<TextInputLayout>(R.id.a_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

        })
    }

    /**
     * Reads the raw text of the three fields, parses it, and computes ff * dd *
     * cos(toRadians(aa)). For example, 10, 5 and 60 give cos ≈ 0.5000000000000001, so the product
     * is 25.000000000000004 and the result shows as "25.00 J". The inputs 10, 5 and 0 give exactly
     * 50.0, which shows as "50 J".
     */
    private fun FFManager() {

        val ffS = view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString()
        val ddS = view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString()
        val aaS = view!!.findViewById<PrefixSuffixEditText>(R.id.a_i).text.toString()

        // If any field is empty or only a partial number, nothing on screen changes. The button
        // swap in the click listener still happens.
        if (ffS.isNotEmpty() && ddS.isNotEmpty() && aaS.isNotEmpty() && (ffS != "." && ffS != "-") && ffS != "-." && ddS != "-" && ddS != "." && ddS != "-." && aaS != "-" && aaS != "." && aaS != "-.") {

            val ff = ffS.toDouble()
            val dd = ddS.toDouble()
            val aa = aaS.toDouble()

            val ans = (ff * dd * cos(Math.toRadians(aa)))
            if (!ans.isNaN()) {

                var resultFW = ""
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE

                // Kotlin's % keeps the sign of ans: 7.5 leaves 0.5 and -7.5 leaves -0.5, and both
                // use the fractional branch. Whole values use the rounded branch.
                if (ans % 1 != 0.0){
                    // String.format uses the default locale, so in some locales the decimal mark
                    // is a comma, as in "25,00 J".
                    resultFW = java.lang.String.format("%.2f J", ans)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = resultFW
                    // Html.fromHtml turns the br tags into line breaks. Given lines use the parsed
                    // doubles, so "10" shows as 10.0, while the W lines use the raw text. The
                    // cosine appears unrounded, for example 0.5000000000000001 for 60.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml("<body>\n" +
                            "<p>Given,<br><br>\n" +
                            "  Force = ${ff} N<br>\n" +
                            "  Distance = ${dd} m<br>\n" +
                            "</P>\n" +
                            "\n" +
                            "<p>Therefore, <br><br>\n" +
                            " W = Force x Distance x Cos()<br>" +
                            " W = fs x Cos() <br>" +
                            " W = ${ffS} x ${ddS} x Cos($aaS)<br>" +
                            " W = ${ffS} x ${ddS} x ${cos(Math.toRadians(aa))}<br>" +
                            " W = $resultFW<br> " +
                            " \n" +
                            "</p>\n" +
                            "</body>")
                }
                else {
                    // This branch covers whole values. roundToLong keeps their digits well past
                    // the Int range.
                    resultFW = ans.roundToLong().toString() + " J"
                    // A whole value such as 50.0 shows as "50 J", with no decimal part.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = resultFW
                    // Same explanation as the fractional branch, except that it lacks the opening
                    // "Therefore" paragraph.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml("<body>\n" +
                            "<p>Given,<br><br>\n" +
                            "  Force = ${ff} N<br>\n" +
                            "  Distance = ${dd} m<br>\n" +
                            "</P>\n" +
                            "\n" +
                            " W = Force x Distance x Cos()<br>" +
                            " W = fs x Cos() <br>" +
                            " W = ${ffS} x ${ddS} x Cos($aaS)<br>" +
                            " W = ${ffS} x ${ddS} x ${cos(Math.toRadians(aa))}<br>" +
                            " W = $resultFW<br> " +
                            " \n" +
                            "</p>\n" +
                            "</body>")
                }
            }

        }

    }

    /**
     * Setting each field to null fires its watcher with empty text, which removes the suffix and
     * error and resets the buttons. The answer label and the hidden result area are then restored
     * here.
     */
    private fun clearText(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.a_i).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        // An empty explanation makes the copy and share chips skip their clipboard and share
        // steps.
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }
}
