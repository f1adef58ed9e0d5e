/*
 * Computes a mass from potential energy, height and gravity as mass = PE / (height x gravity), and
 * shows it with a worked explanation. onViewCreated starts an interstitial ad load, attaches the
 * input watchers and the Copy and Share chips, then binds the calc and clear buttons, which swap
 * visibility with each other. The watchers in uiManager put calc back whenever an input changes to
 * an accepted value, so new values need a new calc tap. mInterstitialAd is shared by the load
 * callback and both chip handlers. The explanation in ans_t_exp is what the chips copy or share,
 * and clearText empties it.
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

class MPWFragment : Fragment(){

    /**
     * The load callback sets this on success and sets it to null on failure. Whichever chip shows
     * it first also resets it to null. Nothing in this class loads another, so at most one
     * interstitial shows per view creation.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(


            inflater: LayoutInflater, container: ViewGroup?,

            savedInstanceState: Bundle?

    ): View? {

        // Inflates without attaching; the framework attaches the returned view, and onViewCreated
        // then looks up the child views in it.
        return inflater.inflate(R.layout.fragment_pm, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        // Initialisation gets an empty completion callback, and the load below is requested
        // straight away rather than from inside that callback.
        MobileAds.initialize(context) {}

        // The load is asynchronous. Until one of the callbacks below runs, mInterstitialAd stays
        // null and chip taps only log.
        InterstitialAd.load(context,"ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {

            override fun onAdFailedToLoad(adError: LoadAdError) {

                Log.d("TAG", adError.toString())

                mInterstitialAd = null

            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {

                Log.d("TAG", "Ad was loaded.")

                mInterstitialAd = interstitialAd

            }

        })
        // These run here because they read this.view, which is set once onCreateView has returned
        // a view.
        uiManager()
        copyManager()
        // Calc hides itself and reveals clear after FPManager returns, even when FPManager skipped
        // the calculation; calc comes back through clear or through an input watcher.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FPManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        // The null assignments in clearText fire the watchers, which already set clear GONE and
        // calc VISIBLE; the two lines below set the same state again.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }

    }

    /**
     * Reads the three inputs as strings and calculates only when every field is filled in and none
     * is a bare partial number. Otherwise nothing on screen changes. Example: PE 50, height 2 and
     * gravity 9.8 give 50 / 19.6 = 2.551..., shown as 2.55 Kg.
     */
    private fun FPManager() {
        var mass : Double
        val pe = view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString()
        val h = view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString()
        val g = view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()


        // These are the partial forms an input takes while a signed decimal is being typed. The
        // watchers in uiManager flag the same three strings with an error.
        if(pe.isNotEmpty() &&  h.isNotEmpty() && g.isNotEmpty() && pe != "." && pe !="-" && pe !="-." && h != "." && h!="-" && h !="-." &&  g != "." &&  g !="-."  && g !="-") {
            mass =
                pe.toDouble() / (h.toDouble() * g.toDouble())
            // 0/0, with PE and the product both zero, gives NaN and is skipped. So is the
            // infinite result of a zero height or gravity with a non-zero PE.
            if (mass.isFinite()) {


                // clearText hides these again, so the answer and its border are on screen only
                // after a calculation with a finite result.
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility =
                    View.VISIBLE
                // A nonzero remainder marks a fractional result, shown to two places. Whole
                // values such as 100 / (2 x 10) = 5.0 take the other branch and print as "5 Kg".
                if(mass.rem(1.0) != 0.0){
                    // %.2f follows the default locale, so the decimal separator may be a comma. A
                    // mass of 2.551 prints as "2.55 Kg".
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =String.format("%.2f Kg", mass)
                    // The explanation echoes the raw input strings and prints the product of
                    // height and gravity with Double's toString, so 2 x 9.8 shows as 19.6.
                    // Html.fromHtml turns each <br> into a line break and collapses the "\n" and
                    // runs of spaces.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                        Html.fromHtml("Given,<br> \n" +
                                "       PE = "+ pe +" J <br>\n" +
                                "       Height = "+ h +" m<br>" +
                                "\n" +
                                "       Gravity = "+g+" m/s²<br>" +
                                "\n" +
                                "Therefore,<br> <br>\n" +
                                "        PE = Mass x Height x Gravity\n" +
                                "<br>       Mass = PE /( Height x Gravity)" +
                                "\n" +
                                "<br>       Mass = " + pe+" /( " + h + " x " +
                                g +")" + "\n" +
                                "<br>       Mass = " + pe+" / "+"${h.toDouble()*g.toDouble()}"+"\n<br>" +
                                "       Mass = "+String.format("%.2f Kg", mass)+"<br>")
                }else{
                    // roundToLong turns a whole double such as 5.0 into 5, which drops the ".0"
                    // that Double's toString would print.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text =
                        mass.roundToLong().toString()+" Kg"
                    // Same explanation as the fractional branch, except that the last line uses
                    // the rounded whole value.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                            Html.fromHtml("Given,<br> \n" +
                                    "       PE = "+ pe +" J <br>\n" +
                                    "       Height = "+ h +" m<br>" +
                                    "\n" +
                                    "       Gravity = "+g+" m/s²<br>" +
                                    "\n" +
                                    "Therefore,<br> <br>\n" +
                                    "        PE = Mass x Height x Gravity\n" +
                                    "<br>       Mass = PE /( Height x Gravity)" +
                                    "\n" +
                                    "<br>       Mass = " + pe+" /( " + h + " x " +
                                    g +")" + "\n" +
                                    "<br>       Mass = " + pe+" / "+"${h.toDouble()*g.toDouble()}"+"\n<br>" +
                                    "       Mass = "+mass.roundToLong()+" Kg<br>")
                }
            }
        }
    }

    /**
     * Builds the Copy and Share chips at runtime and appends both to chip_group. It runs once per
     * onViewCreated. Both chips read ans_t_exp as plain text, so the HTML line breaks arrive as
     * newlines.
     */
    private fun copyManager() {
        val chip: Chip = Chip(context).apply {
            text = "Copy"
            chipIcon = resources.getDrawable( R.drawable.ic_outline_clipboard_24px)
            setChipStrokeColorResource(R.color.greyWhite)
            chipCornerRadius = 25f
            setTextColor(resources.getColor(R.color.materialBlack))
            chipStrokeWidth= 5f
            setChipBackgroundColorResource(R.color.colorPrimary)
        }
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chip)

        chip.setOnClickListener {
            // An empty explanation, before any calculation or after clearText, skips the copy but
            // still falls through to the ad check below.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {

                // The service lookup goes through the fragment's context, and the cast matches the
                // CLIPBOARD_SERVICE key.
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Copied Text",
                        view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                    )
                )


            }
            // A loaded interstitial is shown once, on the next chip tap, copied or not. It
            // is skipped while the load has not finished or has failed.
            if (mInterstitialAd != null) {
                // show needs an Activity, so the fragment's context is cast to one. Clearing the
                // field right after means a later tap only logs.
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
    }
        // Styled like the copy chip, with the same empty check and the same ad handling.
        val chip1: Chip = Chip(context).apply {
            text = "Share"
            setTextColor(resources.getColor(R.color.materialBlack))
            chipIcon = resources.getDrawable( R.drawable.ic_outline_share_24px)
            setChipStrokeColorResource(R.color.greyWhite)
            chipCornerRadius = 25f
            chipStrokeWidth= 5f
            setChipBackgroundColorResource(R.color.colorPrimary)
        }
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chip1)

        chip1.setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val shareText = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                // ACTION_SEND with a text/plain type lets the chooser offer any app that accepts
                // plain text. The app name is passed as the subject.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                startActivity(Intent.createChooser(intent, resources.getString(R.string.share)))

            }
            // The copy chip shares this field, so whichever chip is tapped first after the ad
            // loads shows it, and the other chip then only logs.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
    }
    }

    /**
     * Adds one watcher per input. Each watcher shows the unit suffix only while its field has text
     * and sets formatError for the three partial-number strings. Any other value clears the error
     * and resets the buttons to calc. The previous answer stays visible until the next calc or
     * clear.
     */
    private fun uiManager() {

        view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                if( view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString().isNotEmpty()) {
                    // With an empty field the suffix is removed, so the unit label disappears
                    // along with the text.
                    view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).setSuffix(" m")
                }
                else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).setSuffix(null)
                }
                // These are the same strings FPManager refuses. Any other text, the empty string
                // included, goes to the else branch.
                if( view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString() == "-." || view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text.toString() == "-"){
                    view!!.findViewById<TextInputLayout>(R.id.h_e).error=getString(R.string.formatError)
                }else{
                    view!!.findViewById<TextInputLayout>(R.id.h_e).error=null
                    // An accepted edit made after a calculation hides clear and restores calc, so
                    // the new values can be calculated.
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }
        })

        view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                if( view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString().isNotEmpty()) {
                    // Same rule as the height field, using the joule suffix.
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).setSuffix(" J")
                }
                else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).setSuffix(null)
                }
                if( view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString() == "-." || view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString() == "-"){
                    // The error is set on p_e, the layout paired with p_i, just as h_e is paired
                    // with h_i.
                    view!!.findViewById<TextInputLayout>(R.id.p_e).error=getString(R.string.formatError)
                }else{
                    view!!.findViewById<TextInputLayout>(R.id.p_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }


            }
        })

        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                if( view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(" m/s\u00B2")
                }
                else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(null)
                }
                if( view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString() == "." || view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString() == "-." || view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString() == "-"){
                    // The error goes on g_e, which is paired with g_i.
                    view!!.findViewById<TextInputLayout>(R.id.g_e).error=getString(R.string.formatError)
                }else{
                    view!!.findViewById<TextInputLayout>(R.id.g_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }

            }
        })

    }

    /**
     * Setting the fields to null fires the watchers in uiManager, which drop the suffixes and
     * clear the errors. ans_t_exp is emptied, so copy and share no longer act on the previous
     * explanation.
     */
    private fun clearText(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text = null
        view!!.findViewById<PrefixSuffixEditText>(R.id.h_i).text = null
        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text = null
        // The answer button goes back to its R.string.ans label, replacing the mass text from the
        // last calculation.
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE rather than GONE keeps the space of the answer label and its border, so the
        // layout does not shift between states.
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }

}
