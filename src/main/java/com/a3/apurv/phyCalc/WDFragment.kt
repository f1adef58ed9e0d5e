/*
 * Computes a distance by dividing an entered work value by an entered force value, then shows the
 * result with a step-by-step HTML explanation and chips that copy or share that explanation.
 * onViewCreated starts loading an interstitial ad, attaches the input watchers, builds the chips
 * and wires a calculate button and a clear button that replace each other. The mInterstitialAd
 * field is shared by both chip handlers. The explanation text in ans_t_exp is what copy and share
 * read, so both do nothing with the clipboard or share sheet until a result has been calculated.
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
import kotlinx.android.synthetic.main.fragment_wd.*
import kotlin.math.roundToLong

class WDFragment : Fragment() {

    /**
     * Set only by a successful load and reset to null on a failed load or right after showing, so
     * each loaded ad is shown at most once; nothing here loads another.
     */
    private var mInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? =
        null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        return inflater.inflate(R.layout.fragment_wd, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest = AdRequest.Builder().build()
        // The load below is not chained to this initialize callback; both are started back to
        // back.
        MobileAds.initialize(context) { }


        // Loading is asynchronous, so a chip tapped before onAdLoaded runs finds the field still
        // null and only logs.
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



        // Runs on every view creation, so each new view gets one fresh pair of watchers and one
        // fresh pair of chips.
        uiManager()
        copyManager()

        // The button swap runs even when FFManager returns early on incomplete input, which leaves
        // clear showing with no new result.
        calc_IVM.setOnClickListener {
            FFManager()
            clear_IVM.visibility = View.VISIBLE
            calc_IVM.visibility = View.GONE

        }
        clear_IVM.setOnClickListener {
            clearText()
            clear_IVM.visibility = View.GONE
            calc_IVM.visibility = View.VISIBLE

        }

    }

    /**
     * Builds the Copy and Share chips in code with identical styling and adds them to chip_group
     * in that order.
     */
    private fun copyManager() {

        val copy = Chip(context)
        copy.text = "Copy"
        copy.chipIcon = (resources.getDrawable(R.drawable.ic_outline_clipboard_24px))
        copy.setChipStrokeColorResource(R.color.greyWhite)
        copy.setChipCornerRadius(25F)
        copy.setTextColor(resources.getColor(R.color.materialBlack))
        copy.chipStrokeWidth = 5F
        copy.setChipBackgroundColorResource(R.color.colorPrimary)
        chip_group.addView(copy)
        // The clipboard is written only when an explanation exists. A loaded ad is shown once,
        // whether or not anything was copied.
        copy.setOnClickListener {
            if (ans_t_exp.text.toString().isNotEmpty()) {
                val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", ans_t_exp.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            if (mInterstitialAd != null) {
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
        share.setChipCornerRadius(25F)
        share.chipStrokeWidth = 5F
        share.setChipBackgroundColorResource(R.color.colorPrimary)
        chip_group.addView(share)
        // Share opens a chooser only when an explanation exists; empty text skips the intent but
        // still reaches the ad check below.
        share.setOnClickListener {
            if (ans_t_exp.text.toString().isNotEmpty()) {
                val shareBody = ans_t_exp.text.toString()
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(
                    Intent.createChooser(
                        intent,
                        resources.getString(R.string.share)
                    )
                )

            }
            // Uses the same single-use rule for the ad as the Copy chip, so whichever chip is
            // tapped first after a load shows it.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

    }

    /**
     * Adds a unit suffix while a field has text and marks the partial inputs ".", "-" and "-."
     * with an error. Any other edit clears the error and brings back the calculate button, so the
     * next tap recomputes; the previous answer stays on screen until then.
     */
    private fun uiManager() {
        w_i.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                f: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(f: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(f: Editable) {
                if (w_i.text.toString().isNotEmpty()) {
                    w_i.setSuffix(" J")
                } else {
                    w_i.setSuffix(null)
                }
                if (w_i.text.toString() == "." || w_i.text.toString() == "-" || w_i.text.toString() == "-.") {

                    // In the work field a lone minus sign gets the massError string, while "." and
                    // "-." get formatError.
                    if (w_i.text.toString() == "-") {
                        w_e.error = getString(R.string.massError)
                    } else {
                        w_e.error = getString(R.string.formatError)
                    }
                } else {
                    w_e.error = null

                    // Not reached while an error is showing, so the buttons stay as they were for
                    // the three partial strings.
                    clear_IVM.visibility = View.GONE
                    calc_IVM.visibility = View.VISIBLE
                }
            }
        })
        f_i.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                f: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(f: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(f: Editable) {
                if (f_i.text.toString().isNotEmpty()) {
                    f_i.setSuffix(" N")
                } else {
                    f_i.setSuffix(null)
                }
                // The force field shows formatError for all three partial strings.
                if (f_i.text.toString() == "." || f_i.text.toString() == "-" || f_i.text.toString() == "-.") {
                    f_e.error = getString(R.string.formatError)
                } else {
                    f_e.error = null

                    clear_IVM.visibility = View.GONE
                    calc_IVM.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Reads both fields, returns without any UI change unless both are non-empty and neither is
     * one of the three partial strings, then divides work by force.
     */
    private fun FFManager() {
        val w = w_i.text.toString()
        val f = f_i.text.toString()

        //if f & w are valid, calculate the distance
        if (!(w.isNotEmpty() && f.isNotEmpty() && (w != "." && w != "-") && w != "-." && f != "-" && f != "." && f != "-.")) {
            return
        } else {
            val W = w.toDouble()
            val F = f.toDouble()

            // For example 100 and 20 give 5.0, a whole number shown as "5 m"; 10 and 3 give
            // 3.333…, shown as "3.33 m".
            val DIS = W / F

            // 0 / 0 is NaN, and a zero force with nonzero work gives Infinity; neither is shown.
            if (DIS.isFinite()) {
                ans_t.visibility = View.VISIBLE
                border.visibility = View.VISIBLE

                //check if number is an integer or a double value
                if (DIS % 1 == 0.0) {

                    // DIS has no fractional part here, so rounding only changes the type, and
                    // "5.0" prints as "5".
                    val d = DIS.roundToLong()

                    ans_IVM.text = "$d m"
                    // W and F are Doubles, so they print with a decimal point in the explanation,
                    // e.g. 100.0 rather than 100.
                    ans_t_exp.text =
                        Html.fromHtml(
                            "<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  Work Done = $W N<br>\n" +
                                    "  Force = $F N<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    " W = Force x Distance<br>" +
                                    " W = fs <br>" +
                                    " f = w / m <br>" +
                                    " f = $W / $F<br>" +
                                    " f = $d m<br>  \n" +
                                    "</p>\n" +
                                    "</body>"
                        )
                } else {
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma, e.g. "3,33 m".
                    val s = String.format("%.2f m", DIS)

                    ans_IVM.text = s
                    ans_t_exp.text =
                        Html.fromHtml(
                            "<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  Work Done = $W N<br>\n" +
                                    "  Force = $F N<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    " W = Force x Distance<br>" +
                                    " W = fs <br>" +
                                    " f = w / m <br>" +
                                    " f = $W / $F<br>" +
                                    " f = $s<br>  \n" +
                                    "</p>\n" +
                                    "</body>"
                        )
                }


            }


        }


    }

    /**
     * Setting the fields to null fires both watchers with empty text, which drop the suffixes and
     * errors and already swap back to the calculate button.
     */
    private fun clearText() {
        w_i.setText(null)
        f_i.setText(null)
        ans_t.visibility = View.INVISIBLE
        border.visibility = View.INVISIBLE
        // Restores the placeholder answer and empties the explanation, so the chips skip copying
        // and sharing until the next calculation.
        ans_IVM.text = getString(R.string.ans)
        ans_t_exp.text = ""
    }


}
