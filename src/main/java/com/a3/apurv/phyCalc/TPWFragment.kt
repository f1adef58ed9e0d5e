/*
 * Computes a time from an entered energy and power as time = energy / power, and shows the result
 * together with a step-by-step HTML explanation. onViewCreated starts loading an interstitial ad,
 * attaches the input watchers and the copy/share chips, and wires the calc and clear buttons. Calc
 * runs FFManager, which validates both inputs and fills the answer views; clear resets them. Any
 * edit to either field switches the buttons back to calc. mInterstitialAd is shared state: the
 * load callback sets it, and the first copy or share click consumes it.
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
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.chip.Chip
import kotlinx.android.synthetic.main.fragment_wpt.*
import kotlin.math.roundToLong

class TPWFragment : Fragment() {

    /**
     * Null until a load succeeds, after a failed load, and after the ad has been shown once; only
     * onViewCreated starts a load, so at most one ad is shown per view creation.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_wpt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //Add admob ad
        val adRequest = AdRequest.Builder().build()
        // The completion callback is empty, and the load below is issued right away without
        // waiting for initialization.
        MobileAds.initialize(
            context
        ) {}
        // The load is asynchronous, so the field stays null until one of the callbacks below runs.
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError : LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd : InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })

        //init Ui manager
        uiManager()

        //init copy manager
        copyManager()

        //set on click listener of calc button
        calc_IVM.setOnClickListener {
            // FFManager returns without output when the inputs are invalid or the result is not
            // finite, but the buttons are swapped either way.
            FFManager()

            clear_IVM.visibility = View.VISIBLE
            calc_IVM.visibility = View.GONE
        }

        //set on click listener of clear text
        clear_IVM.setOnClickListener {
            // clearText empties both fields, which also fires their watchers.
            clearText()

            clear_IVM.visibility = View.GONE
            calc_IVM.visibility = View.VISIBLE
        }
    }

    private fun uiManager(){
        //E TextEdit
        e_i.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence : CharSequence, start : Int, count : Int, after : Int) {

            }

            override fun onTextChanged(charSequence : CharSequence, start : Int, before : Int, count : Int) {

            }

            override fun afterTextChanged(editable : Editable) {
                // The unit suffix is shown only while the field has text.
                if (e_i.text.toString().isNotEmpty()) {
                    e_i.setSuffix(" J")
                }
                else {
                    e_i.suffix = null
                }

                if (e_i.text.toString() == "." || e_i.text.toString() == "-" || e_i.text.toString() == "-."){
                    if (e_i.text.toString() == "-"){
                        e_e.error = getString(R.string.massError)
                    }
                    else {
                        //set error message
                        e_e.error = getString(R.string.formatError)
                    }
                }
                else{
                    //remove error message
                    e_e.error = null

                    //change clear and calc button views
                    clear_IVM.visibility = View.GONE
                    // Any other text, empty included, clears the error and brings back the calc
                    // button. An answer already on screen stays until the user recalculates or
                    // clears.
                    calc_IVM.visibility = View.VISIBLE
                }

            }

        })

        //power Textedit
        p_i.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence : CharSequence, start : Int, count : Int, after : Int) {

            }

            override fun onTextChanged(charSequence : CharSequence, start : Int, before : Int, count : Int) {

            }

            override fun afterTextChanged(editable : Editable) {
                if (p_i.text.toString().isNotEmpty()) {
                    p_i.setSuffix(" W")
                }
                else {
                    p_i.suffix = null
                }

                // This is the same three-string check as for energy, but inverted, and "-" here
                // also gets formatError.
                if (p_i.text.toString() != "." && p_i.text.toString() != "-" && p_i.text.toString() != "-."){
                        //remove error message
                        p_e.error = null

                        //change clear and calc button views
                        clear_IVM.visibility = View.GONE
                        calc_IVM.visibility = View.VISIBLE
                }
                else{
                    //set error message
                    p_e.error = getString(R.string.formatError)
                }
            }

        })
    }

    /**
     * Builds the Copy and Share chips in code and adds them to chip_group. Each call adds another
     * pair, so it runs once from onViewCreated.
     */
    private fun copyManager(){
        //create chip
        val chipCopy = Chip(context)
        chipCopy.text = "Copy"
        chipCopy.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        chipCopy.setChipStrokeColorResource(R.color.greyWhite)
        chipCopy.chipCornerRadius = 25.0F
        chipCopy.setTextColor(resources.getColor(R.color.materialBlack))
        chipCopy.chipStrokeWidth = 5.0F
        chipCopy.setChipBackgroundColorResource(R.color.colorPrimary)

        //add chip to layout
        chip_group.addView(chipCopy)

        //set on click listener
        chipCopy.setOnClickListener {
            // The explanation is empty before the first calculation and after clearText. toString
            // keeps only its plain text, without the HTML styling.
            if (ans_t_exp.text.toString().isNotEmpty()){
                val clipMan = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Copied Text", ans_t_exp.text.toString())
                clipMan.setPrimaryClip(clipData)
            }

            //show admob ad
            if (mInterstitialAd != null) {
                // The ad is shown on every click once loaded, even when nothing was copied.
                // Nulling the field means each loaded ad is shown only once. The cast relies on
                // the fragment's context being its hosting Activity.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        //create chip
        val chipShare = Chip(context)
        chipShare.text = "Share"
        chipShare.setTextColor(resources.getColor(R.color.materialBlack))
        chipShare.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        chipShare.setChipStrokeColorResource(R.color.greyWhite)
        chipShare.chipCornerRadius = 25.0F
        chipShare.chipStrokeWidth = 5.0F
        chipShare.setChipBackgroundColorResource(R.color.colorPrimary)

        //add chip to layout
        chip_group.addView(chipShare)

        //set on click listener
        chipShare.setOnClickListener {
            // Sends the same plain explanation text through the system chooser. The app name goes
            // in as the subject.
            if (ans_t_exp.text.toString().isNotEmpty()){

                val textToShare: String = ans_t_exp.text.toString()

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
                startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.share)))
            }

            //show admob ad
            if (mInterstitialAd != null) {
                // This is the same show-once handling as the Copy chip, so whichever chip is
                // clicked first consumes the ad.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * Reads both fields, repeats the watchers' validity checks, divides, and writes the formatted
     * time and its explanation. The explanation quotes the raw input strings, not the parsed
     * numbers.
     */
    private fun FFManager() {
        //get value from fields
        val e = e_i.text.toString()
        val p = p_i.text.toString()

        //check if field is not empty and equal to some value other than .
        if (e.isNotEmpty() && p.isNotEmpty() && (e != "." && e != "-") && e != "-." && p != "-" && p != "." && p != "-."){

            val energy: Double = e.toDouble()
            // A power of zero gives an infinite time, or NaN for 0 / 0. The isFinite check then
            // skips all output, so a previous answer stays on screen.
            val power: Double = p.toDouble()

            //get answer for time
            val time = energy / power

            //if there is no error in calculating time
            if (time.isFinite()) {
                //set visibility of answer parts of screen
                ans_t.visibility = View.VISIBLE
                // The answer views start hidden and are shown only once a finite time exists.
                border.visibility = View.VISIBLE

                //set the value of answer button to time and its explaination in text view
                //if time is in double
                if ((time % 1.0) != 0.0) {
                    //set the value of answer button to time
                    val formatTime: String = "%.2f".format(time) + " s"
                    // This branch handles a fractional remainder. For example, 10 / 3 = 3.333…
                    // gives "3.33 s", and 10 / 4 = 2.5 gives "2.50 s". Negative inputs also land
                    // here when fractional, such as -2.5 % 1.0 = -0.5. format uses the default
                    // locale for the decimal separator.
                    ans_IVM.text = formatTime

                    //set the value of textview of explaination to time
                    ans_t_exp.text = Html.fromHtml(
                        "<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Power = " + p + " Watt<br>\n" +
                                "  Energy = " + e + " l<br>\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "Power = Energy / Time<br>" +
                                "Time = Energy / Power<br>" +
                                "Time = " + e + " / " + p + "<br>" +
                                "Time = " + formatTime + "<br>" +
                                "</p>\n" +
                                "</body>"
                    )
                } else {
                    // Here time % 1.0 is 0.0, so the whole number is printed without decimals. For
                    // example, 10 / 2 = 5.0 gives "5s", with no space before the unit, unlike the
                    // fractional branch.
                    val formatTime: String = time.roundToLong().toString() + "s"
                    ans_IVM.text = formatTime

                    //set the value of textview of explaination to time
                    ans_t_exp.text = Html.fromHtml(
                        "<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Power = " + p + " Watt<br>\n" +
                                "  Energy = " + e + " l<br>\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                "Power = Energy / Time<br>" +
                                "Time = Energy / Power<br>" +
                                "Time = " + e + " / " + p + "<br>" +
                                "Time = " + formatTime + "<br>" +
                                "</p>\n" +
                                "</body>"
                    )
                }
            }
        }
    }

    /**
     * Resets the views to their startup state. The setText(null) calls also fire the watchers,
     * which remove the suffixes and errors.
     */
    private fun clearText() {
        //set all view values and visibility to normal
        e_i.setText(null)
        p_i.setText(null)
        ans_IVM.text = getString(R.string.ans)
        ans_t_exp.text = ""
        // INVISIBLE rather than GONE keeps the space these views take up in the layout.
        ans_t.visibility = View.INVISIBLE
        border.visibility = View.INVISIBLE
    }
}
