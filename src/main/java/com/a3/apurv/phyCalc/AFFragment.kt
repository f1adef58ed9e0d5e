/*
 * Divides an entered force by an entered mass and shows the quotient as an acceleration in m/s²,
 * both as a short answer on a button and as a worked HTML explanation. onViewCreated starts
 * loading an interstitial ad, attaches the field watchers through uiManager, adds Copy and Share
 * chips through copyManager, then wires the calculate and clear buttons, which swap visibility so
 * only one shows at a time. Editing either field brings the calculate button back. The loaded ad,
 * kept in mInterstitialAd, is shared by both chips and is shown at most once per load.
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

class AFFragment : Fragment() {


    /**
     * Null until the load callback delivers an ad, after a failed load, and again after a chip
     * shows it; nothing here loads a second ad, so once it has been shown the chips only log.
     */
    private var mInterstitialAd: InterstitialAd? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fa, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest = AdRequest.Builder().build()
        // Initialization and the ad load start together; the load does not wait for the empty
        // initialization callback.
        MobileAds.initialize(context) {}
        // The load is asynchronous, so a chip tapped before onAdLoaded runs finds mInterstitialAd
        // still null and only logs.
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
        // Both helpers look up views through view, so they run here rather than in onCreateView,
        // where the fragment's view is not yet set.
        uiManager()
        copyManager()
        // The swap to the clear button happens whether or not FAManager wrote an answer; with an
        // empty field, for example, the clear button still appears.
        this.view.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener{
            FAManager()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.VISIBLE)
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.GONE)
        }
        // clearText empties both fields, which also fires the watchers, and they set the same
        // button state as the two lines after it.
        this.view.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener{
            clearText()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.GONE)
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Each call adds two new chips to chip_group, so it must run only once per created view or the
     * chips would repeat.
     */
    private fun copyManager(){
        val chip1 = Chip(context)
        chip1.setText("Copy")
        chip1.setChipIcon(resources.getDrawable(R.drawable.ic_outline_clipboard_24px))
        chip1.setChipStrokeColorResource(R.color.greyWhite)
        chip1.setChipCornerRadius(25F)
        chip1.setTextColor(resources.getColor(R.color.materialBlack))
        chip1.setChipStrokeWidth(5F)
        chip1.setChipBackgroundColorResource(R.color.colorPrimary)

        view.findViewById<ChipGroup>(R.id.chip_group).addView(chip1)
        chip1.setOnClickListener {
            // After clearText the explanation is empty, so nothing is copied, but the ad block
            // below still runs.
            if(view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {

                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", view.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }

            // The ad is shown on any tap once it is loaded, even if nothing was copied; context
            // must be an Activity for the cast to hold.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
        // Styled the same as the Copy chip; only the label and the icon differ.
        val chip = Chip(context)
        chip.setText("Share")
        chip.setTextColor(resources.getColor(R.color.materialBlack))
        chip.setChipIcon(resources.getDrawable(R.drawable.ic_outline_share_24px))
        chip.setChipStrokeColorResource(R.color.greyWhite)
        chip.setChipCornerRadius(25F)
        chip.setChipStrokeWidth(5F)
        chip.setChipBackgroundColorResource(R.color.colorPrimary)

        view.findViewById<ChipGroup>(R.id.chip_group).addView(chip)
        chip.setOnClickListener {
            // Sends the explanation as plain text, since toString drops its styling, through a
            // chooser, with the app name as the subject.
            if(view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val shareBody = view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                var intent = Intent(Intent.ACTION_SEND)
                intent.type="text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT,shareBody)
                startActivity(Intent.createChooser(intent,resources.getString(R.string.share)))
            }

            // Same single-use ad logic as the Copy chip; both chips share mInterstitialAd, so
            // whichever is tapped first after loading shows it.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

    }
    /**
     * Installs one watcher per input field; only afterTextChanged does any work.
     */
    private fun uiManager() {
        view.findViewById<PrefixSuffixEditText>(R.id.f_i)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The unit suffix appears only while the field has text, so an empty field
                    // shows no unit.
                    if (view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString().isNotEmpty()) {
                        view.findViewById<PrefixSuffixEditText>(R.id.f_i).suffix = " N"
                    } else {
                        view.findViewById<PrefixSuffixEditText>(R.id.f_i).suffix = null
                    }

                    if (view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "." || view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "-" || view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "-."
                    ) {
                        view.findViewById<TextInputLayout>(R.id.f_e).error =
                            getString(R.string.formatError)
                    } else {
                        // Any other edit clears the error and brings back the calculate button, so
                        // after a result a changed input can be calculated again.
                        view.findViewById<TextInputLayout>(R.id.f_e).error = null
                        view.findViewById<MaterialButton>(R.id.clear_IVM).setVisibility(View.GONE)
                        view.findViewById<MaterialButton>(R.id.calc_IVM).setVisibility(View.VISIBLE)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        view.findViewById<PrefixSuffixEditText>(R.id.m_I)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (view.findViewById<PrefixSuffixEditText>(R.id.m_I).text.toString().isNotEmpty()) {
                        view.findViewById<PrefixSuffixEditText>(R.id.m_I).suffix = " Kg"
                    } else {
                        view.findViewById<PrefixSuffixEditText>(R.id.m_I).suffix = null
                    }
                    if (view.findViewById<PrefixSuffixEditText>(R.id.m_I).text.toString() == "." || view.findViewById<PrefixSuffixEditText>(R.id.m_I).text.toString() == "-" || view.findViewById<PrefixSuffixEditText>(R.id.m_I).text.toString() == "-."
                    ) {
                        // A lone "-" in the mass field gets massError, while "." and "-." get the
                        // general formatError; the force field uses formatError for all three.
                        if (view.findViewById<PrefixSuffixEditText>(R.id.m_I).text.toString() == "-") {
                            view.findViewById<TextInputLayout>(R.id.m_e).error =
                                getString(R.string.massError)
                        } else {
                            view.findViewById<TextInputLayout>(R.id.m_e).error =
                                getString(R.string.formatError)
                        }
                    } else {
                        view.findViewById<TextInputLayout>(R.id.m_e).error = null
                        view.findViewById<MaterialButton>(R.id.clear_IVM)
                            .setVisibility(View.GONE)
                        view.findViewById<MaterialButton>(R.id.calc_IVM)
                            .setVisibility(View.VISIBLE)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
    }

    /**
     * Reads both fields as raw strings and does nothing unless both are non-empty; the text is
     * parsed only after the partial inputs below are ruled out.
     */
    private fun FAManager(){
        val f: String = view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString()
        val m: String = view.findViewById<PrefixSuffixEditText>(R.id.m_I).text.toString()

        if (f.isNotEmpty() && m.isNotEmpty()) {

            if (f == "." || f == "-") {

                    null

            }else if (f == "-.") {

                null

            } else if (m == "-") {

                    null

            } else if (m == ".") {

                    null

            } else if (m == "-.") {

                    null

            } else {
                // For example, force 10 and mass 4 give 2.5, while force 10 and mass 5 give 2.0; a
                // negative force gives a negative acceleration.
                val acceleration = f.toDouble() / m.toDouble()



                // A NaN result, as from 0 / 0, or an infinite one, from a zero mass, leaves the
                // answer views untouched.
                if (acceleration.isFinite()) {
                    view.findViewById<TextView>(R.id.ans_t).setVisibility(View.VISIBLE)
                    view.findViewById<RelativeLayout>(R.id.border).setVisibility(View.VISIBLE)

                    // % 1 leaves the fractional part with the sign of the dividend: 2.5 % 1 is 0.5
                    // and -4.5 % 1 is -0.5, both non-zero, so both take this branch, while 2.0
                    // gives 0.0 and goes to the whole-number branch.
                    if (acceleration % 1 != 0.0) {
                        // Rounds to two decimals, so 2.5 shows as "2.50 m/s²" and 1/3 as "0.33
                        // m/s²"; String.format uses the default locale, which may print a comma as
                        // the decimal separator.
                        val ans = String.format("%.2f m/s\u00B2", acceleration)
                        view.findViewById<MaterialButton>(R.id.ans_IVM).text = (ans)
                        // The explanation echoes f and m exactly as typed, not the parsed numbers,
                        // so an entry such as "05" appears as "05".
                        view.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  Force = " + f + " N<br>\n" +
                                    "  Mass = " + m + " Kg<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    " Force = Mass x Accleration<br> f = ma <br> a = f /m <br> a = " + f + " / " + m + "<br> a = " + ans + "<br>  \n" +
                                    "</p>\n" +
                                    "</body>"
                        )
                    } else {
                        // roundToLong drops the ".0" that a Double would print, so 2.0 is shown as
                        // "2 m/s²".
                        val ansI = acceleration.roundToLong()
                        view.findViewById<MaterialButton>(R.id.ans_IVM).text = (ansI.toString()+" m/s\u00B2")
                        // Same explanation layout as the branch above, with the whole-number
                        // answer in place of the two-decimal one.
                        view.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                            "<body>\n" +
                                    "<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  Force = " + f + " N<br>\n" +
                                    "  Mass = " + m + " Kg<br>\n" +
                                    "</P>\n" +
                                    "\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    " Force = Mass x Accleration<br> f = ma <br> a = f /m <br> a = " + f + " / " + m + "<br> a = " + ansI.toString()+" m/s\u00B2" + "<br>  \n" +
                                    "</p>\n" +
                                    "</body>"
                        )
                    }
                }
            }
        }
    }
    /**
     * Setting the fields to null fires their watchers, which remove the suffixes, clear any error
     * and show the calculate button.
     */
    private fun clearText(){
        view.findViewById<PrefixSuffixEditText>(R.id.f_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.m_I).setText(null)
        // The answer button goes back to the ans string, and the empty explanation makes the chips
        // skip copying and sharing.
        view.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view.findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE hides the answer area but keeps its space in the layout, so the screen does
        // not shift when a result appears.
        view.findViewById<TextView>(R.id.ans_t).setVisibility(View.INVISIBLE)
        view.findViewById<RelativeLayout>(R.id.border).setVisibility(View.INVISIBLE)
    }
}
