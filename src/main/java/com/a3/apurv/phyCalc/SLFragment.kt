/*
 * Computes a wavelength by dividing a velocity by a frequency, both typed into text fields, and
 * shows the result on an answer button and as a worked explanation. Once the view exists,
 * onViewCreated starts loading an interstitial ad, attaches input watchers through uiManager, adds
 * Copy and Share chips through copyManager, and wires the calculate and clear buttons. Those two
 * buttons swap visibility, so only one shows at a time. FFManager writes the answer into ans_IVM
 * and ans_t_exp, and clearText resets both. The chips treat a non-empty ans_t_exp as the sign that
 * an answer exists, and each chip click shows a loaded ad at most once before dropping it.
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
 * Every helper finds its views through view, so none of them may run before onCreateView has
 * returned the inflated layout.
 */
class SLFragment : Fragment() {
    /**
     * This stays null until the ad load callback delivers an ad, and it goes back to null if
     * loading fails or once the ad is shown. Copy and share read it on every click.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sl, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        MobileAds.initialize(context) {}
        // Loading is asynchronous, and the callback sets mInterstitialAd later. Chip clicks that
        // come before it arrives only log that the ad is not ready.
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
        // Both helpers need view, so they run after super.onViewCreated. copyManager adds a fresh
        // pair of chips each time this method runs.
        uiManager()
        copyManager()
        // Calculate hides itself and shows clear even when FFManager shows nothing, for example
        // when an input is empty or the result is not finite.
        this.view.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }
        // clearText resets the inputs, the answer button and the answer panel, and empties the
        // ans_t_exp text.
        this.view.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    /**
     * Builds two styled chips at run time and appends them to chip_group. Both act only on the
     * text of ans_t_exp, which FFManager fills and clearText empties.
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
        view.findViewById<ChipGroup>(R.id.chip_group).addView(copy)
        copy.setOnClickListener {
            // An empty explanation means no answer has been calculated, so nothing is copied, but
            // a loaded ad below still shows.
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText(
                        "Copied Text",
                        view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                    )
                clipboard.setPrimaryClip(clip)
            }
            if (mInterstitialAd != null) {
                // The ad is shown with the host activity, once: a shown ad is dropped.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
        val share = Chip(context)
        share.text = "Share"
        share.setTextColor(resources.getColor(R.color.materialBlack))
        share.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        share.setChipStrokeColorResource(R.color.greyWhite)
        share.chipCornerRadius = 25f
        share.chipStrokeWidth = 5f
        share.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(share)
        // Sends the explanation as plain text through the system chooser, with the app name as
        // subject. Like Copy, it sends nothing when ans_t_exp is empty but still shows any loaded
        // ad.
        share.setOnClickListener {
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val s =
                    view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    putExtra(Intent.EXTRA_TEXT, s)
                }
                startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share)))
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
     * Attaches one watcher to each input. Both watchers follow the same rules, each with its own
     * suffix and error layout.
     */
    private fun uiManager() {
        view.findViewById<PrefixSuffixEditText>(R.id.v_i)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(f: Editable) {
                    // The unit suffix appears only while the field has text, so an empty field
                    // shows no unit.
                    if (view.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()
                            .isNotEmpty()
                    ) {
                        view.findViewById<PrefixSuffixEditText>(R.id.v_i).setSuffix(" m/s")
                    } else {
                        view.findViewById<PrefixSuffixEditText>(R.id.v_i).setSuffix(null)
                    }
                    if (view.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() == "." || view.findViewById<PrefixSuffixEditText>(
                            R.id.v_i
                        ).text.toString() == "-" || view.findViewById<PrefixSuffixEditText>(
                            R.id.v_i
                        ).text.toString() == "-."
                    ) {
                        view.findViewById<TextInputLayout>(R.id.v_e).error =
                            getString(R.string.formatError)
                    } else {
                        // Any other edit, including emptying the field, clears the error and
                        // brings back the calculate button, so a shown answer can be recalculated
                        // after the inputs change. The setText(null) calls in clearText also end
                        // up here.
                        view.findViewById<TextInputLayout>(R.id.v_e).error = null
                        view.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        view.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                    }
                }

                override fun beforeTextChanged(
                    f: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    f: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        // Same rules as the velocity watcher, with a hertz suffix and f_e for the error.
        view.findViewById<PrefixSuffixEditText>(R.id.f_i)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(f: Editable) {
                    if (view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString()
                            .isNotEmpty()
                    ) {
                        view.findViewById<PrefixSuffixEditText>(R.id.f_i)
                            .setSuffix(" hertz")
                    } else {
                        view.findViewById<PrefixSuffixEditText>(R.id.f_i).setSuffix(null)
                    }
                    if (view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "." || view.findViewById<PrefixSuffixEditText>(
                            R.id.f_i
                        ).text.toString() == "-" || view.findViewById<PrefixSuffixEditText>(
                            R.id.f_i
                        ).text.toString() == "-."
                    ) {

                        view.findViewById<TextInputLayout>(R.id.f_e).error =
                            getString(R.string.formatError)
                    } else {
                        view.findViewById<TextInputLayout>(R.id.f_e).error = null
                        view.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        view.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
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
     * Reads both raw field texts and stops unless both are non-empty and neither is one of the
     * partial strings the watchers flag. It then divides velocity by frequency.
     */
    private fun FFManager() {

        val v1 = view.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()
        val f1 = view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString()
        if (v1.isNotEmpty() && f1.isNotEmpty() && (v1 != "." && v1 != "-") && v1 != "-." && f1 != "-" && f1 != "." && f1 != "-.") {
            // Double.toString keeps a trailing .0, so an input of 340 appears as 340.0 in the
            // explanation.
            val v = v1.toDouble()
            val f = f1.toDouble()
            val ans = (v / f)

            // Both inputs zero give 0.0 / 0.0 = NaN, a zero frequency alone an infinity; then
            // nothing is shown and the previous answer stays as it was.
            if (ans.isFinite()) {
                view.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // A fractional part selects two decimals, so 113.333… is shown as "113.33
                // m". Otherwise the value is rounded and shown as a whole number, so 170.0 is
                // shown as "170 m".
                if (ans % 1 != 0.0) {
                    // The unit is part of fans, so the button and the last line of the explanation
                    // both show it. For example, -340 / 3 gives "-113.33 m".
                    val fans = String.format("%.2f" + " m", ans)
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text = fans
                    // The br tags give the line breaks in the rendered explanation, which copy and
                    // share later read as plain text.
                    view.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml(
                            "<body>\n<p>Given,<br><br>\n" +
                                    "  Velocity = ${v.toString()} m/s<br>\n" +
                                    "  Frequency = ${f.toString()} hertz<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n Wave Length = Velocity / Frequency<br> λ = v /f <br>" +
                                    " λ = ${v.toString()} / ${f.toString()}<br>" +
                                    " λ = ${fans}<br>  \n" +
                                    "</p>\n" +
                                    "</body>"
                        )
                } else {
                    // The value is already whole here, so rounding only turns 170.0 into the Long
                    // 170 and drops the .0 from the text.
                    val iM = ans.roundToLong()
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text =
                        iM.toString() + " m"
                    view.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml(
                            "<p>Given,<br><br>\n" +
                                    "  Velocity = ${v.toString()} m/s<br>\n" +
                                    "  Frequency = ${f.toString()} hertz<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n Wave Length = Velocity / Frequency<br> λ = v /f <br>" +
                                    " λ = ${v.toString()} / ${f.toString()}<br>" +
                                    " λ = ${iM} m<br>  \n" +
                                    "</p>\n" +
                                    "</body>"
                        )
                }
            }
        }
    }

    /**
     * Returns inputs and answer to their starting state. INVISIBLE rather than GONE keeps the
     * space of the answer views in the layout.
     */
    private fun clearText() {
        view.findViewById<PrefixSuffixEditText>(R.id.v_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.f_i).setText(null)
        view.findViewById<MaterialButton>(R.id.ans_IVM).text =
            getString(R.string.ans)
        view.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view.findViewById<RelativeLayout>(R.id.border).visibility =
            View.INVISIBLE
    }

}
