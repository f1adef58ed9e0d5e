/*
 * Computes a force from a work value and a distance typed into two text fields, dividing the first
 * by the second and showing the answer on a button with an HTML worked solution beneath it.
 * onViewCreated starts an interstitial ad load, attaches input validation, adds the Copy and Share
 * chips, and wires a calculate button and a clear button so that only one of them is visible at a
 * time. The loaded ad is held in mInterstitialAd and shown at most once, on the first Copy or
 * Share tap after it arrives, after which the field is cleared. Editing either input to anything
 * other than a lone dot or sign hides clear and brings back calculate, so a changed input needs a
 * fresh calculation.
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

/**
 * Extends the framework Fragment, so context, resources and view are read from it directly; every
 * view!! lookup relies on being called while the inflated view exists.
 */
class WFFragment : Fragment() {

    /**
     * Null until a load succeeds, and null again after a failed load or once the ad has been
     * shown; both chip listeners read and clear it.
     */
    private var mInterstitialAd: InterstitialAd? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_ww, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This single request object is used for the one ad load made by this class.
        val adRequest = AdRequest.Builder().build()

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(context) {}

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
        // These run after onCreateView has returned, so view already holds the inflated layout and
        // the view!! lookups inside them succeed.
        uiManager()
        copyManager()
        // Clear replaces calculate after every tap, even when FFManager produced no answer because
        // an input was empty, partial or led to a non-finite result.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }
        // clearText empties both fields, which fires both text watchers; those already hide clear
        // and show calculate, and the two lines here set the same state again.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
        
    }

    /**
     * Builds both chips in code and appends them to chip_group, so calling this twice on the same
     * view would add duplicate chips.
     */
    private fun copyManager() {
        val copy = Chip(context)
        copy.text = "Copy"
        copy.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copy.setChipStrokeColorResource(R.color.greyWhite)
        copy.chipCornerRadius = 25f
        copy.setTextColor(resources.getColor(R.color.materialBlack))
        copy.chipStrokeWidth = 5f
        copy.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(copy)
        copy.setOnClickListener{
            // Copies only when an explanation exists; with an empty result the clipboard is left
            // untouched.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard =
                    context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(
                    "Copied Text",
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                )
                clipboard.setPrimaryClip(clipData)
            }
            // The ad check runs even when nothing was copied. Because the field is cleared after
            // show and the only load happens in onViewCreated, later taps only log.
            if (mInterstitialAd != null) {
                // The cast requires the fragment's context to be an Activity.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
        val share = com.google.android.material.chip.Chip(context)
        share.text = "Share"
        share.setTextColor(resources.getColor(R.color.materialBlack))
        share.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        share.setChipStrokeColorResource(R.color.greyWhite)
        share.chipCornerRadius = 25f
        share.chipStrokeWidth = 5f
        share.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(share)
        share.setOnClickListener {
            // Share likewise needs a non-empty explanation; the app name becomes the subject and
            // R.string.share the chooser title.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty())
            {
                val shareText: String = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name)
                )
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        resources.getString(R.string.share)
                    )
                )
            }
            // Same single-show ad handling as Copy, sharing the one mInterstitialAd field.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }
    /**
     * Adds one watcher per input; both do the same work with different suffixes and error texts.
     */
    private fun uiManager() {
        view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The unit suffix appears only while the field has text, so an empty field shows
                // no unit.
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).suffix = " J"
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).suffix = null
                }
                // A lone dot, a lone minus, or a minus followed by a dot cannot be parsed as a
                // number; FFManager skips these same three strings.
                if ((view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).text.toString() == ".") ||
                    (view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).text.toString() == "-") ||
                    (view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).text.toString() == "-.")
                ) {
                    // Only the bare minus gets massError; the other two partial strings get
                    // formatError.
                    view!!.findViewById<TextInputLayout>(R.id.w_e).error =
                        if (view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).text.toString() == "-") {
                            getString(R.string.massError)
                        } else {
                            getString(R.string.formatError)
                        }
                } else {
                    // Any other text, including an empty field, clears the error and brings
                    // calculate back, so a previous answer stays on screen until it is
                    // recalculated or cleared.
                    view!!.findViewById<TextInputLayout>(R.id.w_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            // Required by TextWatcher; all of the work happens in afterTextChanged.
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).suffix = " m"
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).suffix = null
                }
                if ((view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString() == ".") ||
                    (view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString() == "-") ||
                    (view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString() == "-.")
                ) {
                    // In the distance field, all three partial strings get formatError.
                    view!!.findViewById<TextInputLayout>(R.id.d_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.d_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
    }

    /**
     * Reads both fields as text and does nothing when either one is empty or holds only a dot or
     * sign, so the answer area keeps whatever state it already had.
     */
    private fun FFManager() {
        val sI = view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).text.toString()
        val mI = view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString()
        if (sI == ""||mI == "") {
        } else if ((sI == ".")||(sI=="-")||(sI == "-.")||(mI == "-")||(mI == ".")||(mI == "-.")) {
        } else {
            val w = sI.toDouble()
            val d= mI.toDouble()
            // For example, a work of 7 and a distance of 2 give 3.5.
            val f = (w / d)
            // 0 divided by 0 gives NaN, and a zero distance alone an infinity; both are skipped
            // and leave the answer area hidden.
            if (!f.isFinite()) {
            } else {
                // The answer label and its border become visible only for a finite result;
                // clearText hides them again.
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // Fractional results get two decimals, whole ones are shown as integers
                if (f % 1 != 0.0) {
                    // With 3.5 this gives "3.50 N". The value is formatted in the default locale,
                    // so the decimal separator may be a comma. A negative fraction such as -3.5
                    // gives -0.5 from % 1, so it also takes this branch.
                    val ff2: String = java.lang.String.format("%.2f", f).plus(" N")
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = ff2
                    // The explanation interpolates the parsed doubles, so inputs of 7 and 2 appear
                    // as 7.0 and 2.0, followed by the same answer text shown on the button.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml("<body>\n<p>Given,<br><br>\n  Work Done = $w N<br>\n  Distance = $d m<br>\n</P>\n\n<p>Therefore, <br><br>\n W = Force x Distance<br> W = fs <br> F = w / s <br> W = $w / $d<br> W = $ff2<br>  \n</p>\n</body>")
                } else {
                    // For example, 10 over 5 gives 2.0, which rounds to "2 N".
                    val ff = f.roundToLong().toString().plus(" N")
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = ff
                    // Same explanation layout as the fractional branch, ending with the integer
                    // answer.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml("<body>\n<p>Given,<br><br>\n  Work Done = $w N<br>\n  Distance = $d m<br>\n</P>\n\n<p>Therefore, <br><br>\n W = Force x Distance<br> W = fs <br> F = w / s <br> W = $w / $d<br> W = $ff<br>  \n</p>\n</body>")
                }

            }
        }
    }

    /**
     * Setting both fields to null fires their watchers, which remove the suffixes and errors. The
     * rest resets the answer button to R.string.ans, empties the explanation that Copy and Share
     * check, and hides the answer area.
     */
    private fun clearText() {
        view!!.findViewById<PrefixSuffixEditText>(R.id.w_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE

    }
}
