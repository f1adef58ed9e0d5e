/*
 * Computes a mass as density × volume from two suffix-decorated input fields, then shows the
 * result on a button and a step-by-step HTML explanation below it. onViewCreated starts an
 * interstitial ad load, attaches the text watchers and the Copy and Share chips, and wires a
 * Calculate/Clear button pair that swap visibility. The loaded ad sits in one field that the load
 * callback fills and that either chip empties after showing it. Editing either field puts the
 * Calculate button back, so a fresh calculation needs a new tap.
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

class MDFloatFragment : Fragment() {
    /**
     * Non-null only between a successful load and the first Copy or Share tap that shows it;
     * nothing here loads another ad afterwards, so at most one ad is shown per view creation.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_floatdm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest = AdRequest.Builder().build()

        // The load below is issued straight after initialize without waiting for its completion
        // callback, which is left empty.
        MobileAds.initialize(context) {}

        // The result arrives asynchronously, so a chip tapped before onAdLoaded finds
        // mInterstitialAd still null and only logs.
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

        // Both helpers look widgets up through view!!, which already returns the inflated layout
        // here.
        uiManager()
        copyManager()

        // The buttons swap even when FFManager shows nothing because the input was incomplete.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener(View.OnClickListener {
            FFManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.VISIBLE)
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.GONE)
        })

        // The watchers fired by clearText's setText(null) also hide Clear and show Calculate, so
        // the two resets agree for empty fields.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener(View.OnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.GONE)
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.VISIBLE)
        })
    }

    /**
     * Builds the two chips in code and appends them to chip_group each time the view is created;
     * both chips act on the text currently in ans_t_exp.
     */
    private fun copyManager() {
        val chip = Chip(context)
        chip.setText("Copy")
        chip.setChipIcon(resources.getDrawable(R.drawable.ic_outline_clipboard_24px))
        chip.setChipStrokeColorResource(R.color.greyWhite)
        chip.setChipCornerRadius(25f)
        chip.setTextColor(resources.getColor(R.color.materialBlack))
        chip.setChipStrokeWidth(5f)
        chip.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chip)
        chip.setOnClickListener {
            // Copies only a non-empty explanation, but the ad below is shown whether or not
            // anything was copied.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().length > 0) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }

            if (mInterstitialAd != null) {
                // show needs the hosting Activity, taken here by casting the fragment's context;
                // clearing the field afterwards keeps this ad from being shown twice.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        val chip1 = Chip(context)
        chip1.setText("Share")
        chip1.setTextColor(resources.getColor(R.color.materialBlack))
        chip1.setChipIcon(resources.getDrawable(R.drawable.ic_outline_share_24px))
        chip1.setChipStrokeColorResource(R.color.greyWhite)
        chip1.setChipCornerRadius(25f)
        chip1.setChipStrokeWidth(5f)
        chip1.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chip1)
        // Sends the explanation as plain text with the app name as subject, through a chooser so
        // the user picks the target app.
        chip1.setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().length > 0) {
                val s: String = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, s)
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

    private fun uiManager() {
        // Density watcher: the unit suffix appears only while there is text, so an empty field
        // shows no unit. Of the three partial entries, "-" gets massError while "." and "-." get
        // formatError; any other text clears the error and restores Calculate. Typing "-" then
        // "-5" first sets massError, then clears it.
        view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString().length > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setSuffix(" Kg/m\u00B3")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setSuffix(null)
                }

                if (view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() != "." && view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() != "-" && view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() != "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.density_e).setError(null)
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.GONE)
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.VISIBLE)
                } else if (view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() == "-") {
                    view!!.findViewById<TextInputLayout>(R.id.density_e).setError(getString(R.string.massError))
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.density_e).setError(getString(R.string.formatError))
                }
            }
        })

        // Volume watcher: same suffix rule as density, but "-", "." and "-." all get the same
        // formatError.
        view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString().length > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).setSuffix(" m\u00B3")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).setSuffix(null)
                }

                if (view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() != "." && view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() != "-" && view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() != "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.v_e).setError(null)
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.GONE)
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.VISIBLE)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.v_e).setError(getString(R.string.formatError))
                }
            }
        })
    }

    /**
     * Reads both fields as typed; the local named m holds the parsed density, v the volume and d
     * their product. If either field is empty or is exactly ".", "-" or "-.", nothing is shown and
     * the previous answer stays.
     */
    private fun FFManager() {
        val mStr = view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString()
        val vStr = view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()

        if (mStr.length > 0 && vStr.length > 0 && (mStr != "." && mStr != "-") && mStr != "-." && vStr != "-" && vStr != "." && vStr != "-.") {
            val m: Double = mStr.toDouble()
            val v: Double = vStr.toDouble()
            val d: Double = m * v

            // The product is NaN only when a parsed value is NaN or zero meets infinity; then
            // neither the answer nor the border is revealed.
            if (!d.isNaN()) {
                view!!.findViewById<TextView>(R.id.ans_t).setVisibility(View.VISIBLE)
                view!!.findViewById<RelativeLayout>(R.id.border).setVisibility(View.VISIBLE)

                // A fractional part of either sign takes this branch; a whole product goes to the
                // whole-number branch.
                if ((d % 1) != 0.0) {
                    // Button text is rounded to two decimals by String.format, which uses the
                    // default locale's decimal separator; e.g. 0.1 × 0.2 gives
                    // 0.020000000000000004, shown as "0.02 Kg", while the explanation below prints
                    // the unrounded double.
                    val ans: String = String.format("%.2f", d) + " Kg"
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).setText(ans)
                    // The Given lines repeat the raw field text, while the working lines print the
                    // parsed Doubles, so "2" appears as "2" above and "2.0" below.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).setText(
                        Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n" +
                                    "  Density = " + mStr + " Kg/m\u00B3<br>\n" +
                                    "  Volume = " + vStr + " m\u00B3<br>\n</P>\n\n" +
                                    "<p>Therefore, <br><br>\n " +
                                    "Density = Mass / Voume<br> " +
                                    "d = m / v <br> " +
                                    "m = d x v <br> " +
                                    "m = " + m + " x " + v + " <br> " +
                                    "m = " + d + " Kg <br>  \n</p>\n</body>"
                        )
                    )
                } else {
                    // Reached when d % 1 is 0.0, e.g. 2 × 3 = 6.0, which the button shows as "6
                    // Kg"; the explanation still prints "m = 2.0 x 3.0" and "m = 6.0 Kg".
                    val ans: String = d.roundToLong().toString() + " Kg"
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).setText(ans)
                    view!!.findViewById<TextView>(R.id.ans_t_exp).setText(
                        Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n" +
                                    "  Density = " + mStr + " Kg/m\u00B3<br>\n" +
                                    "  Volume = " + vStr + " m\u00B3<br>\n</P>\n\n" +
                                    "<p>Therefore, <br><br>\n " +
                                    "Density = Mass / Voume<br> " +
                                    "d = m / v <br> " +
                                    "m = d x v <br> " +
                                    "m = " + m + " x " + v + " <br> " +
                                    "m = " + d + " Kg <br>  \n" +
                                    "</p>\n</body>"
                        )
                    )
                }
            }
        }
    }

    /**
     * Clearing the fields fires both text watchers, which remove the suffixes and errors.
     * ans_t_exp is emptied, so Copy and Share no longer act on the last explanation.
     */
    private fun clearText() {
        view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).setText(null)
        // Restores the placeholder answer label from resources instead of leaving the last result.
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).setText(getString(R.string.ans))
        view!!.findViewById<TextView>(R.id.ans_t_exp).setText("")
        // INVISIBLE rather than GONE keeps the answer area's space reserved, so the layout does
        // not shift between calculations.
        view!!.findViewById<TextView>(R.id.ans_t).setVisibility(View.INVISIBLE)
        view!!.findViewById<RelativeLayout>(R.id.border).setVisibility(View.INVISIBLE)
    }
}
