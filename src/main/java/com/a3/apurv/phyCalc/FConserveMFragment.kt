/*
 * Computes the common final velocity of two bodies that move together after a collision, using
 * conservation of momentum, from two masses and two velocities typed into four fields.
 * onViewCreated starts an interstitial ad load, attaches text watchers through uiManager, adds
 * Copy and Share chips through copyManager, and wires the Calculate and Clear buttons, which swap
 * visibility with each other. FFManager reads the fields and writes both the answer and a worked
 * HTML explanation, and the Copy and Share chips read that explanation text back. Every helper
 * reaches widgets through view!!, so each must run only after onCreateView has returned a view.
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

class FConserveMFragment : Fragment() {
    /**
     * Null until the load callback delivers an ad, and null again after a failed load or after
     * either chip has shown the ad once; nothing in this class reloads it after that.
     */
    private var mInterstitialAd: InterstitialAd? = null
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?
    ):View?{
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val view:View=inflater.inflate(R.layout.fragment_fma,container,false)
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)  {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        // The completion callback is empty, so the load below starts immediately rather than
        // waiting for initialization to finish.
        MobileAds.initialize(context) { }

        // The load is asynchronous, so until a callback fires mInterstitialAd stays null and a
        // chip tap only logs that the ad is not ready.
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
        // Both helpers call view!!, which is set only after onCreateView returns, so they are
        // called here rather than during inflation.
        uiManager()
        copyManager()

        // FFManager runs first, and the buttons then swap to show Clear whether or not FFManager
        // found usable inputs.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener{
                FFManager()
                this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.VISIBLE
                this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.GONE

        }
        // Each setText(null) in clearText fires that field's watcher, which already shows
        // Calculate and hides Clear; the two lines below leave the same end state.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener(View.OnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE
        })


    }

    /**
     * Reads all four fields and computes vf = (ma·va + mb·vb)/(ma + mb). For example, ma=2, va=3,
     * mb=1, vb=0 gives 6/3 = 2.0 and shows "2 m/s", while ma=1, va=1, mb=2, vb=0 gives 1/3 and
     * shows "0.33 m/s". If any check fails, the screen is left unchanged.
     */
    private fun FFManager(){

        var d_bma= view!!.findViewById<PrefixSuffixEditText>(R.id.bma_i).text.toString()
        var d_bmb=view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).text.toString()
        var d_va=view!!.findViewById<PrefixSuffixEditText>(R.id.va_i).text.toString()
        var d_vb=view!!.findViewById<PrefixSuffixEditText>(R.id.vb_i).text.toString()


        if(d_bma.length > 0 && d_bmb.length > 0 && d_vb.length > 0 && d_va.length > 0 &&  !d_bma.equals(".") && !d_bma.equals("-") && !d_bma.equals("-.") &&!d_bmb.equals(".") && !d_bmb.equals("-") && !d_bmb.equals("-.") && !d_va.equals(".") && !d_va.equals("-") && !d_va.equals("-.") && !d_vb.equals(".") && !d_vb.equals("-") && !d_vb.equals("-.")) {
            val bma=d_bma.toDouble()
            val bmb=d_bmb.toDouble()
            val va=d_va.toDouble()
            val vb=d_vb.toDouble()
            // The numerator is the total momentum before the collision and the denominator is the
            // combined mass that moves together afterwards.
            val vf=((bma*va)+(bmb*vb))/(bma+bmb)



            // When both the total mass and the total momentum are zero, 0/0 gives NaN, and a zero
            // total mass alone gives an infinity. Nothing is then shown.
            if (vf.isFinite()){
                view!!.findViewById<TextView>(R.id.ans_t).visibility=View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility=View.VISIBLE
                var ans: String? = null
                // A non-zero remainder (positive or negative) means the result has a fractional part
                if (vf % (1.0) != 0.0) {
                    // String.format uses the default locale, so the decimal separator may be a
                    // comma. Here ans already ends in " m/s", so the unit is not added again
                    // below.
                    ans = String.format("%.2f"+" m/s", vf)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).setText(ans.toString())
                    // The Doubles are concatenated with their default text form, so whole inputs
                    // appear as "2.0", not "2". Html.fromHtml treats the "\n\n" as whitespace, so
                    // only the <br> tags break lines.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).setText(
                        Html.fromHtml(
                            "<p>Momentum before collision: pb = Σmv = " + bma + "(" + va + ") + " + bmb + "(" + vb + ") = "+((bma*va)+(bmb*vb))+
                                    "kg-m/s<br><br>\n\n" + "Momentum after collision: pa = Σmv = " + (bma+bmb)+"v"+
                                    "<br><br>\n\n" + "But pa = pb for conservation, so " + (bma+bmb)+"v = "+((bma*va)+(bmb*vb))+
                                    "<br><br>\n\n" + "v = "+ ((bma*va)+(bmb*vb)) +"/"+ (bma+bmb)+" = "+ans+"<br> <br></p>"
                        )
                    );

                } else {
                    // roundToLong drops the ".0" from a whole result, so 2.0 becomes "2". This ans
                    // has no unit, so " m/s" is added both on the button and in the explanation.
                    ans = (vf.roundToLong()).toString()
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).setText(ans+" m/s")
                    // Same explanation as in the fractional branch, except that the unit is added
                    // after ans because ans is a bare number here.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).setText(
                        Html.fromHtml(
                            "<p>Momentum before collision: pb = Σmv = " + bma + "(" + va + ") + " + bmb + "(" + vb + ") = "+((bma*va)+(bmb*vb))+
                                    "kg-m/s<br><br>\n\n" + "Momentum after collision: pa = Σmv = " + (bma+bmb)+"v"+
                                    "<br><br>\n\n" + "But pa = pb for conservation, so " + (bma+bmb)+"v = "+((bma*va)+(bmb*vb))+
                                    "<br><br>\n\n" + "v = "+ ((bma*va)+(bmb*vb)) +"/"+ (bma+bmb)+" = "+ans+" m/s<br><br></p>"
                        )
                    );

                }

            }

        }

    }
    /**
     * Attaches one watcher to each of the four inputs. On every edit a watcher adds or removes the
     * unit suffix and sets or clears the field's error. When the text is acceptable it also
     * switches back to the Calculate button, so any edit after a result invites a new calculation
     * while the old answer stays on screen until then.
     */
    private fun uiManager(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if(
                    view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).text.toString()
                .length >0)
                    // The suffix is set only when the field has text, so an empty field shows its
                    // hint without a unit after it.
                    view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).setSuffix(" Kg")
                else
                    view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).setSuffix(null)
                // For this field a lone "-" gets massError, while "." and "-." get formatError;
                // any other text clears the error and shows Calculate.
                if(!view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).text.toString().equals(".") && !view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).text.toString().equals("-") && !view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).text.toString().equals("-.")){
                    view!!.findViewById<TextInputLayout>(R.id.bmb_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE

                }
                else if(view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).text.toString().equals("-"))
                {
                    view!!.findViewById<TextInputLayout>(R.id.bmb_e).error=getString(R.string.massError)
                }
                else{
                    view!!.findViewById<TextInputLayout>(R.id.bmb_e).error=getString(R.string.formatError)

                }

            }
        })
        view!!.findViewById<PrefixSuffixEditText>(R.id.bma_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if(
                    view!!.findViewById<PrefixSuffixEditText>(R.id.bma_i).text.toString()
                .length >0)
                    view!!.findViewById<PrefixSuffixEditText>(R.id.bma_i).setSuffix(" Kg")
                else
                    view!!.findViewById<PrefixSuffixEditText>(R.id.bma_i).setSuffix(null)
                // Same check as above, but with one shared formatError for ".", "-" and "-.".
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.bma_i).text.toString().equals(".") || view!!.findViewById<PrefixSuffixEditText>(R.id.bma_i).text.toString().equals("-") || view!!.findViewById<PrefixSuffixEditText>(R.id.bma_i).text.toString().equals("-.")){
                    view!!.findViewById<TextInputLayout>(R.id.bma_e).error=getString(R.string.formatError)

                }
                else{
                    view!!.findViewById<TextInputLayout>(R.id.bma_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE

                }

            }
        })
        view!!.findViewById<PrefixSuffixEditText>(R.id.va_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if(
                    view!!.findViewById<PrefixSuffixEditText>(R.id.va_i).text.toString()
                .length >0)
                    view!!.findViewById<PrefixSuffixEditText>(R.id.va_i).setSuffix(" m/s")
                else
                    view!!.findViewById<PrefixSuffixEditText>(R.id.va_i).setSuffix(null)
                // Velocities use the same partial-entry check as the masses, with " m/s" as the
                // suffix.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.va_i).text.toString().equals(".") || view!!.findViewById<PrefixSuffixEditText>(R.id.va_i).text.toString().equals("-") || view!!.findViewById<PrefixSuffixEditText>(R.id.va_i).text.toString().equals("-.")){
                    view!!.findViewById<TextInputLayout>(R.id.va_e).error=getString(R.string.formatError)

                }
                else{
                    view!!.findViewById<TextInputLayout>(R.id.va_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE

                }

            }
        })
        view!!.findViewById<PrefixSuffixEditText>(R.id.vb_i).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if(
                    view!!.findViewById<PrefixSuffixEditText>(R.id.vb_i).text.toString()
                .length >0)
                    view!!.findViewById<PrefixSuffixEditText>(R.id.vb_i).setSuffix(" m/s")
                else
                    view!!.findViewById<PrefixSuffixEditText>(R.id.vb_i).setSuffix(null)
                // Same handling as va_i, applied to the second velocity field.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.vb_i).text.toString().equals(".") || view!!.findViewById<PrefixSuffixEditText>(R.id.vb_i).text.toString().equals("-") || view!!.findViewById<PrefixSuffixEditText>(R.id.vb_i).text.toString().equals("-.")){
                    view!!.findViewById<TextInputLayout>(R.id.vb_e).error=getString(R.string.formatError)

                }
                else{
                    view!!.findViewById<TextInputLayout>(R.id.vb_e).error=null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility=View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility=View.VISIBLE

                }

            }
        })

    }
    /**
     * Resets the inputs, the answer label and the explanation. The empty explanation makes the
     * Copy and Share chips do nothing until the next result, and INVISIBLE hides the answer area
     * while keeping its layout space.
     */
    private fun clearText(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.bma_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.bmb_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.va_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.vb_i).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).setText(getString(R.string.ans))
        view!!.findViewById<TextView>(R.id.ans_t_exp).setText("")
        view!!.findViewById<TextView>(R.id.ans_t).visibility=View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility=View.INVISIBLE

    }
    /**
     * Builds the two chips in code and adds them to chip_group, so each call adds another pair;
     * onViewCreated calls it once.
     */
    private fun copyManager(){
        val prim_chip_copy= Chip(context)
        prim_chip_copy.setText("Copy")
        prim_chip_copy.setChipIcon(resources.getDrawable(R.drawable.ic_outline_clipboard_24px))
        prim_chip_copy.setChipStrokeColorResource(R.color.greyWhite)
        prim_chip_copy.setChipCornerRadius(25f)
        prim_chip_copy.setTextColor(resources.getColor(R.color.materialBlack))
        prim_chip_copy.setChipStrokeWidth(5f)
        prim_chip_copy.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(prim_chip_copy)
        prim_chip_copy.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Copies only when an explanation exists; toString on the styled text gives plain
                // text with the HTML tags already removed.
                if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().length > 0) {
                    val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    var clipData = ClipData.newPlainText(
                        "Copied Text",
                        view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                    )
                    clipboard.setPrimaryClip(clipData)

                }
                // The ad check runs after the copy attempt, even when nothing was copied. Clearing
                // the field after show makes each loaded ad appear at most once, and the cast
                // assumes the host context is an Activity.
                if (mInterstitialAd != null) {

                    mInterstitialAd?.show(context as Activity)
                    mInterstitialAd = null
                } else {
                    Log.d("TAG ", "The interstitial ad wasn't ready yet.")
                }

            }

        })
        val prim_chip_share= Chip(context)
        prim_chip_share.setText("Share")
        prim_chip_share.setTextColor(resources.getColor(R.color.materialBlack))
        prim_chip_share.setChipIcon(resources.getDrawable(R.drawable.ic_outline_share_24px))
        prim_chip_share.setChipStrokeColorResource(R.color.greyWhite)
        prim_chip_share.setChipCornerRadius(25f)
        prim_chip_share.setChipStrokeWidth(5f)
        prim_chip_share.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(prim_chip_share)
        prim_chip_share.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Sends the plain explanation text through the system share chooser, with the app
                // name as the subject.
                if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().length > 0){
                    var sendtext=view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                    var intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    intent.putExtra(Intent.EXTRA_TEXT, sendtext)
                    startActivity(Intent.createChooser(intent, resources.getString(R.string.share)))



                }
                // Same show-once ad logic as the Copy chip, and it uses the same mInterstitialAd,
                // so whichever chip is tapped first consumes the ad.
                if (mInterstitialAd != null) {

                    mInterstitialAd?.show(context as Activity)
                    mInterstitialAd = null
                } else {
                    Log.d("TAG ", "The interstitial ad wasn't ready yet.")
                }

            }

        })


    }
}
