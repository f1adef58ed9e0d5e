/*
 * Computes a fluid column height from pressure, density and gravity as Height = Pressure /
 * (Density x Gravity), and shows the answer with a step-by-step explanation. onViewCreated starts
 * an interstitial ad load, attaches input watchers through uiManager, adds Copy and Share chips
 * through copyManager, then binds the calculate and clear buttons. Those two buttons swap
 * visibility: calculate gives way to clear, clear restores calculate, and any edit to an input
 * also brings calculate back. The single loaded ad in mInterstitialAd is shared by both chips and
 * shown at most once.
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

class HPFragment : Fragment() {

    /**
     * Null until the load callback delivers an ad. It is also null after a failed load and after
     * either chip has shown the ad once. Nothing in this class loads a replacement, so later taps
     * only log.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ph, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built once and used only for the single interstitial load below.
        var adRequest = AdRequest.Builder().build()

        MobileAds.initialize(context!!) {}

        // Loading is asynchronous, so the callback can fire after the view is already in use.
        // Until it does, the chips take their "not ready" branch.
        InterstitialAd.load(context!!, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })

        // Both helpers reach widgets through view!!, which is non-null only after onCreateView has
        // returned. That is why they are called here rather than in onCreateView.
        uiManager()
        copyManager()

        // The buttons swap even when FPManager shows nothing, for example on empty, partial or
        // non-finite input. In that case clear appears with no answer on screen.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FPManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        // clearText empties the inputs, and that fires the watchers in uiManager, which also reset
        // the buttons. The two lines below repeat that same end state.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    private fun FPManager() {
        var P = view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString()
        var D = view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString()
        var G = view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()

        if(P.isNotEmpty() && D.isNotEmpty() && G.isNotEmpty()
            && P != "." && P != "-" && P != "-."
            && D != "." && D != "-" && D != "-."
            && G != "." && G != "-." && G != "-") {
            val PR = P.toDouble()
            val DR = D.toDouble()
            val GR = G.toDouble()
            // This denominator is also printed as its own step in the explanation. For example,
            // Density 1000 and Gravity 10 give 10000, and Pressure 1500 then gives a height of
            // 0.15.
            val DRFinal = DR * GR
            val H = PR / (DRFinal)

            // 0 / 0 gives NaN here, and a nonzero pressure over a zero density or gravity an
            // infinity; neither is shown.
            if (H.isFinite()) {
                view!!.findViewById<TextView>(R.id.ans_t).setVisibility(View.VISIBLE)
                view!!.findViewById<RelativeLayout>(R.id.border).setVisibility(View.VISIBLE)
                // A fractional part of either sign takes the two-decimal path: 1500 / (1000 x 10)
                // = 0.15 gives "0.15 m", while 20000 / (1000 x 10) = 2.0 gives "2 m".
                if (H % 1 != 0.0) {
                    // Rounds to two places, so 0.156 is shown as "0.16 m". String.format uses the
                    // default locale, so some devices show a comma as the decimal mark.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM)
                        .setText(String.format("%.2f m", H))

                    // Html.fromHtml turns each <br> into a line break. The literal \n characters
                    // are treated as whitespace. PR, DR and GR are Doubles, so an input of 1500
                    // appears as "1500.0" in these lines.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).setText(
                        Html.fromHtml(
                            "Given," + "<br> \n" + "       Pressure = $PR Pa " +
                                    "<br><br>\n       Density = $DR Kg/m³" +
                                    "<br>\n       Gravity = $GR m/s²" +
                                    "<br>\nTherefore,<br> <br>\n        Pressure = Height x Density x Gravity\n" +
                                    "<br>       Height = Pressure / (Density x Gravity)" +
                                    "<br>       Height = $PR / ($DR x $GR)" +
                                    "<br>       Height = $PR / $DRFinal" +
                                    "<br>\n       Height = ${String.format("%.2f m", H)}<br>"
                        )
                    )
                } else {
                    // H is already a whole number here, so roundToLong only drops the trailing
                    // ".0". A height of 2.0 shows as "2 m", and -3.0 shows as "-3 m".
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM)
                        .setText(H.roundToLong().toString() + " m")

                    view!!.findViewById<TextView>(R.id.ans_t_exp).setText(
                        Html.fromHtml(
                            "Given," + "<br> \n" + "       Pressure = $PR Pa " +
                                    "<br><br>\n       Density = $DR Kg/m³" +
                                    "<br>\n       Gravity = $GR m/s²" +
                                    "<br>\nTherefore,<br> <br>\n        Pressure = Height x Density x Gravity\n" +
                                    "<br>       Height = Pressure / (Density x Gravity)" +
                                    "<br>       Height = $PR / ($DR x $GR)" +
                                    "<br>       Height = $PR / $DRFinal" +
                                    "<br>\n" + "       Height = ${H.roundToLong()} m<br>"
                        )
                    )
                }
            }
        }
    }

    /**
     * Creates the two chips in code and appends them to chip_group. This runs once per
     * onViewCreated, so a recreated view gets a fresh pair.
     */
    private fun copyManager() {
        val C = Chip(context)
        C.text = "Copy"
        C.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        C.setChipStrokeColorResource(R.color.greyWhite)
        C.chipCornerRadius = 25F
        C.setTextColor(resources.getColor(R.color.materialBlack))
        C.chipStrokeWidth = 5F
        C.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(C)

        C.setOnClickListener {
            // Copies only when the explanation has text. clearText sets it to "", so nothing is
            // copied after a clear until the next successful calculation.
            if((view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().length) > 0) {
                val clipboard: ClipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }

            // The ad is shown after the tap whether or not anything was copied. The field is
            // nulled right away so the same ad is never shown twice.
            if (mInterstitialAd != null) {
                // This cast assumes the fragment's context is its hosting Activity.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        val S = Chip(context)
        S.text = "Share"
        S.setTextColor(resources.getColor(R.color.materialBlack))
        S.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        S.setChipStrokeColorResource(R.color.greyWhite)
        S.chipCornerRadius = 25F
        S.chipStrokeWidth = 5F
        S.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(S)

        // Share works the same way as Copy. It gates on a non-empty explanation, then offers the
        // same ad once.
        S.setOnClickListener {
            if((view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().length) > 0) {
                // toString on the rendered Spanned gives plain text with line breaks instead of
                // tags. So the receiving app gets readable lines, not HTML.
                val shareBody = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // The chooser lets the user pick the target app each time instead of sending
                // straight to a default app.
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

    /**
     * Adds one watcher per input, and all three follow the same pattern. A unit suffix shows only
     * while the field has text. A lone partial number sets an error on the matching
     * TextInputLayout. Any other edit clears that error and shows calculate again, so a changed
     * input can be recomputed.
     */
    private fun uiManager() {
        view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if((view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString().length) > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setSuffix(" Kg/m³")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setSuffix(null)
                }

                // These three tokens match those rejected in FPManager. Flagging them here
                // explains why calculate then produces no answer.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() == "-" || view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString() == "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.density_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.density_e).error = null
                    // Runs on every valid edit, including the setText(null) calls in clearText.
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if((view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString().length) > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).setSuffix(" Ps")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).setSuffix(null)
                }

                // Same check as the density watcher, applied to the pressure input and its layout
                // p_e.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString() == "-" || view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString() == "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.p_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.p_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if((view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString().length) > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(" m/s²")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(null)
                }

                // Same check as the density watcher, applied to the gravity input and its layout
                // g_e.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString() == "-" || view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString() == "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.g_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.g_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Returns the screen to its starting state. The inputs are emptied, the answer button gets its
     * default label back, and the explanation is set to "" so the Copy and Share checks fail.
     */
    private fun clearText() {
        view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).setText(getString(R.string.ans))
        view!!.findViewById<TextView>(R.id.ans_t_exp).setText("")
        // INVISIBLE keeps the space these views take in the layout, so the rest of the screen does
        // not shift when an answer appears or is cleared.
        view!!.findViewById<TextView>(R.id.ans_t).setVisibility(View.INVISIBLE)
        view!!.findViewById<RelativeLayout>(R.id.border).setVisibility(View.INVISIBLE)
    }
}
