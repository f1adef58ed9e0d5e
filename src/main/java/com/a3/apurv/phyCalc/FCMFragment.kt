/*
 * Computes force as mass times acceleration from four text fields (mass, initial velocity, final
 * velocity and time) and shows the answer with a step-by-step HTML working. onViewCreated starts
 * an interstitial ad load, then wires the input watchers through uiManager, adds the Copy and
 * Share chips through copyManager, and hooks up the calculate and clear buttons, which swap
 * visibility with each other. Each watcher sets a unit suffix and flags the partial entries ".",
 * "-" and "-." with an error, and any other edit brings the calculate button back. FFManager reads
 * the fields and renders the result, and clearText resets everything. The only state kept across
 * calls is mInterstitialAd, which is shown at most once per load and then dropped.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText
import kotlin.math.roundToLong

/**
 * Every helper reaches the layout through view!!, so each may run only while the fragment's view
 * exists, that is, from onViewCreated until the view is torn down.
 */
class FCMFragment : Fragment() {

    /**
     * Set only by a successful load callback and cleared right after a chip shows it. A new load
     * starts only when onViewCreated runs again, so each load gives at most one show.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_fcm,viewGroup,false)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        MobileAds.initialize(requireContext()) {}
        val adUnitId = "YOUR_AD_UNIT_ID"
        // The load is asynchronous, so a chip can be tapped before the callback runs; in that case
        // mInterstitialAd is still null and the tap only logs.
        InterstitialAd.load(
            requireContext(),adUnitId,adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })
        // copyManager appends new chips to chip_group on each call, so it must run once per
        // created view, as it does here.
        uiManager()
        copyManager()
        // The buttons swap after FFManager returns even when the inputs were rejected and no
        // answer was drawn.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.GONE
        }
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
        }
        // The current content of R.id.container is replaced by a new FFragment. There is no
        // addToBackStack call, so Back does not return to this calculator.
        this.view!!.findViewById<AppCompatImageView>(R.id.time_disexplain).setOnClickListener {
           val fragT:FFragment = FFragment()
           val fragmentManager: FragmentManager = fragmentManager!!
           fragmentManager.beginTransaction().replace(R.id.container,fragT).commit()
        }
    }
    /**
     * Builds two chips in code with the same styling. Both act on the rendered working in
     * ans_t_exp, not on the short answer in ans_IVM.
     */
    private fun copyManager(){
        val copyChip:Chip = Chip(requireContext())
        copyChip.text="Copy"
        copyChip.chipIcon= resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copyChip.setChipStrokeColorResource(R.color.greyWhite)
        copyChip.setChipCornerRadius(25F)
        copyChip.setTextColor(resources.getColor(R.color.materialBlack))
        copyChip.setChipStrokeWidth(5F)
        copyChip.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(copyChip)
        copyChip.setOnClickListener {
            // Copying happens only when a working has been rendered. The ad check below runs on
            // every tap, whether or not anything was copied.
            if(view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text",view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }
            // The reference is nulled after show so the same ad object is never shown twice. The
            // cast relies on the fragment's context being its host Activity.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireContext() as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
        val share:Chip = Chip(requireContext())
        share.text="Share"
        share.setTextColor(resources.getColor(R.color.materialBlack))
        share.chipIcon= resources.getDrawable(R.drawable.ic_outline_share_24px)
        share.setChipStrokeColorResource(R.color.greyWhite)
        share.setChipCornerRadius(25F)
        share.setChipStrokeWidth(5F)
        share.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(share)
        share.setOnClickListener {
            // The share sheet offers the full working as plain text, with the app name as the
            // subject, through a chooser titled by R.string.share.
            if(view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()){
                val v_ans = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    putExtra(Intent.EXTRA_TEXT, v_ans)
                }
                startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.share)))
            }
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireContext() as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * Attaches one watcher to each of the four inputs. They share the same shape and differ only
     * in field, suffix and error target. Only the mass watcher gives a lone "-" its own massError
     * message.
     */
    private fun uiManager()
    {
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The suffix tracks content: it is shown once any character is typed and removed
                // when the field is emptied.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString().isNotEmpty()){
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).suffix=" Kg"
                }
                else{
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).suffix=null
                }
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="." ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="-"||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="-."){
                    if(view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()== "-"){
                        view!!.findViewById<TextInputLayout>(R.id.m_e).error=getString(R.string.massError)
                    }
                    else {
                        view!!.findViewById<TextInputLayout>(R.id.m_e).error = getString(R.string.formatError)
                    }
                }
                else{
                    // Any other edit, including emptying the field, clears the error and shows the
                    // calculate button again. The old answer stays on screen until it is
                    // recalculated or cleared.
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }

        })
        view!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString().isNotEmpty()){
                    view!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).suffix=" m/s"
                }
                else{
                    view!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).suffix=null
                }
                // Same checks as the mass field, except that all three partial forms share
                // formatError.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString()=="."||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString()=="-"||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString()=="-."){
                    view!!.findViewById<TextInputLayout>(R.id.iv_e).error=getString(R.string.formatError)
                }
                else{
                    view!!.findViewById<TextInputLayout>(R.id.iv_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }

        })
        view!!.findViewById<PrefixSuffixEditText>(R.id.fv_I).addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString().isNotEmpty()){
                    view!!.findViewById<PrefixSuffixEditText>(R.id.fv_I).suffix=" m/s"
                }
                else{
                    view!!.findViewById<PrefixSuffixEditText>(R.id.fv_I).suffix=null
                }
                // Same validation as the other inputs, reporting on fv_e.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString()=="."||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString()=="-"||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString()=="-."){
                    view!!.findViewById<TextInputLayout>(R.id.fv_e).error=getString(R.string.formatError)
                }
                else{
                    view!!.findViewById<TextInputLayout>(R.id.fv_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }

        })
        view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString().isNotEmpty()){
                    view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).suffix=" s"
                }
                else{
                    view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).suffix=null
                }
                // Same validation as the other inputs, reporting on time_e.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString()=="."||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString()=="-"||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString()=="-."){
                    view!!.findViewById<TextInputLayout>(R.id.time_e).error=getString(R.string.formatError)
                }
                else{
                    view!!.findViewById<TextInputLayout>(R.id.time_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
                }
            }

        })
    }
    /**
     * Reads the four fields, computes force = m × (v − u) / t, and writes both the short answer
     * and the HTML working. For example, m=2, u=3, v=13, t=4 gives acc=2.5 and force=5.0, shown as
     * "5 N". For m=3, u=0, v=5, t=2, acc is 2.5 and force is 7.5, shown as "7.50 N".
     */
    private fun FFManager() {
        // Holds the fractional part of the force, which chooses between the two display formats.
        var b:Double
        val m =  view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()
        val a =  view!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).text.toString()
        val c =  view!!.findViewById<PrefixSuffixEditText>(R.id.fv_I).text.toString()
        val t =  view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).text.toString()
        // All four fields must be non-empty and not a partial form. Otherwise nothing on screen
        // changes apart from the button swap done by the click handler.
        if (m.isNotEmpty()&&
            a.isNotEmpty()&&
            c.isNotEmpty()&&
            t.isNotEmpty()&&
            m!="."&&
            m!="-"&&
            m!="-."&&
            a!="."&&
            a!="-"&&
            a!="-."&&
            c!="."&&
            c!="-"&&
            c!="-."&&
            t!="."&&
            t!="-"&&
            t!="-.") {
            val mass = m.toDouble()
            // c is the final velocity and a the initial one, so this is (v − u) / t.
            val acc = ((c.toDouble()-a.toDouble())/t.toDouble())
            val force = (mass)*acc
            // This is NaN for cases such as 0/0, where the time is zero and so is v - u. A zero
            // time with a nonzero change in velocity gives an infinite acc, which is not shown
            // either.
            if(force.isFinite()){
                    // The answer label and its border appear only when a finite result exists.
                    // clearText hides them again as INVISIBLE.
                    view!!.findViewById<TextView>(R.id.ans_t).visibility=View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.border).visibility=View.VISIBLE
                    // Kotlin's % keeps the sign of the dividend, so b is nonzero for a force with
                    // a fractional part of either sign: 12.5 gives 0.5 and -12.5 gives -0.5, and
                    // both take the two-decimal branch. Whole numbers give 0.0 and are rounded.
                    b =force%1.0
                    if(b!=0.0){
                        // String.format uses the default locale, so the decimal separator follows
                        // the device settings, for example a comma.
                        val formatted = String.format("%.2f N", force)
                        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text= formatted
                        // The working echoes the raw field strings and the unrounded acc, so
                        // intermediate lines can carry many more digits than the two-decimal final
                        // line.
                        @Suppress("DEPRECATION")
                        view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                            Html.fromHtml("<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  Mass = $m Kg<br>\n" +
                                    "  Acceleration = $acc m/s${"\u00B2"}<br>\n" +
                                    "</P>\n\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    " Force = Mass x Accleration<br> " +
                                    "f = ma <br> " +
                                    "f = m x ( v - u )/ t<br>" +
                                    " f = $m x ($c - $a) / ${t}<br>" +
                                    " f = $m x ${c.toDouble() - a.toDouble()}/ ${t}<br>" +
                                    " f = $m x ${acc}<br>" +
                                    " f = ${formatted}<br>  \n" +
                                    "</p>\n" +
                                    "</body>")
                    }
                    else{
                        // The force is whole here, and roundToLong keeps its digits well past the
                        // Int range.
                        val rounded = force.roundToLong()
                        // In this branch the force has no fractional part, so it is shown with no
                        // decimals and the N unit.
                        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text= rounded.toString()+" N"
                        @Suppress("DEPRECATION")
                        view!!.findViewById<TextView>(R.id.ans_t_exp).text =
                            Html.fromHtml("<body>\n" +
                                    "<p>Given,<br><br>\n" +
                                    "  Mass = $m Kg<br>\n" +
                                    "  Acceleration = $acc m/s${"\u00B2"}<br>\n" +
                                    "</P>\n\n" +
                                    "<p>Therefore, <br><br>\n" +
                                    " Force = Mass x Accleration<br> " +
                                    "f = ma <br> " +
                                    "f = m x ( v - u )/ t<br>" +
                                    " f = $m x ($c - $a) / $t<br>" +
                                    " f = $m x ${c.toDouble() - a.toDouble()}/ $t<br>" +
                                    " f = $m x $acc<br>" +
                                    " f = $rounded N" +
                                    "<br>  \n" +
                                    "</p>\n" +
                                    "</body>")
                    }
            }
        }
    }
    /**
     * setText(null) empties each field and fires its watcher, which drops the suffix and error.
     * The answer button goes back to R.string.ans. INVISIBLE keeps the layout space, so the lower
     * views do not shift.
     */
    private fun clearText(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.iV_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.fv_I).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.time_I).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text=getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view!!.findViewById<TextView>(R.id.ans_t).visibility= View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility= View.INVISIBLE
    }
}
