/*
 * Computes a volume from the density and mass typed into two fields. It shows a short answer and a
 * step-by-step HTML explanation, with Copy and Share chips for that explanation and an
 * interstitial ad. onViewCreated starts loading the ad, attaches the input watchers, builds the
 * chips, then wires the Calculate and Clear buttons, which swap visibility so only one shows at a
 * time. The watchers check each field on every edit and bring back Calculate. FFManager reads both
 * fields and fills the answer views, and clearText empties everything again.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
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
import android.app.Fragment

class VDFloatFragment : Fragment(){

    /**
     * Set asynchronously by the load callback. It is null until a load succeeds, after a failed
     * load, and after either chip has shown it once. Loading happens only in onViewCreated, so at
     * most one ad is shown per created view.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the framework adds it to container, and it becomes reachable
        // through view, which every other method here dereferences with !!.
        return inflater.inflate(R.layout.fragment_floatdv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest = AdRequest.Builder().build()

        MobileAds.initialize(context!!){}

        // The load finishes asynchronously, so a chip tapped before onAdLoaded fires only logs and
        // skips the ad.
        InterstitialAd.load(context!!,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })

        // Both run here because they look up views through view, which is only non-null once
        // onCreateView has returned.
        uiManager()
        copyManager()

        // FFManager runs before the swap, so the buttons switch to Clear even when the inputs were
        // rejected or gave no finite result.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        // clearText sets both fields to null, which fires their watchers; those already hide Clear
        // and show Calculate, and the two lines after it set the same state.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    /**
     * Builds the Copy and Share chips in code and appends them to chip_group in that order;
     * calling it a second time would add a second pair.
     */
    private fun copyManager() {
        // Copy Chip
        val copyBtn = Chip(context!!)
        copyBtn.text = "Copy"
        copyBtn.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copyBtn.setChipStrokeColorResource(R.color.greyWhite)
        copyBtn.chipCornerRadius = 25f
        copyBtn.setTextColor(resources.getColor(R.color.materialBlack))
        copyBtn.chipStrokeWidth = 5f
        copyBtn.setChipBackgroundColorResource(R.color.colorPrimary)

        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(copyBtn)

        copyBtn.setOnClickListener {
            // ans_t_exp is empty before a successful calculation and after clearing, so nothing is
            // copied then. Otherwise the plain text of the HTML explanation is copied, not the
            // short answer on ans_IVM.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()){
                val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }
            // A loaded ad is shown once, on the next tap, whether or not anything was copied.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        // share chip
        val shareBtn = Chip(context!!)
        shareBtn.text = "Share"
        shareBtn.setTextColor(resources.getColor(R.color.materialBlack))
        shareBtn.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        shareBtn.setChipStrokeColorResource(R.color.greyWhite)
        shareBtn.chipCornerRadius = 25f
        shareBtn.chipStrokeWidth = 5f
        shareBtn.setChipBackgroundColorResource(R.color.colorPrimary)

        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(shareBtn)

        shareBtn.setOnClickListener {
            // Same emptiness check as Copy. The share sheet gets the explanation as EXTRA_TEXT and
            // the app name as subject, shown through a system chooser titled with the share
            // string.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()){
                val text = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.share)))
            }
            // Same one-shot ad handling as Copy, using the same field, so whichever chip is tapped
            // first uses up the ad.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * Each watcher checks only its own field after every edit. A non-empty field gets a unit
     * suffix, and a text of exactly ".", "-" or "-." sets an error on its layout. Any other text
     * clears the error and brings back Calculate, so a changed input can be recalculated.
     */
    private fun uiManager(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {      }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {         }
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).suffix = " Kg/m\u00B3"
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).suffix = null
                }
                // Only these three partial number forms are flagged; any other text passes this
                // check unchanged.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() == "." ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() == "-" ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() == "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.density_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.density_e).error = null
                    // Also runs for an empty field, e.g. when clearText wipes the inputs.
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }
        })

        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {      }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {         }
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).suffix = " Kg"
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).suffix = null
                }
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "." ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "-" ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "-.") {
                    // Mass differs from density here: a lone "-" gets massError, while "." and
                    // "-." get formatError; density uses formatError for all three.
                    if(view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "-") {
                        view!!.findViewById<TextInputLayout>(R.id.m_e).error = getString(R.string.massError)
                    }else{
                        view!!.findViewById<TextInputLayout>(R.id.m_e).error = getString(R.string.formatError)
                    }
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Works only when both fields are non-empty and neither is one of the three partial forms the
     * watchers flag; otherwise it returns without touching any view.
     */
    private fun FFManager() {
        val d = view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString()
        val m = view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()
        if(d.isNotEmpty() && m.isNotEmpty() && (d != "." && d != "-") && d != "-." && m != "-" && m != "." && m != "-."){

            val density = d.toDouble()

            val mass = m.toDouble()

            // Zero mass over zero density gives NaN and a zero density alone an infinity; both are
            // dropped below. Other inputs, negatives included, go through unchecked.
            val volum =  mass / density

            // Then nothing is shown or changed, yet the click handler has already swapped
            // Calculate for Clear.
            if(volum.isFinite()){

                // The answer label and border start out hidden (clearText also sets them
                // INVISIBLE) and are revealed only for a finite result.
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // A fractional part of either sign gets two decimals, e.g. 5 / 2 = 2.5 shows "2.50
                // m³" and -2.5 (-2.5 % 1 = -0.5) shows "-2.50 m³".
                if((volum % 1) != 0.0){
                    // String.format uses the device's default locale, so the decimal separator may
                    // be a comma. The explanation below prints the raw Double instead, e.g. 10 / 3
                    // shows "3.33 m³" on the button but "v = 3.3333333333333335 m³" in the text.
                    val ansExp = String.format("%.2f m\u00B3",volum)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = ansExp
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(""+
                            "<body>\n" +
                            "<p>Given,<br><br>\n" +
                            "  Density = $density Kg/m\u00B3<br>\n" +
                            "  Mass = $mass Kg<br>\n" +
                            "</P>\n" +
                            "\n" +
                            "<p>Therefore, <br><br>\n" +
                            " Volume = Mass / Density <br> d = m / v <br> v = m / d <br> v = $mass / $density <br> v = $volum m\u00B3 <br>  \n" +
                            "</p>\n" +
                            "</body>"
                    )

                }else{
                    // A whole value is shown without decimals. For example, mass 10 and density 2
                    // give 5.0, so the button reads "5 m³", while the explanation, which
                    // interpolates Doubles, shows "v = 10.0 / 2.0" and "v = 5.0 m³".
                    val ansExp = volum.roundToLong()
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = "$ansExp m\u00B3"
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(""+
                            "<body>\n" +
                            "<p>Given,<br><br>\n" +
                            "  Density = $density Kg/m\u00B3<br>\n" +
                            "  Mass = $mass Kg<br>\n" +
                            "</P>\n" +
                            "\n" +
                            "<p>Therefore, <br><br>\n" +
                            " Volume = Mass / Density <br> d = m / v <br> v = m / d <br> v = $mass / $density <br> v = $volum m\u00B3 <br>  \n" +
                            "</p>\n" +
                            "</body>"
                    )
                }
            }
        }
    }

    /**
     * Returns the screen to its state before any calculation. Emptying the inputs clears suffixes
     * and errors through the watchers, the answer button goes back to the ans string, and the
     * explanation is emptied, so Copy and Share copy or share nothing until the next successful
     * calculation.
     */
    private fun clearText(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }
}
