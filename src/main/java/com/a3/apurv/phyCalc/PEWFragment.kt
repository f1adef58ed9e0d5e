/*
 * Computes potential energy as mass × height × gravity from three text fields, then shows the
 * result on a button along with a worked explanation. onViewCreated starts an asynchronous
 * interstitial ad load, attaches text watchers through uiManager, adds Copy and Share chips
 * through copyManager, and wires the Calculate and Clear buttons, which swap visibility with each
 * other. The explanation text in ans_t_exp is shared state: FPManager writes it, clearText empties
 * it, and the chips copy or share it only when it is non-empty. The mInterstitialAd field holds at
 * most one loaded ad, and the first Copy or Share tap consumes it.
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

class PEWFragment : Fragment() {
    /**
     * Only onViewCreated starts a load, so once an ad is shown and this field is set to null,
     * later chip taps only log until the view is created again.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the view to the fragment framework.
        return inflater.inflate(R.layout.fragment_pe, container, false)
    }
    /**
     * This code runs here rather than in onCreateView because getView() returns the inflated
     * layout only after onCreateView has returned, and every helper below looks up views through
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        MobileAds.initialize(context) { }

        // The load finishes asynchronously, so a chip tap before onAdLoaded runs finds the field
        // still null and only logs.
        InterstitialAd.load(context,"ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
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
        // The buttons swap even when FPManager rejects the input and shows nothing. The Clear
        // button then stays visible until a field is edited or Clear is tapped.
        getView().findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FPManager()
            getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.VISIBLE
            getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.GONE
        }
        // clearText's setText(null) calls already fire every watcher, and each one hides Clear and
        // shows Calculate. The two lines below repeat that same end state.
        getView().findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
            getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
        }


    }



    /**
     * Reads all three fields and returns silently, leaving any previous answer on screen, if a
     * field is empty or holds exactly ".", "-" or "-.". These are the same partial entries the
     * watchers in uiManager flag with an error.
     */
    private fun FPManager() {
        val PEWm=getView().findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()
        val PEWh=getView().findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString()
        val PEWg=getView().findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()
        if (PEWm.isNotEmpty() && PEWh.isNotEmpty() && PEWg.isNotEmpty()) {
            if (PEWm!="." && PEWm!="-" && PEWm!="-." ) {
                if (PEWh!="." && PEWh!="-" && PEWh!="-." ) {
                    if (PEWg!="." && PEWg!="-." && PEWg!="-") {
                        // Each value is echoed in the explanation through Double's toString, so an
                        // entry of "2" appears as "Mass = 2.0 Kg".
                        val doubmass=PEWm.toDouble()
                        val dubheight=PEWh.toDouble()
                        val doubgrav=PEWg.toDouble()
                        val potentialEnergy: Double=doubmass * dubheight * doubgrav
                        // 0 × Infinity gives NaN. A huge entry that parses to Infinity, multiplied
                        // by a zero in another field, would otherwise reach roundToLong(), which
                        // throws on NaN.
                        if (!potentialEnergy.isNaN()) {
                            // These views are made visible only here and are hidden again with
                            // INVISIBLE in clearText.
                            getView().findViewById<TextView>(R.id.ans_t).visibility =
                                View.VISIBLE
                            getView().findViewById<RelativeLayout>(R.id.border).visibility =
                                View.VISIBLE
                            // Results with a fractional part of either sign take this branch. For
                            // 2 × 3 × 9.8 = 58.800000000000004 it shows "58.80 J", and -2.5 (-0.5
                            // here, as % keeps the sign of the dividend) shows "-2.50 J".
                            if (potentialEnergy % 1 != 0.0) {
                                // String.format without a Locale uses the device default, so the
                                // decimal separator can be a comma on some devices.
                                getView().findViewById<MaterialButton>(R.id.ans_IVM).text = String.format("%.2f J", potentialEnergy)
                                // Html.fromHtml collapses the literal newlines and runs of spaces,
                                // so the line breaks come only from the br tags. Copy and Share
                                // later read this rendered text.
                                getView().findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml("Given,<br> \n       Mass = $doubmass Kg <br>\n       Height = $dubheight m<br>\n       Gravity = $doubgrav m/s²<br>\nTherefore,<br> <br>\n        PE = Mass x Height x Gravity\n<br>       PE = $doubmass x $dubheight x $doubgrav<br>       PE = ${String.format("%.2f J",potentialEnergy)}<br>")
                            }
                            else {
                                // roundToLong() keeps whole results well past the Int range.
                                // For example, 2 × 5 × 10 = 100.0 shows "100 J".
                                getView().findViewById<MaterialButton>(R.id.ans_IVM).text =
                                    potentialEnergy.roundToLong().toString() + " J"
                                // Unlike the fractional branch, this explanation has an extra br
                                // after the Mass line, so a blank line follows it.
                                getView().findViewById<TextView>(R.id.ans_t_exp).text =
                                    Html.fromHtml("Given,<br> \n       Mass = $doubmass Kg <br><br>\n       Height = $dubheight m<br>\n       Gravity = $doubgrav m/s²<br>\nTherefore,<br> <br>\n        PE = Mass x Height x Gravity\n<br>       PE = $doubmass x $dubheight x $doubgrav<br>       PE = ${potentialEnergy.roundToLong()} J<br>")
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the two chips in code and adds them to chip_group. Calling this again on the same
     * view would add a second pair of chips.
     */
    private fun copyManager() {

        //copy
        val chip = Chip(context)
        chip.text = "Copy"
        chip.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        chip.setChipStrokeColorResource(R.color.greyWhite)
        chip.chipCornerRadius = 25f
        chip.setTextColor(resources.getColor(R.color.materialBlack))
        chip.chipStrokeWidth = 5f
        chip.setChipBackgroundColorResource(R.color.colorPrimary)
        getView().findViewById<ChipGroup>(R.id.chip_group).addView(chip)
        chip.setOnClickListener {
            // The explanation is empty at start and after clearText, so tapping Copy then copies
            // nothing but can still show the ad.
            if (getView().findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData: ClipData = ClipData.newPlainText("Copied Text", getView().findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboardManager.setPrimaryClip(clipData)
            }

            // A loaded ad is shown once, whether or not anything was copied. mInterstitialAd
            // stays null until onAdLoaded runs, after a failed load, and after the ad is shown.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }



        }
        //share button
        val chip2 = Chip(context)
        // The Share chip is styled the same way as Copy, apart from its label and icon.
        chip2.text = "Share"
        chip2.setTextColor(resources.getColor(R.color.materialBlack))
        chip2.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        chip2.setChipStrokeColorResource(R.color.greyWhite)
        chip2.chipCornerRadius = 25f
        chip2.chipStrokeWidth = 5f
        chip2.setChipBackgroundColorResource(R.color.colorPrimary)
        getView().findViewById<ChipGroup>(R.id.chip_group).addView(chip2)
        // Sends the explanation as plain text through a chooser, with the app name as the subject.
        // As with Copy, nothing is sent while the explanation is empty.
        chip2.setOnClickListener {
            if (getView().findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val body: String = getView().findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
                startActivity(
                    Intent.createChooser(
                        sharingIntent,
                        resources.getString(R.string.share)
                    )
                )
            }


            // Copy and Share use the same field, so whichever chip is tapped first after a load
            // shows the ad, and the other then only logs.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }


        }

    }


          /**
           * Attaches one watcher to each of the height, mass and gravity fields, and all three
           * follow the same pattern. The unit suffix shows only while the field has text. The
           * three partial entries set an error on the matching TextInputLayout. Any other edit,
           * including clearing the field, clears that error and brings back Calculate so a stale
           * answer can be recomputed. The answer itself stays on screen.
           */
          private fun uiManager() {
        getView().findViewById<PrefixSuffixEditText>(R.id.h_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                //suffix
                if (getView().findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString().isNotEmpty()){
                    getView().findViewById<PrefixSuffixEditText>(R.id.h_i).setSuffix(" m")
                }
                else{
                    getView().findViewById<PrefixSuffixEditText>(R.id.h_i).setSuffix(null)

                }
                // The text is compared for exact equality, so "-5" or ".5" pass, and only the lone
                // fragments set the error.
                if (getView().findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString()=="." ||  getView().findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString()=="-" || getView().findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString()=="-."){
                    getView().findViewById<TextInputLayout>(R.id.h_e).error=getString(R.string.formatError)
                }
                else{
                    getView().findViewById<TextInputLayout>(R.id.h_e).error=null
                    // In the error branch the buttons are left as they are. Only entries that pass
                    // this check reset them to Calculate.
                    getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // This space intentionally left blank
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        getView().findViewById<PrefixSuffixEditText>(R.id.m_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                //suffix
                if (getView().findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString().isNotEmpty()){
                    getView().findViewById<PrefixSuffixEditText>(R.id.m_i).setSuffix(" Kg")

                }
                else{
                    getView().findViewById<PrefixSuffixEditText>(R.id.m_i).setSuffix(null)

                }
                // Same rule as the height field: only an exact ".", "-" or "-." sets the error on
                // m_e.
                if (getView().findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="." ||  getView().findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="-" || getView().findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="-."){
                    getView().findViewById<TextInputLayout>(R.id.m_e).error=getString(R.string.formatError)
                }
                else{
                    getView().findViewById<TextInputLayout>(R.id.m_e).error=null
                    getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // This space intentionally left blank
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
          getView().findViewById<PrefixSuffixEditText>(R.id.g_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                //suffix
                if (getView().findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString().isNotEmpty()) {
                    getView().findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(" m/s²")

                } else {
                    getView().findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(null)

                }

                // Same rule again for gravity, reporting the error on g_e.
                if (getView().findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()=="." ||  getView().findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()=="-" || getView().findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()=="-."){
                    getView().findViewById<TextInputLayout>(R.id.g_e).error=getString(R.string.formatError)
                }
                else{
                    getView().findViewById<TextInputLayout>(R.id.g_e).error=null
                    getView().findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    getView().findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // This space intentionally left blank
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

    }
    /**
     * Setting each field to null fires its watcher, which removes the suffix and the error.
     * Emptying ans_t_exp makes both chips skip copying and sharing until the next successful
     * calculation.
     */
    private fun clearText(){
        getView().findViewById<PrefixSuffixEditText>(R.id.m_i).setText(null)
        getView().findViewById<PrefixSuffixEditText>(R.id.h_i).setText(null)
        getView().findViewById<PrefixSuffixEditText>(R.id.g_i).setText(null)
        getView().findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        getView().findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE rather than GONE keeps the answer area's space, so the layout does not shift
        // between states.
        getView().findViewById<TextView>(R.id.ans_t).visibility=View.INVISIBLE
        getView().findViewById<RelativeLayout>(R.id.border).visibility=View.INVISIBLE
    }

}
