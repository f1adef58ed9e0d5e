/*
 * Computes force from mass and acceleration (F = ma) and shows the result both as a short answer
 * and as a worked explanation in HTML. onViewCreated starts loading an interstitial ad, wires the
 * input watchers and the Copy and Share chips, and toggles between the Calculate and Clear
 * buttons. The text watchers validate each field as it is typed, and FFManager parses both fields
 * and writes the answer views. clearText returns those views to their empty state. mInterstitialAd
 * is shared: the load callback fills it, and either chip shows it once and then empties it.
 */
package com.a3.apurv.phyCalc

import android.annotation.SuppressLint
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
import kotlin.math.roundToLong

class FFragment:Fragment() {
    /**
     * Null until the asynchronous load succeeds. It is set back to null after each show, and the
     * shown code never loads another ad, so only the first chip click after a successful load
     * shows one.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * All later view lookups go through this.view, so the other methods only work after this
     * inflation and before the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?=inflater.inflate(R.layout.fragment_f,container,false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //INITIAL SETUP
        //Ads
        val adRequest = AdRequest.Builder().build()
        //Setup
        MobileAds.initialize(context  ) {}
        // The load finishes later on its own callback, so a chip tapped before it completes only
        // logs that no ad is ready.
        InterstitialAd.load(context,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
        })
        // Both helpers reach views through view!!, which is already set when onViewCreated runs;
        // calling them earlier would throw.
        uiManager()
        copyManager()
        // The buttons swap even when FFManager returns early on empty or partial input, so Clear
        // can appear with no result shown.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.GONE
        }
        // clearText empties both fields, which also fires the text watchers; this listener then
        // sets the same button visibility they do.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
        }
        // The explanation fragment replaces whatever is in R.id.container; no addToBackStack call
        // is made, so no back stack entry records this change.
        this.view!!.findViewById<AppCompatImageView>(R.id.ace_explain).setOnClickListener{
            //open the explanation screen
            val fFCMFragment=FCMFragment()
            val operation=fragmentManager!!.beginTransaction()
            operation.replace(R.id.container,fFCMFragment).commit()
        }
    }
    @SuppressLint("SetTextI18n")
    private fun copyManager() {
        //Copy functionality
        val copyChip=Chip(context)
        copyChip.text = "Copy"
        copyChip.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copyChip.setChipStrokeColorResource(R.color.greyWhite)
        copyChip.chipCornerRadius = 25F
        copyChip.setTextColor(resources.getColor(R.color.materialBlack))
        copyChip.chipStrokeWidth = 5F
        copyChip.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(copyChip)
        copyChip.setOnClickListener {

            // The explanation text is empty until a calculation succeeds and again after
            // clearText, so copying is skipped in those states.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                // get clipboard system service
                val clipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // set some name to distinguish types of data by reading
                val clipboardData = ClipData.newPlainText("Copied Text", view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                // text.toString() of the Html.fromHtml result holds only the plain characters, so
                // the clipboard gets the explanation without its markup.
                clipboardManager.setPrimaryClip(clipboardData)
            }
            //Ad control
            if (mInterstitialAd != null) {
                // This cast requires the fragment's context to be an Activity; any other Context
                // would throw ClassCastException.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
            }
        //share
        val shareChip=Chip(context)
        shareChip.text = "Share"
        shareChip.setTextColor(resources.getColor(R.color.materialBlack))
        shareChip.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        shareChip.setChipStrokeColorResource(R.color.greyWhite)
        shareChip.chipCornerRadius = 25F
        shareChip.chipStrokeWidth = 5F
        shareChip.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(shareChip)
        // Share follows the same rules as Copy: it needs a non-empty explanation, and the ad check
        // runs on every tap.
        shareChip.setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val textToShare : String=view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name))
                sendIntent.putExtra(Intent.EXTRA_TEXT,textToShare)
                // createChooser shows a picker with the R.string.share title instead of sending
                // straight to one default app.
                startActivity(Intent.createChooser(sendIntent,resources.getString(R.string.share)))
            }

            //Ad control
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }
    /**
     * Adds one watcher per input field. Each watcher adds or removes the unit suffix, flags
     * partial numbers, and sets the buttons back to Calculate.
     */
    private fun uiManager() {
        //uiManager
        //text change listener
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // For example, typing "-" shows massError, "." or "-." shows formatError, and "12"
            // clears the error, adds " Kg" and makes Calculate visible again for a new
            // calculation.
            override fun afterTextChanged(s: Editable) {
                //adding unit suffix
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).suffix=" Kg"
                }else{
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).suffix=null
                }
                // These three strings are the only ones checked here; they are also the exact
                // inputs FFManager rejects before parsing.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="." || view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="-" || view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="-."){
                    // A lone minus gets the mass-specific message, while "." and "-." get the
                    // general format message.
                    if(view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="-"){
                        view!!.findViewById<TextInputLayout>(R.id.m_e).error=getString(R.string.massError)
                    }else{
                        view!!.findViewById<TextInputLayout>(R.id.m_e).error=getString(R.string.formatError)
                    }
                }else{
                    // This branch also covers an empty field, so clearing the text removes any
                    // error and brings back Calculate.
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }
        })
        view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Unlike mass, a leading minus has no separate message here: "-", "." and "-." all get
            // formatError.
            override fun afterTextChanged(s: Editable) {
                //adding unit suffix
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).suffix=" m/s²"
                }else{
                    view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).suffix=null
                }
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString()=="." || view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString()=="-" || view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString()=="-."){

                        view!!.findViewById<TextInputLayout>(R.id.ace_e).error=getString(R.string.formatError)

                }else{
                    view!!.findViewById<TextInputLayout>(R.id.ace_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }
        })
    }
    /**
     * Returns without touching the result views if either field is empty or is one of the three
     * partial strings. Otherwise it parses both fields as Double, multiplies them, and writes the
     * answer views.
     */
    private fun FFManager() {
        //Retrieve mass and acceleration
        val mass=view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() //Kg
        val acelration=view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString() //m/s²
        if(mass.isNotEmpty() && acelration.isNotEmpty()) {
            var mSi = 0.0
            var aceSi=0.0
            if (mass != "." && mass != "-" && mass!="-." ){
                if(acelration!="-" && acelration!="." && acelration!="-."){
                    mSi = mass.toDouble()
                    aceSi=acelration.toDouble()
                }else{
                    return
                }
            }else{
                return
            }
            //Computation
            val F = mSi*aceSi
            // roundToLong below throws on NaN, so a NaN product must never reach it.
            if (!F.isNaN()) {
                // Both result views start hidden, and clearText hides them again with INVISIBLE,
                // so their layout space stays reserved.
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // A fractional part of either sign takes this branch. For example, 2.5 Kg x 3
                // m/s² = 7.5 gives "7.50 N", and -7.5 (remainder -0.5) gives "-7.50 N".
                if (F % 1 != 0.0) {
                    // String.format with no Locale uses the device's default locale. If the
                    // product overflows to infinity, Infinity % 1 is NaN, which is not 0.0, so it
                    // lands here and prints as "Infinity N".
                    val formatted=String.format("%.2f N",F)
                    // The explanation below repeats the same formatted string, so the button text
                    // and the worked answer always agree.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =formatted
                    //Experiment mode
                    @Suppress("DEPRECATION")
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                            Html.fromHtml("<body>\n" +
                                    "<p>Given,<br><br>\n " +
                                    " Mass = $mass Kg<br>\n" +
                                    "  Acceleration = $aceSi " +
                                    "m/s²<br>\n" +
                                    "</P>\n\n" +
                                    "<p>Therefore, <br><br>\n " +
                                    "Force = Mass x Accleration<br>" +
                                    " f = ma <br>" +
                                    " f = $mass x $acelration<br>" +
                                    " f = $formatted<br>  \n" +
                                    "</p>\n" +
                                    "</body>")

                } else {
                    //No decimal numbers
                    val rounded = F.roundToLong()
                    // Reached only when F has no fractional part, so roundToLong changes only the
                    // type. For example, 2 x 3 = 6.0 gives "6 N".
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =(rounded.toString()+" N")
                    // The "Acceleration" line prints the parsed Double, so an input of 3 shows as
                    // "3.0", while the "f =" line repeats the raw field text "3".
                    @Suppress("DEPRECATION")
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                            Html.fromHtml("<body>\n" +
                                    "<p>Given,<br><br>\n " +
                                    " Mass = $mass Kg<br>\n" +
                                    "  Acceleration = $aceSi m/s²<br>\n" +
                                    "</P>\n\n" +
                                    "<p>Therefore, <br><br>\n " +
                                    "Force = Mass x Accleration<br>" +
                                    " f = ma <br>" +
                                    " f = $mass x $acelration<br>" +
                                    " f = $rounded N<br>  \n" +
                                    "</p>\n" +
                                    "</body>")
                }

            }
        }
    }
    /**
     * Setting null text fires both watchers, which remove the suffixes and errors. The remaining
     * lines restore the answer views that FFManager changed.
     */
    private fun clearText() {
        //Clear
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.ace_I).setText(null)
        // Restores the placeholder from R.string.ans, so the button shows the same text as before
        // any calculation.
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text=getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view!!.findViewById<TextView>(R.id.ans_t).visibility=View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility=View.INVISIBLE
    }
}
