/*
 * Computes hydrostatic pressure as height × density × gravity from three text fields, then shows
 * the result and a step-by-step working. Once the view exists, onViewCreated starts loading an
 * interstitial ad, attaches input watchers, adds Copy and Share chips, and wires a Calculate/Clear
 * button pair in which only one button is visible at a time. The watchers and clearText both
 * switch the pair back to Calculate, so any edit invites a new calculation. The interstitialAd
 * field is set by the load callback and used up by the first Copy or Share tap after it loads,
 * after which it is null again.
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

class PFragment : Fragment() {

    /**
     * Null until the asynchronous load succeeds, and null again after failure or after one
     * display. The chip handlers check it before showing an ad.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_p, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // One request object serves the single load below.
        var adRequest: AdRequest = AdRequest.Builder().build()

        // The empty lambda ignores the initialization-complete callback. Loading is not made to
        // wait for it.
        MobileAds.initialize(context) {}

        var ad_id = "ca-app-pub-0000000000000000/0000000000"
        // The callback runs later, so the ad may not be ready for the first chip taps. Those taps
        // only log that no ad was ready.
        InterstitialAd.load(context, ad_id, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                this@PFragment.interstitialAd = interstitialAd


            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                interstitialAd = null
            }
        })


        uiManager()
        copyManager()

        // Calculate hides itself and reveals Clear even when FPManager rejects the input and shows
        // nothing.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FPManager()

            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE


        }
        // Clear restores Calculate. Clearing the fields also fires the watchers, which set the
        // same visibility again.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()

            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE

        }


    }


    /**
     * Reads the three fields and writes the answer button, the explanation text and their
     * visibility. On rejected or NaN input it changes nothing, so any earlier answer stays on
     * screen.
     */
    private fun FPManager() {
        var hi: String = view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString()
        var  densityi: String = view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString()
        var gi: String = view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()
        if (hi.length > 0 && densityi.length > 0 && gi.length > 0 && hi != "." && hi != "-" && hi != "-." && densityi != "." && densityi != "-" && densityi != "-." && gi != "." && gi != "-." && gi != "-") {
            var hd: Double = hi.toDouble()
            var densityd: Double = densityi.toDouble()
            var gd: Double = gi.toDouble()
            // Example: 2 m × 1000 kg/m³ × 9.8 m/s² gives 19600.0, which takes the whole-number
            // branch.
            var ansd = (hd * densityd * gd)
            // NaN would otherwise print as text. This branch leaves every view as it was.
            if (ansd.isNaN()) {
                //do nothing
            } else {
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility =
                    View.VISIBLE

                // Non-integer results (positive or negative) are shown with two decimals
                if ((ansd % 1) != 0.0) {
                    // Example: 1.5 × 1.2 × 9.8 ≈ 17.64 shows "17.64 Pa". String.format uses the
                    // default locale, so the decimal separator may be a comma.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = String.format("%.2f" + " Pa", ansd)
                    // HTML collapses the newlines and runs of spaces, so only the br tags break
                    // lines. The plain text of this result is what Copy and Share export later.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml("Given,<br> \n       Height = $hd m <br><br>\n       Density = $densityd Kg/m³<br>\n       Gravity = $gd m/s²<br>\nTherefore,<br> <br>\n        Pressure = Height x Density x Acceleration Due to Gravity\n<br>       Pressure = $hd x $densityd x $gd<br>\n       Pressure = ${String.format("%.2f" + " Pa", ansd)}<br>")


                } else {
                    // ansd has no fractional part here, so this only converts it, with room for
                    // results well past the Int range.
                    // Example: 10 × 1000 × 9.8 = 98000.0 shows "98000 Pa".
                    var ansan: Long = ansd.roundToLong()
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = "$ansan Pa"
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml("Given,<br><br> \n       Height = $hd m <br>\n       Density = $densityd Kg/m³<br>\n       Gravity = $gd m/s²<br>\nTherefore,<br><br> \n        Pressure = Height x Density x Acceleration Due to Gravity\n<br>       Pressure = $hd x $densityd x $gd<br>\n       Pressure = $ansan Pa<br>")


                }
            }
        }
    }


    /**
     * Builds the two chips in code and adds them to chip_group. It runs once per created view,
     * from onViewCreated.
     */
    private fun copyManager() {
        val chip_copy = Chip(context)
        chip_copy.text = "Copy"
        chip_copy.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        chip_copy.setChipStrokeColorResource(R.color.greyWhite)
        chip_copy.chipCornerRadius = 25f
        chip_copy.setTextColor(resources.getColor(R.color.materialBlack))
        chip_copy.chipStrokeWidth = 5f
        chip_copy.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chip_copy)
        chip_copy.setOnClickListener {
            // The explanation is empty until a successful calculation and after clearText, so
            // copying is skipped in those states.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().length > 0) {
                var text_to_copy: String = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                // ClipData.newPlainText takes a label and the text. The label is not part of the
                // copied content.
                val clipboard: ClipboardManager =
                    context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", text_to_copy)
                clipboard.setPrimaryClip(clip)
            }


            // A loaded ad is shown once, on the next tap, whether or not anything was copied.
            if (interstitialAd != null) {
                // Casts the fragment's context to the hosting Activity, which the ad API needs in
                // order to display. Nulling the field afterwards makes each loaded ad show only
                // once.
                interstitialAd?.show(context as Activity)
                interstitialAd = null

            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        // Same styling as the Copy chip. Its listener sends the explanation through the system
        // share sheet.
        val chip_share = Chip(context)
        chip_share.text = "Share"
        chip_share.setTextColor(resources.getColor(R.color.materialBlack))
        chip_share.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        chip_share.setChipStrokeColorResource(R.color.greyWhite)
        chip_share.chipCornerRadius = 25f
        chip_share.chipStrokeWidth = 5f
        chip_share.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chip_share)
        chip_share.setOnClickListener {

            // Same empty-text guard as Copy, so nothing is shared before a calculation.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().length > 0) {
                var shareData: String = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()

                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    putExtra(Intent.EXTRA_TEXT, shareData)
                }
                // The chooser lets the user pick a target app each time, under the localized share
                // title.
                val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.share))
                startActivity(shareIntent)

            }

            // As with Copy, a loaded ad shows once, on the next tap, whether or not anything was
            // shared.
            if (interstitialAd != null) {
                interstitialAd?.show(context as Activity)
                interstitialAd = null

            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }
    /**
     * Attaches one watcher to each input. The three watchers follow the same pattern and differ
     * only in the field, the unit suffix and the error layout.
     */
    private fun uiManager() {
        view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The unit suffix appears only while the field has text and is removed when the
                // field is emptied.
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString().length > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setSuffix(" Kg/m³")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setSuffix(null)
                }
                var display: String = view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).text.toString()
                // A lone ".", "-" or "-." cannot be parsed yet. This branch flags it without
                // touching the buttons.
                if (display == "." || display == "-" || display == "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.density_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.density_e).error = null
                    // Any other edit clears the error and brings Calculate back. The displayed
                    // answer then stays until the user recalculates.
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE


                }

            }

        })
        // Height watcher, with the suffix " m" and the error layout h_e.
        view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString().length > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).setSuffix(" m")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).setSuffix(null)
                }
                var d: String = view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString()
                if (d == "." || d == "-" || d == "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.h_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.h_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE


                }
            }
        })

        // Gravity watcher, with the suffix " m/s²" and the error layout g_e.
        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString().length > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(" m/s²")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(null)
                }
                var c: String = view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()
                if (c == "." || c == "-" || c == "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.g_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.g_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE


                }
            }
        })
    }

    /**
     * Empties the three inputs, which triggers each watcher to drop its suffix and error. It then
     * resets the answer button label and empties the explanation, so Copy and Share skip their
     * actions again.
     */
    private fun clearText() {
        view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.density_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
            getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE rather than GONE keeps the answer area's space, so the layout does not jump.
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE


    }
}
