/*
 * Turns a time period typed in seconds into a frequency with f = 1 / t, and shows a short answer
 * plus an HTML worked explanation. onViewCreated starts loading an interstitial ad, attaches the
 * input watcher, adds the Copy and Share chips, and then wires Calculate and Clear so that each
 * one hides itself and shows the other. FFManager fills the answer button and the explanation
 * text, and clearText empties them again. The explanation in ans_t_exp is the shared state: Copy
 * and Share act on it only when it is non-empty, and either chip can show the loaded ad once.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
import android.app.Fragment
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

import kotlin.math.roundToLong

class STFFragment : Fragment() {
    /**
     * Holds the interstitial after a successful load. It is null before the load finishes, after a
     * failed load, and after the ad has been shown, because each chip handler drops the reference
     * once it calls show.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_stf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()

        MobileAds.initialize(context) {}

        // The load is asynchronous and only the callback fills mInterstitialAd. A chip tapped
        // before the ad arrives just logs that the ad is not ready.
        InterstitialAd.load(
            context,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })


        uiManager()
        copyManager()

        // Calculate runs FFManager and then swaps to Clear. The swap happens even when FFManager
        // rejected the input and left the answer untouched.
        this.view.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener { 
            FFManager()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility= View.VISIBLE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility= View.GONE
        }

        // clearText empties the field, which also fires the text watcher and restores Calculate
        // there. The two lines below repeat that swap explicitly.
        this.view.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener { 
            clearText()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility= View.GONE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility= View.VISIBLE
        }
    }

    /**
     * Builds both chips in code and appends them to chip_group. It is called once from
     * onViewCreated, and a second call would add a second pair of chips.
     */
    private fun copyManager() {
        val copy = Chip(context)
        copy.text = "Copy"
        copy.chipIcon=resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copy.setChipStrokeColorResource(R.color.greyWhite)
        copy.chipCornerRadius = 25F
        copy.setTextColor(resources.getColor(R.color.materialBlack))
        copy.chipStrokeWidth = 5F
        copy.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(copy)
        copy.setOnClickListener {
            // Html.fromHtml has already turned the explanation into styled text, so toString
            // copies the plain wording without the tags.
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Copied Text",
                    view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                )
                clipboard.setPrimaryClip(clip)
            }
            // The ad is shown on every tap, even when there was nothing to copy. Setting the field
            // to null afterwards keeps the same ad from being shown twice.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }


        val share = Chip(context)
        share.text = "Share"
        share.setTextColor(resources.getColor(R.color.materialBlack))
        share.chipIcon=resources.getDrawable(R.drawable.ic_outline_share_24px)
        share.setChipStrokeColorResource(R.color.greyWhite)
        share.chipCornerRadius = 25F
        share.chipStrokeWidth = 5F
        share.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(share)
        share.setOnClickListener {
            // Sends the plain explanation through a chooser, with the app name as the subject.
            // Nothing is sent before a result exists.
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val ansTxt = view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, ansTxt)
                startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.share)))
            }
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    private fun uiManager(){
        view.findViewById<PrefixSuffixEditText>(R.id.t_i).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            // Adds the " s" unit only while the field holds text, so an empty field shows no unit.
            override fun afterTextChanged(s: Editable) {
                if(view.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString().isNotEmpty()) {
                    view.findViewById<PrefixSuffixEditText>(R.id.t_i).setSuffix(" s")
                }else{
                    view.findViewById<PrefixSuffixEditText>(R.id.t_i).setSuffix(null)
                }
                // These three strings are the only partial inputs that FFManager also refuses. In
                // that case the error is set and the buttons are left alone. Any other edit clears
                // the error and brings back Calculate, so a changed value can be computed again.
                // For example, "-" shows the error, and typing "2" to make "-2" clears it.
                if(view.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString() == "."||
                    view.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString() =="-" ||
                    view.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString() == "-.")
                    view.findViewById<TextInputLayout>(R.id.t_e).error = getString(R.string.formatError)
                else{
                    view.findViewById<TextInputLayout>(R.id.t_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility= View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility= View.VISIBLE
                }
            }
        })
    }


    /**
     * Reads the period, skips an empty field and the three partial inputs, and divides 1 by the
     * parsed value. For example, "0.5" gives 2.0 and "3" gives 0.333….
     */
    private fun FFManager(){
        val periodText = view.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString()
        if(periodText.isNotEmpty() && periodText != "-" && periodText != "." && periodText != "-."){
            val tm = periodText.toDouble()
            val ans = 1 / tm
            // An input of 0 gives Infinity and fails this check, so no answer is shown and the
            // previous display stays as it was.
            if (ans.isFinite()) {
                view.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.border).visibility=View.VISIBLE
                // A non-zero remainder modulo 1.0 means the result has a fractional part. For
                // example, 0.333… prints as "0.33 Hertz", while 4.0 (from "0.25") goes to the else
                // branch and prints as "4Hertz" through roundToLong.
                if (ans % 1.0 != 0.0) {
                    // Two decimal places
                    val str = "%.2f Hertz".format(ans)
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text = str
                    view.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml(
                            "<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  Time Peroid = ${tm} s<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    "Time Peroid = 1 / Frequency<br> t = 1 /f <br> f = 1 /t <br> f = 1 / $tm<br> f = $str<br>  \n" +
                                    "</p>\n" +
                                    "</body>"
                        )
                }
                else {
                    val str = (ans).roundToLong().toString() +"Hertz"
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text = str
                    view.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml(
                            "<body>\n" +
                                    "<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  Time Peroid = ${tm} s<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    "Time Peroid = 1 / Frequency<br> t = 1 /f <br> f = 1 /t <br> f = 1 / $tm<br> f = $str<br>  \n" +
                                    "</p>\n" +
                                    "</body>"
                        )
                }
            }
        }
    }

    private fun clearText(){
        // Setting the text to null triggers afterTextChanged, which removes the suffix and any
        // error, and shows Calculate again.
        view.findViewById<PrefixSuffixEditText>(R.id.t_i).setText(null)
        view.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view.findViewById<RelativeLayout>(R.id.border).visibility=View.INVISIBLE
    }
}
