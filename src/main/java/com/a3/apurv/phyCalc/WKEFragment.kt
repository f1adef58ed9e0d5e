/*
 * Computes kinetic energy from a velocity and a mass typed into two suffix-labelled text fields,
 * and shows the result with a worked explanation. onViewCreated starts loading an interstitial ad,
 * sets up watchers on the two fields (uiManager), adds Copy and Share chips (copyManager), and
 * connects the calculate and clear buttons to FFManager and clearText. Only one of the calculate
 * and clear buttons is visible at a time, and any accepted edit to an input brings calculate back.
 * The load callback stores the ad in mInterstitialAd, and the first chip tap uses it up. Every
 * helper reaches its widgets through view!!, so it may only run after onCreateView has returned a
 * view.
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

class WKEFragment : Fragment() {
    /**
     * Inflates with attachToRoot false and returns the view, which the fragment machinery then
     * adds to container itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wke, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        // The ad load below starts right away and does not wait for this initialize callback,
        // which is empty.
        MobileAds.initialize(context) {}
        // Requests a single interstitial. On success the callback stores it in mInterstitialAd,
        // and on failure it clears the field, so the chips' null check decides whether an ad can
        // be shown.
        InterstitialAd.load(
                context,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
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
        // Both helpers look up widgets through view!!, which is non-null here because
        // onViewCreated runs after onCreateView has returned the layout.
        uiManager()
        copyManager()
        // Calculate swaps itself for clear after FFManager runs, even when FFManager rejected the
        // input and computed nothing.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }
        // clearText empties both fields, which fires their watchers. The watchers reset the
        // buttons as well, so the explicit toggles here agree with them.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    private fun uiManager() {
        // Runs after every change to the velocity field. It shows the " m/s" suffix only while the
        // field has text, and it flags text that cannot be parsed yet.
        view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).suffix = " m/s"
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).suffix = null
                }
                // ".", "-" and "-." are partial numbers a user passes through while typing. They
                // set an error on v_e and leave the buttons as they are. Any other text, including
                // empty, clears the error and resets the buttons to calculate, but it does not
                // clear an answer already on screen.
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() == "-" || view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() == "-.") {
                    // A lone minus shows the massError string, while "." and "-." show
                    // formatError.
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() == "-") {
                        view!!.findViewById<TextInputLayout>(R.id.v_e).error = getString(R.string.massError)
                    } else {
                        view!!.findViewById<TextInputLayout>(R.id.v_e).error = getString(R.string.formatError)
                    }
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.v_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })
        // Handles the mass field the same way, with a " Kg" suffix and errors on m_e. Here all
        // three partial strings share formatError.
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).suffix = " Kg"
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).suffix = null
                }
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "-" || view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "-.") {
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })
    }

    /**
     * Holds at most one loaded interstitial. The load callback in onViewCreated writes it, and
     * each show sets it back to null, so one load gives one display.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Builds the Copy and Share chips at runtime and appends them to chip_group. Each call adds
     * one more pair of chips.
     */
    private fun copyManager() {
        val chipView1 = Chip(context)
        chipView1.text = "Copy"
        chipView1.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        chipView1.setChipStrokeColorResource(R.color.greyWhite)
        chipView1.chipCornerRadius = 25f
        chipView1.setTextColor(resources.getColor(R.color.materialBlack))
        chipView1.chipStrokeWidth = 5f
        chipView1.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chipView1)
        chipView1.setOnClickListener {
            // Copies only when an explanation is present; after clearText, ans_t_exp is empty and
            // nothing is copied.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }
            // Shows the ad on any tap while one is loaded, whether or not anything was copied.
            // Setting the field to null afterwards stops the same ad object from being shown
            // twice. Nothing in this class loads another ad, so later taps only log.
            if (mInterstitialAd != null) {
                // show needs an Activity, so the fragment's context is cast to one.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
        val chipView2 = Chip(context)
        chipView2.text = "Share"
        chipView2.setTextColor(resources.getColor(R.color.materialBlack))
        chipView2.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        chipView2.setChipStrokeColorResource(R.color.greyWhite)
        chipView2.chipCornerRadius = 25f
        chipView2.chipStrokeWidth = 5f
        chipView2.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chipView2)
        // Share follows the same steps as Copy: it sends the explanation as plain text through a
        // chooser only when text is present, then runs the same one-shot ad logic.
        chipView2.setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val shareString: String = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareString)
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
     * Reads both fields and rejects empty or partial input, in which case it returns without
     * touching the answer views. Otherwise it computes KE and fills in the answer and explanation.
     */
    private fun FFManager() {
        var velocity: Double
        var mass: Double
        val velo = view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()
        val mas = view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()
        // Uses the same partial strings the watchers flag, so a field that is showing one of those
        // errors is never parsed here.
        if (velo.isNotEmpty() && mas.isNotEmpty() && (velo != "-" && velo != ".") && velo != "-." && mas != "-" && mas != "." && mas != "-.") {
            // For example, velo "3" and mas "2" parse to 3.0 and 2.0. The HTML below prints these
            // Double values, so the explanation reads "Mass = 2.0 Kg".
            velocity = velo.toDouble()
            mass = mas.toDouble()
            // Kinetic energy: KE = ½ m v²
            val ans: Double = (mass * velocity * velocity) * 0.5
            // A NaN product, for example 0 times an infinite velocity, leaves the answer views
            // unchanged.
            if (!ans.isNaN()) {
                val formatANS:String
                // Makes the answer containers visible before filling them; clearText sets them
                // back to INVISIBLE.
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // This tests for a fractional part. For example, m = 1 and v = 3 give 4.5, shown
                // as "4.50 J", while m = 2 and v = 3 give 9.0, shown as "9 J".
                if (ans % 1.0 != 0.0) {
                    // Uses two decimals in the default locale, so the separator may be a comma.
                    // For example, m = 1 and v = 0.5 give 0.125, shown as "0.13 J".
                    formatANS = String.format("%.2f J", ans)
                    // The same string goes on the answer button and into the last line of the
                    // explanation, so the two always match.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = formatANS
                    // fromHtml turns the <p> and <br> markup into line breaks. Copy and Share read
                    // this TextView's text through toString, so they get the rendered plain text,
                    // not the markup.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml("<body>\n" +
                            "<p>Given,<br><br>\n" +
                            "  Mass = $mass Kg<br>\n" +
                            "  Velocity = $velocity m/s<br>\n" +
                            "</P>\n" +
                            "\n" +
                            "<p>Therefore, <br><br>\n" +
                            " KE = ½ x Mass x Velocity²<br>" +
                            " KE = ½ x $mass x $velocity x $velocity<br>" +
                            " KE = $formatANS<br></p>\n" +
                            "</body>")
                } else {
                    // The value is already known to be non-NaN. roundToLong keeps whole values
                    // well past the Int range; an infinity would clamp to Long.MAX_VALUE.
                    val formatANS1:String=ans.roundToLong().toString()+" J"
                    // Whole results print with no decimals. For example, m = 4 and v = 1 give 2.0,
                    // shown as "2 J".
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = formatANS1
                    // Builds the same explanation as the fractional branch, ending with the
                    // whole-number answer.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml("<body>\n" +
                            "<p>Given,<br><br>\n" +
                            "  Mass = $mass Kg<br>\n" +
                            "  Velocity = $velocity m/s<br>\n" +
                            "</P>\n" +
                            "\n" +
                            "<p>Therefore, <br><br>\n" +
                            " KE = ½ x Mass x Velocity²<br>" +
                            " KE = ½ x $mass x $velocity x $velocity<br>" +
                            " KE = $formatANS1<br></p>\n" +
                            "</body>")
                }
            }
        }
    }

    /**
     * Setting the fields to null fires both watchers with empty text, which removes the suffixes
     * and clears any field errors.
     */
    private fun clearText() {
        view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text = null
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text = null
        // Puts back the placeholder answer string instead of leaving the button blank.
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE, unlike GONE, keeps these views' space in the layout.
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }
}
