/*
 * Computes density from a mass and a volume typed into two text fields, then shows the result and
 * a step-by-step explanation. onViewCreated starts loading an interstitial ad, then wires the
 * field watchers (uiManager) and the copy and share chips (copyManager), and then the calculate
 * and clear buttons. The calculate and clear buttons swap visibility so that one shows at a time,
 * and a valid edit to either field brings calculate back. The ad lives in interstitialAd: the load
 * callback sets it, and the copy chip clears it after showing it once. Both chips read the
 * explanation view, which FFManager fills and clearText empties.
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

class DFloatFragment : Fragment() {
    //AdMob Interstitial Ad
    private var interstitialAd: InterstitialAd? = null

    /**
     * Inflates without attaching to the container; the rest of the class reaches this hierarchy
     * through the fragment's view property.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_floatd, container, false)
    }

    /**
     * Runs after onCreateView, so the view!! lookups in this method and in the helpers it calls
     * find the inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*-----------------------Initializing AdMob InterstitialAd-----------------------*/
        val adRequest = AdRequest.Builder().build()
        // The completion callback is empty, and the load below is issued at once without waiting
        // for it.
        MobileAds.initialize(this.context!!) {}        // Initializing Admob

        // The load is asynchronous, so interstitialAd stays null until one of the callbacks below
        // runs.
        InterstitialAd.load(
                this.context!!,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("TAG", adError.toString())
                        // Keeping null here makes the copy chip log instead of trying to show an
                        // ad.
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        Log.d("TAG", "Ad was loaded.")
                        // The stored ad is used once by the copy chip, which drops the reference
                        // after showing it.
                        interstitialAd = ad
                    }
                }
        )

        // Both helpers call view!!, so they must run after inflation; copyManager appends two new
        // chips to chip_group.
        uiManager()
        copyManager()


        /*--------------------------TRIGGERS-----------------------------*/
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            // The buttons swap even when FFManager returns early because its input guard fails, so
            // clear can show with no answer.
            FFManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            // clearText sets both fields to empty, which fires the watchers; their branch for
            // empty text already hides clear and shows calculate, and the next two lines set that
            // same state again.
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }

    }


    //Copies the calculated value & displays ad
    private fun copyManager(){
        //COPY
        val chip: Chip = Chip(this.context!!)
        // Chips are built in code rather than in the layout, so their styling is set here from
        // resources.
        chip.text = "Copy"
        chip.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        chip.setChipStrokeColorResource(R.color.greyWhite)
        chip.chipCornerRadius = 25.0f
        chip.setTextColor(resources.getColor(R.color.materialBlack))
        chip.chipStrokeWidth = 5.0f
        chip.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chip)

        // Copying depends on the explanation text, not the answer button, so nothing is copied
        // before a successful calculation.
        chip.setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {       //Dont copy if there is nothing to copy
                val clipboard: ClipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(clip)
            }
            // The ad is shown on any click of this chip, whether or not anything was copied.
            if (interstitialAd != null) {
                // Assumes the fragment's context is its hosting Activity; nulling afterwards means
                // the ad appears at most once, since no new load is requested.
                interstitialAd?.show(this.context as Activity)
                interstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        //SHARE
        val chip2: Chip = Chip(this.context!!)
        chip2.text = "Share"
        chip2.setTextColor(resources.getColor(R.color.materialBlack))
        chip2.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        chip2.setChipStrokeColorResource(R.color.greyWhite)
        chip2.chipCornerRadius = 25.0f
        chip2.chipStrokeWidth = 5.0f
        chip2.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(chip2)

        // Shares the same explanation text, guarded the same way, through a system chooser titled
        // with the share string.
        chip2.setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {       //Dont share if there is nothing to share
                val shareText: String = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                val sendIntent =  Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.share)))
            }
        }

    }


    //suffixes & error detection manager
    private fun uiManager(){
        //textField for mass
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).addTextChangedListener(object :             //TextWatcher to trigger when the textField content changes
                TextWatcher {       //TextWatcher class
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Reads the field through view!! rather than the Editable parameter; both hold the
            // same content here.
            override fun afterTextChanged(s: Editable) {        //Triggered when the text field is updated
                // Shows the " Kg" suffix only while the field has text, so an empty field shows no
                // unit.
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString().isNotEmpty()){
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setSuffix(" Kg")
                }else{
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setSuffix(null)
                }
                // Sorts the text into three cases. "-" gets the mass error, "." and "-." get the
                // format error, and any other text, empty included, clears the error and shows
                // calculate. For example, typing "-" shows the mass error, and then typing "5" to
                // make "-5" clears it.
                if((view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() != ".") && (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() != "-") && (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() != "-.")){
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }else if(view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()=="-"){
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error = getString(R.string.massError)
                }else{
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error = getString(R.string.formatError)
                }

            }
        })


        //textField for volume
        view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).addTextChangedListener(object :             //TextWatcher to trigger when the textField content changes
                TextWatcher {       //TextWatcher class
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Same scheme as the mass watcher, except that volume has no separate message for "-":
            // all three incomplete forms get the format error.
            override fun afterTextChanged(s: Editable) {        //Triggered when the text field is updated
                if(view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString().isNotEmpty()){
                    // The suffix is a cubic-metre unit, to match the Kg/m³ answer.
                    view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).setSuffix(" m³")
                }else{
                    view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).setSuffix(null)
                }
                if ((view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() != ".")&&(view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() != "-")&&(view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() != "-.")){
                    view!!.findViewById<TextInputLayout>(R.id.v_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }else{
                    view!!.findViewById<TextInputLayout>(R.id.v_e).error = getString(R.string.formatError)
                }

            }

        })
    }


    //Manages Density Calculation
    private fun FFManager(){
        // FFManager is only called from the calculate button; it reads both fields afresh on every
        // click.
        val massText: String = view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()
        val volumeText: String = view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()

        //Do not proceed if the editTexts(corresponding to mass & volume) are empty or incomplete
        if (massText.isNotEmpty() && volumeText.isNotEmpty() && (massText != "." && massText != "-") && (massText != "-.") && (volumeText != "-") && (volumeText != ".") && (volumeText != "-.")) {

            // The preceding guard rules out empty text and the three incomplete forms; for example
            // "10" and "4" parse to 10.0 and 4.0.
            val mass: Double = massText.toDouble()
            val vol: Double = volumeText.toDouble()

            //Calculation
            val df: Double = mass / vol

            // 0 / 0 gives NaN and a zero volume alone an infinity; in those cases the answer
            // views keep whatever state they already had.
            if (df.isFinite()) {
                // Both views are made visible only on a finite result; clearText sets them back to
                // INVISIBLE.
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE

                // A nonzero remainder means a fractional part, so two decimals are shown, e.g. 10
                // / 4 = 2.5 gives "2.50 Kg/m³" while 10 / 2 = 5.0 takes the whole-number branch.
                if ((df % 1) != 0.0) {
                    // %.2f rounds half-up to two places using the default locale's decimal
                    // separator, so 10 / 3 gives "3.33 Kg/m³".
                    val formatted: String = String.format("%.2f Kg/m³", df)
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = formatted
                    // The explanation prints the mass as typed but the volume as the parsed
                    // Double, so a typed volume of "4" appears as "4.0". Its last line ends with
                    // the unit because formatted includes it.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml("<body>\n<p>Given,<br><br>\n  Mass = $massText Kg<br>\n  Volume = $vol m³<br>\n</P>\n\n<p>Therefore, <br><br>\n Density = Mass / Voume<br> d = m / v <br> d = $massText / $vol<br> d = $formatted<br>  \n</p>\n</body>")
                } else {
                    // NaN was excluded above, which roundToLong would reject; a whole value such as
                    // 6.0 becomes 6.
                    val toInt: Long = df.roundToLong()
                    // The answer button shows the unit, but the explanation's last line shows only
                    // the number, for example "d = 5".
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = "$toInt Kg/m³"
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml("<body>\n<p>Given,<br><br>\n  Mass = $massText Kg<br>\n  Volume = $vol m³<br>\n</P>\n\n<p>Therefore, <br><br>\n Density = Mass / Voume<br> d = m / v <br> d = $massText / $vol<br> d = $toInt<br>  \n</p>\n</body>")
                }
            }
        }
    }

    //Clears text content from the editTexts
    private fun clearText(){
        // Setting null empties both fields and triggers their watchers, which remove the suffixes
        // and clear any error.
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.v_i).setText(null)
        // Restores the answer button's placeholder label from resources.
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE rather than GONE keeps the space these views take in the layout.
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }

}
