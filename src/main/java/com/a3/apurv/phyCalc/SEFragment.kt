/*
 * Computes an echo distance from a speed and a time typed into two fields, then shows the answer
 * with an HTML-formatted working and offers Copy and Share chips for that working. onViewCreated
 * starts one interstitial ad load, installs the field watchers and chips, and binds the calculate
 * and clear buttons, which swap visibility so only one shows at a time. The ad callback and both
 * chip handlers share mInterstitialAd: it is set when loading succeeds and cleared after its first
 * display. The chips read the working text in ans_t_exp, FFManager fills it and clearText empties
 * it.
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

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.chip.Chip

import kotlinx.android.synthetic.main.fragment_se.view.*

import kotlin.math.roundToLong

class SEFragment: Fragment() {
    /**
     * Null until the load callback delivers an ad, and set back to null when loading fails or
     * after the ad is shown once; nothing in this class loads a second ad, so later chip taps only
     * log.
     */
    private var mInterstitialAd: InterstitialAd? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_se, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var adRequest = AdRequest.Builder().build()
        // The initialization callback is empty, and the load below starts right away without
        // waiting for it to finish.
        MobileAds.initialize(context) {}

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
        // Watchers and chips are installed before the button listeners; every lookup goes through
        // requireView(), which is valid here because the view already exists.
        uiManager()
        copyManager()
        // The calculate button hides itself and reveals clear even when FFManager rejected the
        // input and changed no answer views.
        requireView().calc_IVM.setOnClickListener {
            FFManager()
            requireView().clear_IVM.visibility = View.VISIBLE
            requireView().calc_IVM.visibility = View.GONE
        }
        // Emptying both fields fires their watchers; the visibility set afterwards still leaves
        // calculate showing and clear hidden.
        requireView().clear_IVM.setOnClickListener {
            clearText()
            requireView().clear_IVM.visibility = View.GONE
            requireView().calc_IVM.visibility = View.VISIBLE
        }
    }

    private fun copyManager() {
        // Chips are built in code and appended to chip_group, so Copy comes before Share because
        // of the order of the addView calls.
        var copy = Chip(context)
        copy.text = "Copy"
        copy.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copy.setChipStrokeColorResource(R.color.greyWhite)
        copy.chipCornerRadius = 25f
        copy.setTextColor(resources.getColor(R.color.materialBlack))
        copy.chipStrokeWidth = 5f
        copy.setChipBackgroundColorResource(R.color.colorPrimary)
        requireView().chip_group.addView(copy)
        copy.setOnClickListener{
            // Copying happens only when an explanation exists. A loaded ad below is shown once, on
            // the next tap, either way.
            if(requireView().ans_t_exp.text.toString().length > 0) {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", requireView().ans_t_exp.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
        var share = Chip(context)
        share.text = "Share"
        share.setTextColor(resources.getColor(R.color.materialBlack))
        share.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        share.setChipStrokeColorResource(R.color.greyWhite)
        share.chipCornerRadius = 25f
        share.chipStrokeWidth = 5f
        share.setChipBackgroundColorResource(R.color.colorPrimary)
        requireView().chip_group.addView(share)
        // The share chooser opens only when a working exists; as with Copy, every tap also uses up
        // a ready ad.
        share.setOnClickListener{
            if(requireView().ans_t_exp.text.toString().length > 0) {
                val textToShare: String = requireView().ans_t_exp.text.toString()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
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
     * Each field gets a watcher that adds a unit suffix while it has text and marks the partial
     * entries ".", "-" and "-." as a format error. Any other edit clears the error and brings back
     * the calculate button, so a changed input needs a new calculation before clear shows again.
     */
    private fun uiManager() {
        requireView().v_i.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if(requireView().v_i.text.toString().length > 0) {
                    requireView().v_i.setSuffix(" m/s")

                }else{
                    requireView().v_i.setSuffix(null)
                }
                if(requireView().v_i.text.toString() != "." && requireView().v_i.text.toString() != "-" && requireView().v_i.text.toString() != "-.") {
                    requireView().v_e.error = null
                    requireView().clear_IVM.visibility = View.GONE
                    requireView().calc_IVM.visibility = View.VISIBLE
                } else {
                    requireView().v_e.error = getString(R.string.formatError)
                }
            }

            override fun beforeTextChanged(f: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(f: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        requireView().t_i.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if(requireView().t_i.text.toString().length > 0) {
                    requireView().t_i.setSuffix(" s")

                }else{
                    requireView().t_i.setSuffix(null)
                }
                if(requireView().t_i.text.toString() != "." && requireView().t_i.text.toString() != "-" && requireView().t_i.text.toString() != "-.") {
                    requireView().t_e.error = null
                    requireView().clear_IVM.visibility = View.GONE
                    requireView().calc_IVM.visibility = View.VISIBLE
                } else {
                    requireView().t_e.error = getString(R.string.formatError)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Works only when both fields are non-empty and neither is ".", "-" or "-.", then halves
     * velocity times time. For 340 and 2 the product 680 halves to 340.0, which has no fractional
     * part, so the label reads "340 m". For 3 and 1.5 the result 2.25 takes the other branch and
     * reads "2.25 m".
     */
    private fun FFManager(){
        var velocityText: String = requireView().v_i.text.toString()
        var timeText = requireView().t_i.text.toString()
        if (velocityText.length > 0 && timeText.length > 0 && (velocityText != "." && velocityText != "-") && velocityText != "-." && timeText != "-" && timeText != "." && timeText != "-." ) {
            var velocity = velocityText.toDouble()
            var time = timeText.toDouble()
            var ans: Double = (velocity * time)
            ans = (ans / 2)

            // A NaN result leaves the answer views as they were.
            if(!ans.isNaN()) {
                requireView().ans_t.visibility = View.VISIBLE
                requireView().border.visibility = View.VISIBLE
                // The remainder against 1 picks a two-decimal label or a whole-number label. Both
                // branches build the same working, and its last line embeds whichever label s
                // holds.
                if (ans % 1 != 0.0) {
                    // String.format uses the default locale, so the decimal separator shown can
                    // differ from the dot typed into the field.
                    val s = String.format("%.2f m", ans)
                    requireView().ans_IVM.text = s
                    // The "Given" lines show the parsed doubles, while the "s = v x t" line
                    // repeats the raw field text, so an input of 2 appears as 2.0 in one place and
                    // 2 in the other.
                    requireView().ans_t_exp.text = Html.fromHtml(
                        "<body>\n" +
                                "<p>Given,<br><br>\n" +
                                "  Velocity = $velocity m/s<br>\n" +
                                "  time = $time s<br>\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                " Speed = (distance covered ) / time<br> Distance = Speed x time<br> s = v x t <br> s = $velocityText x $timeText <br>s = ${velocity * time} m" +
                                "<br></p><p>Now, echo  = s / 2<br> echo = ${velocity * time} / 2<br>echo = ${s} <br>  \n" +
                                "</p>\n" +
                                "</body>"
                    )
                }else {
                    // roundToLong changes nothing here because this branch is reached only when
                    // the value has no fractional part.
                    val s = "${ans.roundToLong()} m"
                    requireView().ans_IVM.text = s
                    requireView().ans_t_exp.text = Html.fromHtml(
                        "<p>Given,<br><br>\n" +
                                "  Velocity = $velocity m/s<br>\n" +
                                "  time = $time s<br>\n" +
                                "</P>\n" +
                                "\n" +
                                "<p>Therefore, <br><br>\n" +
                                " Speed = (distance covered ) / time<br> Distance = Speed x time<br> s = v x t <br> s = $velocityText x $timeText <br>s = ${velocity * time} m" +
                                "<br></p><p>Now, echo  = s / 2<br> echo = ${velocity * time} / 2<br>echo = ${s} <br>  \n" +
                                "</p>\n" +
                                "</body>"
                    )
                }
            }
        }
    }

    /**
     * Restores the placeholder answer and empties the working, after which Copy and Share copy or
     * share nothing and only show a ready ad. The answer views become INVISIBLE rather than GONE,
     * so the layout keeps their space.
     */
    private fun clearText() {
        requireView().v_i.setText(null)
        requireView().t_i.setText(null)
        requireView().ans_IVM.text = this.getString(R.string.ans)
        requireView().ans_t_exp.text = ""
        requireView().ans_t.visibility = View.INVISIBLE
        requireView().border.visibility = View.INVISIBLE
    }
}
