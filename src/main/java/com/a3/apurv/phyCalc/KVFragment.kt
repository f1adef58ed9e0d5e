/*
 * Works out the velocity of a body from its kinetic energy and mass, using v = √(2·KE / m), and
 * shows the answer with a step-by-step HTML explanation. Two text watchers check the mass and
 * energy fields as the user types, add unit suffixes and reset the Calculate/Clear button pair.
 * FFManager reads both fields and fills the answer and explanation views, and clearText undoes
 * this. The Copy and Share chips act on the explanation text, and both share mInterstitialAd, a
 * single interstitial ad loaded when the view is created.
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
import kotlin.math.sqrt

class KVFragment : Fragment() {

    /**
     * Null until the load callback delivers an ad, and set back to null after the ad is shown once
     * or if loading fails. Only the load started in onViewCreated fills it, so at most one ad is
     * shown per created view.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_kv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The ad load runs alongside the UI setup below and does not block it, so Copy or Share
        // may be clicked before any ad is ready.
        val adRequest = AdRequest.Builder().build()
        val inters_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        MobileAds.initialize(context) { }


        InterstitialAd.load(context, inters_id, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })

        // uiManager and copyManager both call view.findViewById, so they must run here, after the
        // view exists, and not in onCreateView.
        uiManager()

        copyManager()


        // The buttons swap to Clear even when FFManager shows nothing because the input was
        // incomplete or gave a non-finite result. Any later edit that passes the watcher's check
        // swaps them back.
        this.view.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.VISIBLE)
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.GONE)
        }


        // clearText empties both fields, which fires the watchers. They also set Calculate
        // visible, so the visibility lines here repeat that state.
        this.view.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener{
            clearText()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.GONE)
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.VISIBLE)
        }


    }



    /**
     * Each watcher looks its views up again on every change and works from the field's current
     * text, not from the Editable it is given.
     */
    private fun uiManager() {


        view.findViewById<PrefixSuffixEditText>(R.id.m_i).addTextChangedListener(object : TextWatcher{

            override fun afterTextChanged(s: Editable) {
                // The unit suffix appears only while the field has content, so an empty field
                // shows its bare hint.
                if (view.findViewById<PrefixSuffixEditText>(R.id.m_i).getText().toString().length > 0) {
                    view.findViewById<PrefixSuffixEditText>(R.id.m_i).setSuffix(" Kg")
                } else {
                    view.findViewById<PrefixSuffixEditText>(R.id.m_i).setSuffix(null)
                }

                // These three strings are the partial numbers a user can type before any digit.
                // They would not parse as a Double, so the field shows an error and the
                // Calculate/Clear state is left as it is.
                if (view.findViewById<PrefixSuffixEditText>(R.id.m_i).getText().toString() == "." ||
                    view.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "-" ||
                    view.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "-."){

                    // A lone "-" in the mass field gets the specific mass error, since a mass
                    // cannot be negative. "." and "-." get the general format error.
                    if (view.findViewById<PrefixSuffixEditText>(R.id.m_i).getText().toString() == "-"){
                        view.findViewById<TextInputLayout>(R.id.m_e).setError(getString(R.string.massError))
                    } else  {
                        view.findViewById<TextInputLayout>(R.id.m_e).setError(getString(R.string.formatError))
                    }

                } else {

                    // Any other text, including an empty field, clears the error and brings back
                    // Calculate, so editing an input after a calculation lets the user calculate
                    // again.
                    view.findViewById<TextInputLayout>(R.id.m_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.GONE)
                    view.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.VISIBLE)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        view.findViewById<PrefixSuffixEditText>(R.id.ke_i).addTextChangedListener(object : TextWatcher{

            override fun afterTextChanged(s: Editable) {
                if (view.findViewById<PrefixSuffixEditText>(R.id.ke_i).getText().toString().length > 0) {
                    view.findViewById<PrefixSuffixEditText>(R.id.ke_i).setSuffix(" J")
                } else {
                    view.findViewById<PrefixSuffixEditText>(R.id.ke_i).setSuffix(null)
                }

                // Unlike the mass field, all three partial strings here, including a lone "-", get
                // the general format error.
                if (view.findViewById<PrefixSuffixEditText>(R.id.ke_i).getText().toString() == "." ||
                    view.findViewById<PrefixSuffixEditText>(R.id.ke_i).text.toString() == "-" ||
                    view.findViewById<PrefixSuffixEditText>(R.id.ke_i).text.toString() == "-."
                ) {

                    view.findViewById<TextInputLayout>(R.id.ke_e)
                        .setError(getString(R.string.formatError))

                } else {

                    view.findViewById<TextInputLayout>(R.id.ke_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.GONE)
                    view.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.VISIBLE)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

    }


    /**
     * Builds the Copy and Share chips in code and adds them to chip_group in that order. Because
     * this runs in onViewCreated, each new view gets its own pair.
     */
    private fun copyManager() {
        val chip_c = Chip(context)
        chip_c.setText("Copy")
        chip_c.setChipIcon(resources.getDrawable(R.drawable.ic_outline_clipboard_24px))
        chip_c.setChipStrokeColorResource(R.color.greyWhite)
        chip_c.chipCornerRadius = 25F
        chip_c.setTextColor(resources.getColor(R.color.materialBlack))
        chip_c.setChipStrokeWidth(5F)
        chip_c.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(chip_c)

        chip_c.setOnClickListener{
            // Copying happens only when an explanation exists. A loaded ad is shown once, on the
            // next click, either way.
            if(view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val textToCopy = view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val clip = ClipData.newPlainText("Copied Text", textToCopy)
                clipboard.setPrimaryClip(clip)
            }
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }


        val chip_s = Chip(context)
        chip_s.setText("Share")
        chip_s.setTextColor(resources.getColor(R.color.materialBlack))
        chip_s.setChipIcon(resources.getDrawable(R.drawable.ic_outline_share_24px))
        chip_s.setChipStrokeColorResource(R.color.greyWhite)
        chip_s.chipCornerRadius = 25F
        chip_s.setChipStrokeWidth(5F)
        chip_s.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(chip_s)

        // Share sends the explanation through the system chooser, with the app name as subject. An
        // empty explanation, as after clearText, sends nothing.
        chip_s.setOnClickListener{
            if(view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val Ans = view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    putExtra(Intent.EXTRA_TEXT, Ans)
                }
                val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.share))
                startActivity(shareIntent)
            }

            // Copy and Share use the same ad slot, so whichever chip is clicked first after the ad
            // loads shows it, and the other chip finds null.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }


    /**
     * Does nothing unless both fields are non-empty and neither holds one of the partial strings
     * rejected by the watchers.
     */
    private fun FFManager(){

        val M = view.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()
        val Ke = view.findViewById<PrefixSuffixEditText>(R.id.ke_i).text.toString()

        if((M.length > 0 && Ke.length > 0) && (M != "." && M != "-") && (M != "-.") &&
            (Ke != "-" && Ke != "." && Ke != "-.")){

            // m is the parsed Double, so the explanation's divisor line shows it in Double form.
            // For example, a mass typed as "2" appears as "2.0", while the Given lines show M and
            // Ke exactly as typed.
            val m = M.toDouble()
            // KE = ½ m v²  =>  v = sqrt(2 KE / m)
            val v = sqrt((2*Ke.toDouble())/m)

            // A negative 2·KE/m makes sqrt return NaN. For example, KE = -8 and m = 2 give
            // sqrt(-8). In that case, or for the infinity of a zero mass, nothing is shown and
            // the previous answer stays.
            if(v.isFinite()) {

                view.findViewById<TextView>(R.id.ans_t).setVisibility(View.VISIBLE)
                view.findViewById<RelativeLayout>(R.id.border).setVisibility(View.VISIBLE)

                // A fractional velocity is shown to two decimals. For example, KE = 10 and m = 2
                // give √10 ≈ 3.1623, which is displayed as "3.16 m/s".
                if (v%(1.0)!=0.0) {

                    view.findViewById<MaterialButton>(R.id.ans_IVM).setText("%.2f m/s".format(v))
                    view.findViewById<TextView>(R.id.ans_t_exp)
                        .setText(
                            Html.fromHtml(

                                "<body>\n" +
                                        "<p>Given,<br><br>\n" +
                                        "  KE = ${Ke} j<br>\n" +
                                        "  Mass = ${M} Kg<br>\n" +
                                        "</P>\n\n" +
                                        "<p>Therefore, <br><br>\n" +
                                        " KE = ½ x Mass x Velocity²<br>" +
                                        " Velocity = √(2 x KE / mass)<br>" +
                                        " Velocity = √(2 x ${Ke} / ${m})<br>" +
                                        " Velocity = ${"%.2f m/s".format(v)} <br></p>\n" +
                                        "</body>"
                            )
                        )
                } else {

                    // Here v has no fractional part, so roundToLong only drops the ".0". For
                    // example, KE = 9 and m = 2 give √9 = 3.0, which is displayed as "3 m/s".
                    view.findViewById<MaterialButton>(R.id.ans_IVM).setText("${v.roundToLong()} m/s")
                    view.findViewById<TextView>(R.id.ans_t_exp)
                        .setText(
                            Html.fromHtml(

                                "<body>\n" +
                                        "<p>Given,<br><br>\n" +
                                        "  KE = ${Ke} j<br>\n" +
                                        "  Mass = ${M} Kg<br>\n" +
                                        "</P>\n\n" +
                                        "<p>Therefore, <br><br>\n" +
                                        " KE = ½ x Mass x Velocity²<br>" +
                                        " Velocity = √(2 x KE / mass)<br>" +
                                        " Velocity = √(2 x ${Ke} / ${m})<br>" +
                                        " Velocity = ${v.roundToLong()} m/s <br></p>\n" +
                                        "</body>"
                            )
                        )
                }
            }

        }

    }

    /**
     * Restores the answer button to its default label and hides the answer views. It empties the
     * explanation, which turns the Copy and Share chips into ad-only clicks until the next
     * calculation.
     */
    private fun clearText() {
        // Setting null text fires both watchers with an empty field, which removes the suffix and
        // clears any error message.
        view.findViewById<PrefixSuffixEditText>(R.id.m_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.ke_i).setText(null)
        view.findViewById<MaterialButton>(R.id.ans_IVM).setText(getString(R.string.ans))
        view.findViewById<TextView>(R.id.ans_t_exp).setText("")
        view.findViewById<TextView>(R.id.ans_t).setVisibility(View.INVISIBLE)
        view.findViewById<RelativeLayout>(R.id.border).setVisibility(View.INVISIBLE)
    }


}
