/*
 * Computes power as energy divided by time from two text fields. It shows the result as a button
 * label and as an HTML worked explanation, and offers copy and share chips for that explanation.
 * onViewCreated starts an interstitial ad load into mInterstitialAd, then wires the field
 * watchers, the chips and the calculate/clear buttons, all of which look up views through view.
 * The calculate and clear buttons swap visibility with each other, and any edit to either field
 * brings the calculate button back. mInterstitialAd is set only by the load callback, so after one
 * show, later copy or share taps only log until the view is created again.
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
 * A framework Fragment whose ad display casts its context to Activity, so it must be hosted
 * directly by an Activity.
 */
class PWFragment : Fragment() {

    /**
     * Null until the load callback delivers an ad, after a failed load, and after the ad has been
     * shown once; the copy and share handlers check this before showing.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Passes false for attachToRoot because the framework attaches the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wp, container, false)
    }

    /**
     * uiManager, copyManager and the click handlers use this.view, which is non-null only after
     * onCreateView has returned, so all wiring happens here and not earlier.
     */
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //AD
        var adRequest = AdRequest.Builder().build()
        // The completion listener is empty and the load below is started right away without
        // waiting for initialization to finish.
        MobileAds.initialize(context) {}
        var adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading is asynchronous: taps on copy or share made before onAdLoaded runs find the
        // field null and only log.
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.toString())
                    // Clearing the field on failure makes both chip handlers take their logging
                    // branch instead of showing.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })

        //calling IVM UI Manager
        uiManager()

        //Calling Copy and Share Manager
        copyManager()

        //ans button
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            // FFManager can return without changing the answer (empty field, lone sign or point,
            // non-finite quotient), but the buttons are swapped either way, so clear can appear
            // with no result shown.
            FFManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        //clear button
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            // clearText's setText(null) already fires the watchers, whose else branch sets these
            // same visibilities; the two lines below leave that end state explicit.
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    //Watching for IVM Changes
    private fun uiManager() {
        //Listening to t_i input
        view!!.findViewById<PrefixSuffixEditText>(R.id.t_i)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Runs after every edit, including the programmatic setText(null) from clearText.
                // The unit suffix is added only while the field holds text, so an empty field
                // shows no stray " s".
                override fun afterTextChanged(s: Editable) {
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString().isNotEmpty()) {
                        view!!.findViewById<PrefixSuffixEditText>(R.id.t_i)
                            .setSuffix(" s")
                    } else {
                        view!!.findViewById<PrefixSuffixEditText>(R.id.t_i)
                            .setSuffix(null)
                    }
                    //error checker
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString()
                            .equals(".") || view!!.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString()
                            .equals("-") || view!!.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString()
                            .equals("-.")
                    ) {
                        // In the time field a lone "-" gets massError, while "." and "-." get
                        // formatError.
                        if (view!!.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString()
                                .equals("-")
                        ) {
                            view!!.findViewById<TextInputLayout>(R.id.t_e).error =
                                getString(R.string.massError)
                        } else {
                            view!!.findViewById<TextInputLayout>(R.id.t_e).error =
                                getString(R.string.formatError)
                        }
                    } else {
                        // Any other text, empty included, clears the error and restores the
                        // calculate button, so a changed input has to be recomputed before it can
                        // be cleared again.
                        view!!.findViewById<TextInputLayout>(R.id.t_e).error = null
                        view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                    }
                }
            })
        //Listening to E_i input
        view!!.findViewById<PrefixSuffixEditText>(R.id.e_i)
            .addTextChangedListener(object : TextWatcher {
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

                // Mirrors the time watcher, with a " J" suffix and errors shown on e_e.
                override fun afterTextChanged(s: Editable) {
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.e_i).text.toString()
                            .isNotEmpty()
                    ) {
                        view!!.findViewById<PrefixSuffixEditText>(R.id.e_i)
                            .setSuffix(" J")
                    } else {
                        view!!.findViewById<PrefixSuffixEditText>(R.id.e_i)
                            .setSuffix(null)
                    }
                    //error checker
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.e_i).text.toString()
                            .equals(".") || view!!.findViewById<PrefixSuffixEditText>(R.id.e_i).text.toString()
                            .equals("-") || view!!.findViewById<PrefixSuffixEditText>(R.id.e_i).text.toString()
                            .equals("-.")
                    ) {
                        // Unlike the time field, all three partial forms ("." "-" "-.") get
                        // formatError here.
                        view!!.findViewById<TextInputLayout>(R.id.e_e).error =
                            getString(R.string.formatError)
                    } else {
                        view!!.findViewById<TextInputLayout>(R.id.e_e).error = null
                        view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                    }
                }
            })
    }

    /**
     * Creates both chips in code and appends them to chip_group. This runs once per onViewCreated,
     * so each newly created view gets its own pair.
     */
    private fun copyManager() {
        //Copy and Share Chip
        val copyBTN = Chip(context)
        copyBTN.text = "Copy"
        copyBTN.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copyBTN.setChipStrokeColorResource(R.color.greyWhite)
        copyBTN.chipCornerRadius = 25f
        copyBTN.setTextColor(resources.getColor(R.color.materialBlack))
        copyBTN.chipStrokeWidth = 5f
        copyBTN.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(copyBTN)
        copyBTN.setOnClickListener {
            // Copies the plain string of the HTML explanation: the tags are gone, but the <br>
            // breaks remain as line breaks.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                //copy code
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText(
                        "Copied Text",
                        view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                    )
                clipboard.setPrimaryClip(clip)
            }
            //AD
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
        val sharerBTN = Chip(context)
        sharerBTN.text = "Share"
        sharerBTN.setTextColor(resources.getColor(R.color.materialBlack))
        sharerBTN.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        sharerBTN.setChipStrokeColorResource(R.color.greyWhite)
        sharerBTN.chipCornerRadius = 25f
        sharerBTN.chipStrokeWidth = 5f
        sharerBTN.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(sharerBTN)
        // Sends the explanation text through the system chooser, with the app name as the subject.
        sharerBTN.setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val shareBody = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, this.resources.getString(R.string.share)))
            }
            //AD
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * Divides the energy field by the time field and shows the result twice: as the button text
     * and as an HTML worked explanation. It does nothing unless both fields hold parseable text.
     */
    private fun FFManager() {
        //taking input
        val ti = view!!.findViewById<PrefixSuffixEditText>(R.id.t_i).text.toString()
        val ei = view!!.findViewById<PrefixSuffixEditText>(R.id.e_i).text.toString()
        if (ti.isNotEmpty() && ei.isNotEmpty()) {
            if (ti.equals(".") || ti.equals("-") || ti.equals("-.") || ei.equals("-") || ei.equals(
                    "."
                ) || ei.equals("-.")
            ) {
                //do nothing or
                //just leave it as it is
            } else {
                //calculation
                var ta = ti.toDouble()
                var ea = ei.toDouble()
                // Example: energy 10 and time 4 give 2.5. Negative inputs pass through, so energy
                // -10 and time 4 give -2.5.
                var ansn = (ea / ta)
                // A NaN or infinite quotient (zero time) leaves the answer views as they were.
                if (!ansn.isFinite()) {
                } else {
                    // The answer label and its border are revealed only for a finite quotient.
                    view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.border).visibility =
                        View.VISIBLE
                    //checking for float = or != to int
                    if ((ansn % 1.0) != 0.0) {
                        //float
                        var ans = "%.2f".format(ansn) + " Watt"
                        // "%.2f" rounds to two places, so 10/3 shows "3.33 Watt". A near-whole
                        // value such as 2.001 takes this branch yet shows "2.00 Watt". The default
                        // locale decides the decimal separator.
                        val ansT = view!!.findViewById<MaterialButton>(R.id.ans_IVM)
                        ansT.text = ans
                        // The explanation echoes the raw input strings rather than the parsed
                        // numbers, so an entry such as "05" appears as typed.
                        view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                            Html.fromHtml("<body>\n" +

                                          "<p>Given,<br><br>\n" +
                                                  "  Energy = ${ei} j<br>\n" +
                                                  "  Time = ${ti} s<br>\n" +
                                                  "</P>\n" +

                                                  "\n" +

                                                  "<p>Therefore, <br><br>\n" +
                                                  "Power = Energy / Time<br>" +
                                          "Power = ${ei} / ${ti}<br>" +
                                          "Power = ${ans}<br></p>\n" +

                                          "</body>")
                    } else {
                        //int
                        var ans = "${ansn.roundToLong()}Watt"
                        // Whole quotients reach this branch: 10/5 = 2.0 prints "2Watt", with no
                        // space, unlike the decimal branch. For -2.0, % 1.0 yields -0.0, which
                        // equals 0.0, so negative whole results land here too.
                        val ansT = view!!.findViewById<MaterialButton>(R.id.ans_IVM)
                        ansT.text = ans
                        view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                            Html.fromHtml("<body>\n" +

                                          "<p>Given,<br><br>\n" +
                                                  "  Energy = ${ei} j<br>\n" +
                                                  "  Time = ${ti} s<br>\n" +
                                                  "</P>\n" +

                                                  "\n" +

                                                  "<p>Therefore, <br><br>\n" +
                                                  "Power = Energy / Time<br>" +
                                                  "Power = ${ei} / ${ti}<br>" +
                                                  "Power = ${ans}<br></p>\n" +

                                                  "</body>")
                    }
                }
            }
        }
    }

    //clearText Function
    private fun clearText() {
        // Setting null fires the text watchers, which remove the suffixes and errors. ans_t_exp is
        // emptied, so copy and share no longer use the last explanation.
        view!!.findViewById<PrefixSuffixEditText>(R.id.t_i)
            .setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.e_i)
            .setText(null)
        // Restores the answer button's label to the ans string resource.
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
            getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE, unlike GONE, keeps the answer area's space in the layout, so the surrounding
        // views do not shift when a result appears or is cleared.
        view!!.findViewById<TextView>(R.id.ans_t).visibility =
            View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility =
            View.INVISIBLE
    }
}
