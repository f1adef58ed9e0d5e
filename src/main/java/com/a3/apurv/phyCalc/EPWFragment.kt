/*
 * Multiplies a power value by a time value, both typed as text, to get energy, and shows the
 * result on an answer button along with a step-by-step explanation. onViewCreated starts loading
 * an interstitial ad, attaches input watchers through uiManager and adds copy and share chips
 * through copyManager, then wires the calculate and clear buttons to FFManager and clearText. The
 * explanation text in ans_t_exp is the shared signal of whether an answer exists: FFManager fills
 * it, clearText empties it, and both chips act only when it is non-empty. The interstitialAd field
 * is shared between the load callback and both chip listeners.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
import android.app.Fragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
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
 * Computes the energy from a power field and a time field and shows the answer with a worked
 * explanation. It also offers copy and share chips, and an interstitial ad on their use.
 */
class EPWFragment : Fragment() {
    /**
     * Holds at most one loaded ad. The load callback sets or clears it, and whichever chip is
     * clicked next shows it and sets it back to null, so each load yields one display at most.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container. Every later lookup goes
        // through view!!, so the helper methods work only while this view exists.
        return inflater.inflate(R.layout.fragment_wpe, container, false)
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            var adRequest = AdRequest.Builder().build()

            //Interstitial
            MobileAds.initialize(context) {}
            // Loading is asynchronous. Until onAdLoaded runs, interstitialAd stays null and chip
            // clicks only log a message.
            InterstitialAd.load(context,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("TAG", adError.toString())
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        Log.d("TAG", "Ad was loaded.")
                        interstitialAd = ad
                    }
                }
            )
            // Both helpers run after super.onViewCreated, when the fragment's view is already set.
            // This matters because they dereference view!! right away.
            uiManager()
            copyManager()

                // The calculate button swaps itself for the clear button even when FFManager
                // rejected the input and showed nothing. Editing a field later swaps the buttons
                // back through the watchers.
                this.view!!.findViewById <MaterialButton>(R.id.calc_IVM).setOnClickListener {
                FFManager()
                this.view!!.findViewById <MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
                this.view!!.findViewById <MaterialButton>(R.id.calc_IVM).visibility = View.GONE
            }
                // setText(null) inside clearText also fires both watchers, whose else branch
                // already hides clear and shows calculate. The two lines after clearText repeat
                // that swap.
                this.view!!.findViewById <MaterialButton>(R.id.clear_IVM).setOnClickListener {
                clearText()
                this.view!!.findViewById <MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                this.view!!.findViewById <MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
            }
        }


    /**
     * Two watchers with the same logic: one for time (t_i, suffix " s", error on t_e) and one for
     * power (p_i, suffix " W", error on p_e).
     */
    private fun uiManager() {
        view!!.findViewById <PrefixSuffixEditText>(R.id.t_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // The unit suffix is shown only while the field has text, so an empty field shows
                // just its hint.
                if ((view!!.findViewById <PrefixSuffixEditText>(R.id.t_i).text.toString()).isNotEmpty()) {
                    view!!.findViewById <PrefixSuffixEditText>(R.id.t_i).suffix = " s"
                }else{
                    view!!.findViewById <PrefixSuffixEditText>(R.id.t_i).suffix = null
                }
                if (((view!!.findViewById <PrefixSuffixEditText>(R.id.t_i).text.toString() == ".") ||
                            (view!!.findViewById <PrefixSuffixEditText>(R.id.t_i).text.toString() == "-")) ||
                    ((view!!.findViewById <PrefixSuffixEditText>(R.id.t_i).text.toString() == "-."))) {
                    view!!.findViewById <TextInputLayout>(R.id.t_e).error = getString(R.string.formatError)
                } else {
                    // Any accepted edit brings back the calculate button, so a changed value must
                    // be recalculated. The old answer stays on screen until then.
                    view!!.findViewById <TextInputLayout>(R.id.t_e).error = null
                    view!!.findViewById <MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById <MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }
        })


