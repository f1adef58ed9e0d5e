/*
 * Computes a wave's velocity as frequency times wavelength from two input fields and shows the
 * result with a worked explanation. Text watchers on both inputs keep unit suffixes and format
 * errors up to date and bring back the calculate button. The calculate and clear buttons swap
 * visibility, so only one of them is on screen at a time. Copy and Share chips built at runtime
 * act on the explanation text. An interstitial ad is loaded once per view and shown at most once,
 * on the first Copy or Share tap after it finishes loading.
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

class SVFragment : Fragment() {

    /**
     * Set only by the load callback and cleared right after the ad is shown, so each loaded ad is
     * shown at most once; it stays null if loading fails, and the chips then only log.
     */
    private var mInterstitialAd: InterstitialAd? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_sv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()


        // The empty completion callback means nothing waits for initialization; loading starts
        // immediately afterwards.
        MobileAds.initialize(context) {}
        // Loading is asynchronous: the callbacks below only store or clear the ad, and the chip
        // click handlers decide when it appears.
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }

        })

        // Both helpers dereference view!!, which is non-null only after onCreateView has returned,
        // so they must run here rather than earlier.
        uiManager()
        copyManager()
        // The calculate button hides itself even when FFManager rejects the input and shows
        // nothing. A tap on clear, or any valid-looking edit caught by the watchers, brings it
        // back.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {

            FFManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    /**
     * Each call adds two new chips to chip_group, so it relies on running once per created view.
     * Both handlers act only when the explanation is non-empty, but they show a loaded ad either
     * way.
     */
    private fun copyManager() {
        val copyBtn = Chip(context)
        copyBtn.text = "Copy"
        copyBtn.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copyBtn.setChipStrokeColorResource(R.color.greyWhite)
        copyBtn.chipCornerRadius = 25F
        copyBtn.setTextColor(resources.getColor(R.color.materialBlack))
        copyBtn.chipStrokeWidth = 5F
        copyBtn.setChipBackgroundColorResource(R.color.colorPrimary)

        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(copyBtn)

        copyBtn.setOnClickListener {
            // The explanation is empty before the first calculation and after clearText, so a tap
            // then copies nothing.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboardManager: ClipboardManager =
                    context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Copied Text",
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboardManager.setPrimaryClip(clipData)

            }
            if (mInterstitialAd != null) {
                // The cast assumes the fragment's context is its host Activity, which the ad
                // requires in order to show. Nulling the field afterwards stops the same ad from
                // being shown again.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        val shareBtn = Chip(context)
        shareBtn.text = "Share"
        shareBtn.setTextColor(resources.getColor(R.color.materialBlack))
        shareBtn.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        shareBtn.setChipStrokeColorResource(R.color.greyWhite)
        shareBtn.chipCornerRadius = 25F
        shareBtn.chipStrokeWidth = 5F
        shareBtn.setChipBackgroundColorResource(R.color.colorPrimary)

        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(shareBtn)

        // Sharing sends the explanation as plain text through a system chooser, with the app name
        // as the subject.
        shareBtn.setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val shareBody =
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(sharingIntent,
                    resources.getString(R.string.share)))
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
     * Both watchers do the same work in afterTextChanged only: they add a unit suffix while the
     * field has text and flag incomplete numbers. Otherwise they clear the error and show the
     * calculate button again, so an edited value can be recomputed.
     */
    private fun uiManager() {

        view!!.findViewById<PrefixSuffixEditText>(R.id.f_i)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    l: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun beforeTextChanged(
                    l: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(l: Editable) {
                    // The suffix is removed when the field is empty, so an empty field shows no
                    // unit text.
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString().isNotEmpty()) {
                        view!!.findViewById<PrefixSuffixEditText>(R.id.f_i)
                            .setSuffix(" Hertz")
                    } else view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).setSuffix(null)

                    // A lone ".", "-" or "-." is the start of a number that cannot yet be parsed,
                    // so the layout shows formatError until more digits are typed.
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text
                            .toString() == "." ||
                        view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text
                            .toString() == "-" ||
                        view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text
                            .toString() == "-."
                    ) {
                        view!!.findViewById<TextInputLayout>(R.id.f_e)
                            .error = getString(R.string.formatError)
                    } else {
                        // Any other text, including an empty field, clears the error. Swapping the
                        // buttons back means that changing the frequency after a result invites a
                        // new calculation.
                        view!!.findViewById<TextInputLayout>(R.id.f_e).error = null
                        view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                    }

                }

            })


        // Mirrors the frequency watcher for the wavelength field, with a " m" suffix and errors
        // shown on l_e.
        view!!.findViewById<PrefixSuffixEditText>(R.id.l_i)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.l_i).text.toString()
                            .isNotEmpty()
                    ) {
                        view!!.findViewById<PrefixSuffixEditText>(R.id.l_i)
                            .setSuffix(" m")
                    } else view!!.findViewById<PrefixSuffixEditText>(R.id.l_i).setSuffix(null)

                    // The same three incomplete-number strings as in the frequency watcher are
                    // flagged here.
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.l_i).text
                            .toString() == "." ||
                        view!!.findViewById<PrefixSuffixEditText>(R.id.l_i).text
                            .toString() == "-" ||
                        view!!.findViewById<PrefixSuffixEditText>(R.id.l_i).text
                            .toString() == "-."
                    ) {
                        view!!.findViewById<TextInputLayout>(R.id.l_e)
                            .error = getString(R.string.formatError)
                    } else {
                        view!!.findViewById<TextInputLayout>(R.id.l_e).error = null
                        view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                    }
                }
            })
    }

    /**
     * Reads both fields as typed and does nothing unless both pass the guard. It computes v = f ×
     * l and writes a short label plus an HTML explanation. For example, f = 50 and l = 2 gives
     * 100.0, so the label becomes "100m/s"; f = 2.5 and l = 3 gives 7.5, shown as "7.50 m/s".
     */
    private fun FFManager() {

        var f_text =
            view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString()
        var l_text =
            view!!.findViewById<PrefixSuffixEditText>(R.id.l_i).text.toString()

        if (f_text.isNotEmpty() &&
            l_text.isNotEmpty() &&
            !(f_text == "." || f_text == "-") &&
            f_text != "-." &&
            !(l_text == "-" || l_text == ".") &&
            l_text != "-."
        ) {
            val f = f_text.toDouble()
            val l = l_text.toDouble()

            val ans: Double = f * l

            if (!ans.isNaN()) {
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // A fractional part of either sign takes this branch; 7.5 becomes "7.50 m/s", while
                // 100.0 goes to the rounded branch.
                if (ans % 1 != 0.0) {
                    // The result is rounded to two decimals, with a space before the unit.
                    val ansText = "%.2f m/s".format(ans)

                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = ansText

                    // The "Given" lines print the parsed doubles, while the equation line uses the
                    // raw text. Typing "2" and "50" therefore shows "Wave Length = 2.0 m" but "v
                    // =2 x 50".
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml("<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Wave Length = $l m<br>\n" +
                                "  Frequency = $f hertz<br>\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                " Wave Length = Velocity / Frequency<br> w = v /f <br> " +
                                "v = w x f<br> v =$l_text x $f_text<br> " +
                                "v = $ansText  <br>  \n" +
                                "</p>\n" +
                                "</body>")

                } else {
                    // Here the value is already whole, so roundToLong only drops the ".0". This
                    // label has no space before "m/s", unlike the fractional branch.
                    val ansText = ans.roundToLong().toString() + "m/s"

                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = ansText

                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml("<p>Given,<br><br>\n" +
                                "  Wave Length = $l m<br>\n" +
                                "  Frequency = $f hertz<br>\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                " Wave Length = Velocity / Frequency<br> w = v /f <br> " +
                                "v = w x f<br> v =$l_text x $f_text<br> v = $ansText  <br>  \n" +
                                "</p>\n" +
                                "</body>")
                }
            }

        }
    }

    /**
     * Setting the fields to null fires both watchers, which remove the suffixes and errors and
     * show the calculate button; the clear click handler then sets the same visibilities again.
     */
    private fun clearText() {
        view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.l_i).setText(null)

        // The answer label goes back to its placeholder string. INVISIBLE hides the answer views
        // while keeping their space in the layout, so nothing below them shifts.
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE

    }
}
