/*
 * Works out a mass from a kinetic energy and a velocity with m = KE / (½ × v²), then shows the
 * result and a worked HTML explanation of the steps. onViewCreated starts an interstitial ad load,
 * attaches input watchers through uiManager, adds Copy and Share chips through copyManager, and
 * wires a Calc/Clear button pair. FFManager does the calculation and clearText resets the screen.
 * The two buttons swap visibility so only one shows at a time. The input watchers bring Calc back
 * after any valid edit. mInterstitialAd is shared state: the load callback sets it, and either
 * chip uses it up.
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

class MWKFragment:Fragment() {
    /**
     * Stays null until the load callback succeeds, after a failed load, and after one show.
     * Loading happens only in onViewCreated, so each view creation yields at most one ad, which
     * either chip can show.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mwk, container, false)
    }


    /**
     * All lookups through getView() here and in the helpers rely on running after onCreateView has
     * inflated the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()

        MobileAds.initialize(context) {}

            // The load is asynchronous. A chip tapped before onAdLoaded runs finds the field null
            // and only logs.
            InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback(){
                override fun onAdFailedToLoad(ad: LoadAdError) {
                    Log.d("TAG", ad.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    mInterstitialAd = ad
                }
            })
        uiManager()
        copyManager()

        // The buttons swap even when FFManager rejects the input and shows nothing.
        getView().findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }
        getView().findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }
    private fun uiManager(){
        // The unit suffix appears only while the field has text, so an empty field shows no
        // suffix.
        getView().findViewById<PrefixSuffixEditText>(R.id.v_i).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(getView().findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString().isNotEmpty())
                    getView().findViewById<PrefixSuffixEditText>(R.id.v_i).suffix = " m/s"
                else
                    getView().findViewById<PrefixSuffixEditText>(R.id.v_i).suffix = null

                // The strings ".", "-" and "-." are the partial inputs that FFManager's guard also
                // rejects, so they get an inline error instead of a result.
                if(getView().findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()=="."
                    || getView().findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()=="-"
                    || getView().findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()=="-.") {
                    // A lone minus sign takes the massError message. The other two partial strings
                    // take formatError.
                    if(getView().findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()=="-")
                        getView().findViewById<TextInputLayout>(R.id.v_e).error = getString(R.string.massError)
                    else
                        getView().findViewById<TextInputLayout>(R.id.v_e).error = getString(R.string.formatError)
                }
                else {
                    // Any other text clears the error and brings Calc back, so editing after a
                    // calculation invites a recalculation.
                    getView().findViewById<TextInputLayout>(R.id.v_e).error = null
                    getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Works like the velocity watcher, except that all three partial strings here use
        // formatError.
        getView().findViewById<PrefixSuffixEditText>(R.id.ke_i).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(getView().findViewById<PrefixSuffixEditText>(R.id.ke_i).text.toString().isNotEmpty())
                    getView().findViewById<PrefixSuffixEditText>(R.id.ke_i).suffix = " J"
                else
                    getView().findViewById<PrefixSuffixEditText>(R.id.ke_i).suffix = null

                if(getView().findViewById<PrefixSuffixEditText>(R.id.ke_i).text.toString()=="."
                    || getView().findViewById<PrefixSuffixEditText>(R.id.ke_i).text.toString()=="-"
                    || getView().findViewById<PrefixSuffixEditText>(R.id.ke_i).text.toString()=="-.")
                    getView().findViewById<TextInputLayout>(R.id.ke_e).error = getString(R.string.formatError)
                else {
                    getView().findViewById<TextInputLayout>(R.id.ke_e).error = null
                    getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })



    }
    /**
     * The chips are built in code and added to chip_group, so each call adds one more Copy and one
     * more Share chip.
     */
    private fun copyManager(){
        var chipCopy = Chip(context)
        chipCopy.text = "Copy"
        chipCopy.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        chipCopy.setChipStrokeColorResource(R.color.greyWhite)
        chipCopy.chipCornerRadius = 25F
        chipCopy.setTextColor(resources.getColor(R.color.materialBlack))
        chipCopy.chipStrokeWidth = 5F
        chipCopy.setChipBackgroundColorResource(R.color.colorPrimary)
        getView().findViewById<ChipGroup>(R.id.chip_group).addView(chipCopy)
        chipCopy.setOnClickListener {
            // Copying happens only when an explanation exists. The ad step below runs on every
            // tap, whether or not anything was copied.
            if (getView().findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()){
                val clipManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("Copied Text", getView().findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipManager.setPrimaryClip(clip)
            }
            //show interestial Ad
            if (mInterstitialAd != null) {
                // Showing needs an Activity, hence the cast of the context. Nulling the field
                // afterwards keeps the same ad from being shown twice.
                mInterstitialAd!!.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
        var chipShare = Chip(context)
        chipShare.text = "Share"
        chipShare.setTextColor(resources.getColor(R.color.materialBlack))
        chipShare.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        chipShare.setChipStrokeColorResource(R.color.greyWhite)
        chipShare.chipCornerRadius = 25F
        chipShare.chipStrokeWidth = 5F
        chipShare.setChipBackgroundColorResource(R.color.colorPrimary)
        getView().findViewById<ChipGroup>(R.id.chip_group).addView(chipShare)
        chipShare.setOnClickListener{
            // The share uses a system chooser with the app name as the subject and the
            // explanation's plain text as the body.
            if (getView().findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                var strShare = getView().findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, strShare)
                startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share)))
            }
            //show interestial ad
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }
    /**
     * Reads both fields, computes the mass and fills the answer button and the explanation. For KE
     * 10 and v 3 the result is 10 / (0.5 × 9) = 2.222…, shown as "2.22 Kg". For KE 50 and v 5 it
     * is 50 / 12.5 = 4.0, shown as "4 Kg".
     */
    private fun FFManager() {
        var strV= getView().findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()
        var strKE = getView().findViewById<PrefixSuffixEditText>(R.id.ke_i).text.toString()

        // Empty fields and the same partial strings the watchers flag are turned away here, and
        // the screen is left unchanged.
        if (strV.isNotEmpty() && strKE.isNotEmpty() && (strV != "." && strV != "-") && strV != "-." && strKE!= "-" && strKE != "." && strKE != "-.") {
            var ans: Double
            var v = strV.toDouble()
            var KE = strKE.toDouble()
            // Squaring makes the sign of v irrelevant, so v = -5 gives the same result as 5. A
            // negative KE gives a negative mass.
            ans = KE / ((0.5 * (v * v)))
            // NaN, when both inputs are zero, is rejected here, and so is the infinite result of
            // a zero velocity with nonzero KE.
            if (ans.isFinite()) {
                getView().findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                val border = getView().findViewById<RelativeLayout>(R.id.border)
                border.visibility = View.VISIBLE
                // A fractional part of either sign takes the two-decimal branch. Whole results go
                // to the rounded integer branch.
                if ((ans % 1) != 0.0) {
                    // The formatted string already carries " Kg", so the explanation's last line
                    // uses it as it stands.
                    val numberToDisplay = String.format("%.2f Kg", ans)
                    getView().findViewById<MaterialButton>(R.id.ans_IVM).setText(numberToDisplay)
                    // The inputs are interpolated as Doubles, so an entry of "50" appears as
                    // "50.0" in the explanation.
                    getView().findViewById<TextView>(R.id.ans_t_exp).setText(
                        Html.fromHtml(
                            "<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  KE = ${KE} Kg<br>\n" +
                                    "  Velocity = ${v} m/s<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    " KE = ½ x Mass x Velocity²<br>" +
                                    " m = KE / (½ X Velocity x Velocity)<br>" +
                                    " m = ${KE} / (½ x ${v} x ${v})<br>" +
                                    " m = ${numberToDisplay} <br>" +
                                    "</p>\n" +
                                    "</body>"
                        )
                    )
                } else {
                    // The value is already whole, so roundToLong only changes the type, which
                    // drops the ".0" that a Double would print.
                    val numberToDisplay = ans.roundToLong()
                    getView().findViewById<MaterialButton>(R.id.ans_IVM).setText("$numberToDisplay Kg")
                    getView().findViewById<TextView>(R.id.ans_t_exp).setText(
                        Html.fromHtml(
                            "<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  KE = ${KE} Kg<br>\n" +
                                    "  Velocity = ${v} m/s<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    " KE = ½ x Mass x Velocity²<br>" +
                                    " m = KE / (½ X Velocity x Velocity)<br>" +
                                    " m = ${KE} / (½ x ${v} x ${v})<br>" +
                                    " m = ${numberToDisplay} Kg <br>" +
                                    "</p>\n" +
                                    "</body>"
                        )
                    )
                }
            }
        }
    }
    /**
     * Setting both inputs to null fires their watchers, which remove the suffixes and clear any
     * errors before the answer area is reset.
     */
    private fun clearText(){
        getView().findViewById<PrefixSuffixEditText>(R.id.v_i).setText(null)
        getView().findViewById<PrefixSuffixEditText>(R.id.ke_i).setText(null)
        getView().findViewById<MaterialButton>(R.id.ans_IVM).setText(getString(R.string.ans))
        getView().findViewById<TextView>(R.id.ans_t_exp).setText("")
        // INVISIBLE hides the answer area but keeps its layout space, unlike GONE, so the screen
        // does not shift between calculations.
        getView().findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        val border = getView().findViewById<RelativeLayout>(R.id.border)
        border.visibility = View.INVISIBLE
    }

}