        // Mirrors the time watcher for the power field, with its own suffix and error target.
        view!!.findViewById <PrefixSuffixEditText>(R.id.p_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if ((view!!.findViewById <PrefixSuffixEditText>(R.id.p_i).text.toString()).isNotEmpty()) {
                    view!!.findViewById <PrefixSuffixEditText>(R.id.p_i).suffix = " W"
                }else{
                    view!!.findViewById <PrefixSuffixEditText>(R.id.p_i).suffix = null
                }
                if (((view!!.findViewById <PrefixSuffixEditText>(R.id.p_i).text.toString() == ".") ||
                            (view!!.findViewById <PrefixSuffixEditText>(R.id.p_i).text.toString() == "-")) ||
                    ((view!!.findViewById <PrefixSuffixEditText>(R.id.p_i).text.toString() == "-."))) {
                    view!!.findViewById <TextInputLayout>(R.id.p_e).error = getString(R.string.formatError)
                } else {
                    view!!.findViewById <TextInputLayout>(R.id.p_e).error = null
                    view!!.findViewById <MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById <MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }
        })
    }
    /**
     * Builds the two chips in code and appends them to chip_group. Each call adds another pair, so
     * this runs once per view, from onViewCreated.
     */
    private fun copyManager() {
        val cpyBtn = Chip(context)
        cpyBtn.text = "Copy"
        cpyBtn.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        cpyBtn.setChipStrokeColorResource(R.color.greyWhite)
        cpyBtn.chipCornerRadius = 25F
        cpyBtn.setTextColor(resources.getColor(R.color.materialBlack))
        cpyBtn.chipStrokeWidth = 5F
        cpyBtn.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById <ChipGroup>(R.id.chip_group).addView(cpyBtn)
        cpyBtn.setOnClickListener {
            // Copy only happens when an explanation exists. clearText empties this text, so
            // nothing is copied after clearing.
            if ((view!!.findViewById <TextView>(R.id.ans_t_exp).text.toString()).isNotEmpty()) {
                // Called only when the explanation is non-empty. Copying reads toString of the
                // styled text, so the clipboard gets the explanation's words without any HTML
                // tags.
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val textToCopy = view!!.findViewById <TextView>(R.id.ans_t_exp).text.toString()
                val myClip = ClipData.newPlainText("Copied Text", textToCopy)
                clipboardManager.setPrimaryClip(myClip)
            }
            // A loaded ad is shown once, on the next click, whether or not anything was copied. The
            // cast assumes the fragment is attached to an Activity.
            if (interstitialAd != null) {
                interstitialAd?.show(context as Activity)
                interstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        // Styled the same way as the copy chip. It uses the same explanation check and the same
        // single ad.
        val shareBtn = Chip(context)
        shareBtn.text = "Share"
        shareBtn.setTextColor(resources.getColor(R.color.materialBlack))
        shareBtn.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        shareBtn.setChipStrokeColorResource(R.color.greyWhite)
        shareBtn.chipCornerRadius = 25F
        shareBtn.chipStrokeWidth = 5F
        shareBtn.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById <ChipGroup>(R.id.chip_group).addView(shareBtn)
        shareBtn.setOnClickListener {
            // Sharing uses the same non-empty check as copying. After clearText, a click here only
            // triggers the ad logic.
            if ((view!!.findViewById <TextView>(R.id.ans_t_exp).text.toString()).isNotEmpty()) {
                val shareString = (view!!.findViewById <TextView>(R.id.ans_t_exp).text.toString())
                // A plain-text ACTION_SEND intent with the app name as subject. It is wrapped in a
                // chooser so the user picks the target app.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareString)
                startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share)))
            }
            // Both chips share one ad field, so after a display neither chip shows another until
            // onViewCreated loads a new one.
            if (interstitialAd != null) {
                interstitialAd?.show(context as Activity)
                interstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * Runs only from the calculate button. It reads the raw field text and writes the answer
     * button, the explanation and the visibility of the answer area.
     */
    private fun FFManager() {
        val time = view!!.findViewById <PrefixSuffixEditText>(R.id.t_i).text.toString()
        val power = view!!.findViewById <PrefixSuffixEditText>(R.id.p_i).text.toString()
        // Repeats the watchers' rule and also requires both fields to be non-empty. When the check
        // fails, nothing on screen changes and no error is set here.
        if (((time.isNotEmpty()) && (power.isNotEmpty())) && ((time != ".") && (time != "-")) && ((time != "-.") &&
                        (power != "-") && (power != ".")) && (power != "-.")) {
            // Energy is power times time. For example, power "10" and time "0.25" give 2.5.
            val wpeAns = power.toDouble() * time.toDouble()
            // A NaN product leaves the answer area as it was.
            if (!wpeAns.isNaN()) {
                view!!.findViewById <TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById <RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // A fractional part of either sign takes this branch. For example, 10 x 0.25 = 2.5
                // shows "2.50 J", and -2.5 (remainder -0.5) shows "-2.50 J".
                if ((wpeAns % 1) != 0.0) {
                    // Rounds to two decimals with a space before the unit. For example, 3.14159
                    // becomes "3.14 J".
                    val result = "%.2f".format(wpeAns) + " J"
                    view!!.findViewById <MaterialButton>(R.id.ans_IVM).text = result
                    // Html.fromHtml turns the markup into styled text with line breaks. The Given
                    // lines echo the strings exactly as typed, so "010" stays "010" even though
                    // the result uses 10.
                    view!!.findViewById <TextView>(R.id.ans_t_exp).text = Html.fromHtml("<body>\n" +
                            "<p>Given,<br><br>\n" +
                            "  Power = ${power} W<br>\n" +
                            "  Time = ${time} s<br>\n" +
                            "</P>\n" +
                            "\n" +
                            "<p>Therefore, <br><br>\n" +
                            "Power = Energy / Time<br>" +
                            "Energy = Power x Time<br>" +
                            "Energy = $power x $time<br>" +
                            "Energy = $result<br></p>\n" +
                            "</body>")
                }else{
                    // The value is whole here. For 10 x 5 = 50.0 the result is "50J".
                    val ansOrder = wpeAns.roundToLong()
                    // roundToLong drops the ".0" of a whole double, so 50.0 prints as 50.
                    val result = ansOrder.toString() + "J"
                    view!!.findViewById <MaterialButton>(R.id.ans_IVM).text = result
                    // Same explanation template as the fractional branch. Only the result string
                    // differs.
                    view!!.findViewById <TextView>(R.id.ans_t_exp).text = Html.fromHtml("<body>\n" +
                            "<p>Given,<br><br>\n" +
                            "  Power = ${power} W<br>\n" +
                            "  Time = ${time} s<br>\n" +
                            "</P>\n" +
                            "\n" +
                            "<p>Therefore, <br><br>\n" +
                            "Power = Energy / Time<br>" +
                            "Energy = Power x Time<br>" +
                            "Energy = $power x $time<br>" +
                            "Energy = $result<br></p>\n" +
                            "</body>")
                }
            }
        }
    }

    /**
     * The input fields are cleared first, which fires their watchers. The watchers remove the
     * suffixes, clear any error and restore the calculate button.
     */
    private fun clearText() {
        view!!.findViewById <PrefixSuffixEditText>(R.id.t_i).setText(null)
        view!!.findViewById <PrefixSuffixEditText>(R.id.p_i).setText(null)

        // This restores the placeholder answer, empties the explanation and hides the answer
        // area.
        view!!.findViewById <MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        // Emptying the explanation is what makes the copy and share chips skip their actions.
        view!!.findViewById <TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE keeps the answer area's layout space, so the screen does not shift when the
        // answer reappears.
        view!!.findViewById <TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById <RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }
}
