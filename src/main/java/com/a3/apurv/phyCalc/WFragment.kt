/*
 * Computes mechanical work as force times distance from two text fields, then shows the product in
 * joules beside a worked derivation rendered from HTML. onViewCreated starts an interstitial ad
 * load, installs the field watchers through uiManager, adds Copy and Share chips through
 * copyManager, and wires the calculate, clear and angle controls. The calculate and clear buttons
 * trade visibility on each click, and editing either field brings the calculate button back. The
 * loaded ad sits in one nullable field that a copy or share click consumes, so it appears at most
 * once per load.
 */
package com.a3.apurv.phyCalc

import android.annotation.SuppressLint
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

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText

import kotlin.math.roundToLong

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName")
class WFragment : Fragment() {

    /**
     * Holds the ad delivered by the load callback; it is null until that callback succeeds, after
     * a failed load, and after either chip has shown it, and a new load is requested only when
     * onViewCreated runs again.
     */
    private var mInterstitialAd: InterstitialAd? = null

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false returns the layout unattached, leaving the fragment manager to add it to
        // the container.
        return inflater.inflate(R.layout.fragment_w, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adUnitId = "ca-app-pub-0000000000000000/0000000000"
        val adRequest = AdRequest.Builder().build()

        // The completion listener is empty, so the ad load below is requested without waiting for
        // initialization to finish.
        MobileAds.initialize(context, OnInitializationCompleteListener {})
        InterstitialAd.load(context,adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })

        // Both helpers dereference view with !!, so they must run here, after onCreateView has
        // returned the layout.
        uiManager()
        copyManager()

