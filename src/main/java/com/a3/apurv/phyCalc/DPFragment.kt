/*
 * Computes a density from pressure, height and gravity as pressure / (height × gravity), and shows
 * the answer with a worked explanation. onViewCreated starts loading an interstitial ad, attaches
 * input watchers (uiManager), adds Copy and Share chips (copyManager), and wires a calculate
 * button and a clear button that take turns being visible. Calculating runs FPManager, which fills
 * ans_IVM and ans_t_exp; clearing runs clearText, which empties them. Both chips read ans_t_exp
 * and then show the ad held in mInterstitialAd, nulling it so a loaded ad is shown at most once.
 * Editing any field swaps the visible button back to calculate.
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

class DPFragment : Fragment() {
    /**
     * Set by the ad load callback and read by both chip click handlers; null means no ad has
     * loaded yet, the load failed, or the ad was already shown.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pd, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest: AdRequest = AdRequest.Builder().build()
        MobileAds.initialize(context) {}
        val adUnitId ="ca-app-pub-0000000000000000/0000000000"

        // Loading is asynchronous, so chip clicks that happen before onAdLoaded runs find
        // mInterstitialAd null and only log.
        InterstitialAd.load(context,adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError:LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })

        // uiManager and copyManager look views up through this.view, which is set by the time
        // onViewCreated runs, so they must be called here and not earlier.
        uiManager()

        copyManager()

        // The buttons swap even when FPManager rejects the input and shows nothing, so only clear
        // is visible until it or a field edit restores calculate.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FPManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.GONE
        }

        // clearText empties the fields, which also fires the watchers from uiManager; they set the
        // same button visibility as this handler.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
        }
    }

    /**
     * Reads the three fields as text, validates them, and writes the answer and explanation only
     * when the result is finite; when validation fails nothing on screen changes.
     */
    @SuppressLint("SetTextI18n")
    private fun FPManager() {

        val pInput = view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString()
        val hInput = view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString()
        val gInput = view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()

        if (pInput.isNotEmpty() && hInput.isNotEmpty() && gInput.isNotEmpty() && pInput != "." && pInput != "-" && pInput != "-." && hInput != "." && hInput != "-" && hInput != "-."  && gInput != "." && gInput != "-." && gInput != "-") {

            val p = pInput.toDouble()
            val h = hInput.toDouble()
            val g = gInput.toDouble()

            // temp is kept separately so the explanation can show the intermediate step, e.g.
            // p=9800, h=1, g=9.8 gives temp=9.8 and ans=1000.0.
            val temp = h*g
            val ans = p/temp

            // 0/0 gives NaN, and a zero height or gravity with nonzero pressure gives Infinity;
            // neither is shown.
            if(ans.isFinite()){
            view!!.findViewById<TextView>(R.id.ans_t).visibility=View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility=View.VISIBLE

                // A nonzero remainder means the density has a fractional part, e.g. 1000/3 leaves
                // .333..., which is printed to two decimals as 333.33; String.format uses the
                // default locale, so the decimal separator can be a comma.
                if((ans % 1.0) != 0.0) {
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text="${String.format("%.2f", ans)} Kg/m\u00b3"

                    // fromHtml turns the br tags into line breaks and treats the newlines and
                    // leading spaces as ordinary whitespace; p, h and g print through
                    // Double.toString, so an input of 1 appears as 1.0.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text= Html.fromHtml("Given,<br> \n" +
                            "       Pressure = ${p} Pa <br><br>\n" +
                            "       Height = ${h} m<br>\n" +
                            "       Gravity = ${g} m/s\u00b2<br>\n" +
                            "Therefore,<br> <br>\n" +
                            "        Pressure = Height x Density x Gravity\n" +
                            "<br>       Density = Pressure / (Height x Gravity)<br>" +
                            "       Density = ${p} / (${h} x ${g})<br>" +
                            "       Density = ${p} / ${temp}<br>\n" +
                            "       Density = ${String.format("%.2f Kg/m\u00b3 ", ans)}<br>")
                }else{
                    // ans is whole here, so roundToLong only drops the ".0", e.g. 1000.0 is shown
                    // as 1000; isFinite above has already excluded NaN.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text="${ans.roundToLong()} Kg/m\u00b3"

                    view!!.findViewById<TextView>(R.id.ans_t_exp).text= Html.fromHtml("Given,<br> \n" +
                            "       Pressure = ${p} Pa <br><br>\n" +
                            "       Height = ${h} m<br>\n" +
                            "       Gravity = ${g} m/s\u00b2<br>\n" +
                            "Therefore,<br> <br>\n" +
                            "        Pressure = Height x Density x Gravity\n" +
                            "<br>       Density = Pressure / (Height x Gravity)<br>" +
                            "       Density = ${p} / (${h} x ${g})<br>" +
                            "       Density = ${p} / ${temp}<br>\n" +
                            "       Density = ${ans.roundToLong()} Kg/m\u00b3<br>")
                }
            }
        }
    }

    /**
     * Builds the Copy and Share chips in code and adds them to chip_group; each call adds another
     * pair, and onViewCreated calls it once.
     */
    private fun copyManager() {
        val chip = Chip(context)
        chip.text = "Copy"
        chip.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        chip.setChipStrokeColorResource(R.color.greyWhite)
        chip.chipCornerRadius = 25.0f
        chip.setTextColor(getResources().getColor(R.color.materialBlack))
        chip.chipStrokeWidth = 5.0f
        chip.setChipBackgroundColorResource(R.color.colorPrimary)

        val chipGroup: ChipGroup = view!!.findViewById(R.id.chip_group)
        chipGroup.addView(chip)

        chip.setOnClickListener() {

            // An empty explanation means nothing has been calculated yet or clearText has run, so
            // nothing is copied; the ad step below still runs.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {

                val explanation =
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()

                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", explanation)
                clipboard.setPrimaryClip(clip)
            }
            // The ad is shown after every click once it is loaded, whether or not text was copied;
            // nulling it afterwards keeps the same ad from being shown twice.
            if (mInterstitialAd != null) {
                // show needs an Activity, and this fragment's context is its host activity.
                mInterstitialAd?.show(context as Activity )
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }

        }

        val chip1 = Chip(context)
        chip1.text = "Share"
        chip1.setTextColor(getResources().getColor(R.color.materialBlack))
        chip1.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        chip1.setChipStrokeColorResource(R.color.greyWhite)
        chip1.chipCornerRadius = 25.0f
        chip1.chipStrokeWidth = 5.0f
        chip1.setChipBackgroundColorResource(R.color.colorPrimary)

        val chipGroup1: ChipGroup = view!!.findViewById(R.id.chip_group)
        chipGroup1.addView(chip1)



        // Same flow as Copy, but the explanation is sent as plain text through the system chooser
        // instead of the clipboard.
        chip1.setOnClickListener() {

            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()
            ) {

                val explanation =
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()

                // ACTION_SEND with type text/plain lets any app that accepts shared text receive
                // it; the app name is passed as the subject.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sendIntent.putExtra(Intent.EXTRA_TEXT, explanation)
                startActivity(
                    Intent.createChooser(
                        sendIntent,
                        resources.getString(R.string.share)
                    )
                )
            }
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity )
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * Attaches one watcher per input field; all three follow the same pattern and differ only in
     * the field, its unit suffix and its error layout.
     */
    private fun uiManager(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The unit suffix is shown only while the field has text and is removed when it is
                // emptied.
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.h_i)
                        .setSuffix(" m")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.h_i)
                        .setSuffix(null)
                }

                val input =
                    view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString()
                // A partial number shows the format error and leaves the buttons as they are; any
                // other text clears the error and brings back the calculate button, so the next
                // press recalculates with the edited value.
                if (input == "." || input == "-" || input == "-.") {

                    view!!.findViewById<TextInputLayout>(R.id.h_e)
                        .error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.h_e)
                        .error = null

                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // Pressure field: same pattern as height, with the error shown on p_e.
        view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i)
                        .setSuffix(" Ps")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i)
                        .setSuffix(null)
                }

                val input =
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString()
                if (input == "." || input == "-" || input == "-.") {

                    view!!.findViewById<TextInputLayout>(R.id.p_e)
                        .error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.p_e)
                        .error = null

                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // Gravity field: same pattern as height, with the error shown on g_e.
        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i)
                        .setSuffix(" m/s\u00b2")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i)
                        .setSuffix(null)
                }

                val input =
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()
                if (input == "." || input == "-" || input == "-.") {

                    view!!.findViewById<TextInputLayout>(R.id.g_e)
                        .error = getString(R.string.formatError)
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.g_e)
                        .error = null

                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }
    /**
     * INVISIBLE rather than GONE keeps the answer area's space in the layout. The explanation text
     * in ans_t_exp is emptied, so Copy and Share have nothing left to act on.
     */
    private fun clearText() {
        // Setting null empties each field and fires its watcher, which removes the suffix, clears
        // the error and shows the calculate button.
        view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setText(null)
        // Puts the placeholder from R.string.ans back on the answer button in place of the last
        // result.
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text= getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view!!.findViewById<TextView>(R.id.ans_t).visibility=View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility=View.INVISIBLE

    }
}