        // The buttons are swapped even when FFManager finds incomplete input and writes no answer.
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
        this.view!!.findViewById<AppCompatImageView>(R.id.angle).setOnClickListener {
            val angle = WAFragment()
            // The commit has no addToBackStack, so this replacement is not recorded for back
            // navigation.
            fragmentManager!!.beginTransaction().replace(R.id.container, angle).commit()
        }


    }

    @SuppressLint("UseCompatLoadingForDrawables", "ResourceType")
    private fun copyManager() {
        // Each call builds a new chip and appends it to chip_group, so the group gains one Copy
        // and one Share chip per onViewCreated.
        val copy = Chip(context)
        copy.text = "Copy"
        copy.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copy.setChipStrokeColorResource(R.color.greyWhite)
        copy.chipCornerRadius = 25F
        copy.setTextColor(resources.getColor(R.color.materialBlack))
        copy.chipStrokeWidth = 5F
        copy.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(copy)

        copy.setOnClickListener {
            // ans_t_exp is filled only by FFManager and emptied by clearText, so nothing is copied
            // before a successful calculation or after a clear.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard:
                        ClipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Copied Text",
                        view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                    )
                )
            }
            // A loaded ad is shown once, even when there was nothing to copy. Casting the
            // context requires the fragment to be attached to an Activity.
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(context as Activity)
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
        share.chipCornerRadius = 25F
        share.chipStrokeWidth = 5F
        share.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(share)
        share.setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                // The shared text is the rendered derivation, not the HTML source it was built
                // from.
                var shareText:String = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                startActivity(Intent.createChooser(intent, resources.getString(R.string.share)))
            }
            // This checks the same field the Copy chip uses, so whichever chip is clicked first
            // consumes the loaded ad.
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }

        }


    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetTextI18n")
    private fun uiManager() {


        // Runs after every edit to the force field, including the programmatic reset in clearText.
        view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString().isNotEmpty())
                    // The unit suffix is shown only while the field holds text, so an empty field
                    // shows just its hint.
                    view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).setSuffix(" N") else view!!.findViewById<PrefixSuffixEditText>(
                    R.id.f_i
                ).setSuffix(null)
                // ".", "-" and "-." are the partial entries treated as incomplete numbers; any
                // other text, including empty, clears the error and returns to the calculate
                // button. Typing "-" shows an error, and typing "-5" next removes it.
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() != "." && view!!.findViewById<PrefixSuffixEditText>(
                        R.id.f_i
                    ).text.toString() != "-" && view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() != "-."
                ) {
                    view!!.findViewById<TextInputLayout>(R.id.f_e).error = null
                    // An edit after a calculation restores the calculate button so the new value
                    // can be computed, though the old answer stays on screen until then.
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                        View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                        View.VISIBLE
                } else {
                    // A lone minus sign gets the massError message, while "." and "-." get
                    // formatError.
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "-") view!!.findViewById<TextInputLayout>(
                        R.id.f_e
                    ).error = getString(R.string.massError)
                    else view!!.findViewById<TextInputLayout>(R.id.f_e).error =
                        getString(R.string.formatError)
                }
            }
        })

        // Mirrors the force watcher with a metre suffix, except that all three partial entries
        // share formatError.
        view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString()
                        .isNotEmpty()
                )
                    view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).setSuffix(" m") else view!!.findViewById<PrefixSuffixEditText>(
                    R.id.d_i
                ).setSuffix(
                    null
                )
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString() != "." && view!!.findViewById<PrefixSuffixEditText>(
                        R.id.d_i
                    ).text.toString() != "-" && view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString() != "-."
                ) {
                    view!!.findViewById<TextInputLayout>(R.id.d_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                        View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                        View.VISIBLE

                } else view!!.findViewById<TextInputLayout>(R.id.d_e).error =
                    getString(R.string.formatError)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun FFManager() {

        val iF = view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString()
        val iI = view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).text.toString()

        // The same partial entries the watchers flag are rejected here; if either field fails, the
        // method returns without changing any answer view.
        if (iF.isNotEmpty() && iI.isNotEmpty() && (iF != "." && iF != "-") && iF != "-." && iI != "-" && iI != "." && iI != "-.") {
            val force: Double = iF.toDouble()
            val distance: Double = iI.toDouble()
            val work: Double = force * distance
            // A product of two parsed doubles is NaN when one is infinite and the other zero, for
            // example "1e999" times "0", and that case shows nothing.
            if (!work.isNaN()) {

                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // Whole results drop their decimals and fractional ones get two places: 2.5 and 3
                // give 7.5 and "7.50 J", while 2 and 3 give 6.0 and "6 J".
                if (work % 1.0 != 0.0) {
                    // String.format uses the default locale, so the decimal separator follows the
                    // device settings.
                    val bg_str = String.format("%.2f J", work)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = bg_str
                    // Force and distance appear through Double's toString, so an entry of "2" is
                    // written as "2.0" in the derivation.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml("<body>\n<p>Given,<br><br>\n  Force = $force N<br>\n  Distance = $distance m<br>\n</P>\n\n<p>Therefore, <br><br>\n W = Force x Distance<br> W = fs <br> W = $force x $distance<br> W = $bg_str<br>  \n</p>\n</body>")
                } else {
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                        work.roundToLong().toString() + " J"
                    // Rounding a value with no fractional part only changes its type, so k prints
                    // 6.0 as "6".
                    val k = work.roundToLong()
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml("<body>\n<p>Given,<br><br>\n  Force = $force N<br>\n  Distance = $distance m<br>\n</P>\n\n<p>Therefore, <br><br>\n W = Force x Distance<br> W = fs <br> W = $force x $distance<br> W = $k J<br>  \n</p>\n</body>")

                }

            }
        }
    }

    private fun clearText() {
        // setText fires the field watchers, which drop the suffixes, clear any error and show the
        // calculate button.
        view!!.findViewById<PrefixSuffixEditText>(R.id.f_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.d_i).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        // Emptying the derivation makes the Copy and Share chips skip their copy and share steps.
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE keeps the answer views' layout space, so the screen does not shift when they
        // reappear.
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }
}
