/*
 * Computes a height from potential energy, mass and gravity as Height = PE / (Mass x Gravity),
 * shows the answer with a step-by-step explanation, and lets the user copy or share that
 * explanation. onViewCreated starts loading an interstitial ad, attaches watchers to the three
 * inputs, adds Copy and Share chips, then wires the calculate and clear buttons, which take turns
 * being visible. Calculate runs FPManager, which reads the raw field text and writes the answer
 * button and explanation view. Clear runs clearText, which empties everything. mInterstitialAd is
 * shared: the load callback fills it, and the first Copy or Share click shows it once and nulls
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

class HPWFragment : Fragment() {
    /**
     * Null until a load succeeds, after a failed load, and after one chip click has shown it. Only
     * a later onViewCreated starts another load.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching. Every id looked up through view!! below must exist in this
        // layout.
        return inflater.inflate(R.layout.fragment_hpw, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest = AdRequest.Builder().build()
        // The initialization callback is empty, and the load below is issued straight away without
        // waiting for it.
        MobileAds.initialize(context) {}

        // Loading is asynchronous. A chip clicked before onAdLoaded fires finds mInterstitialAd
        // still null and only logs.
        InterstitialAd.load(context,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd
                Log.d("TAG", "Ad was loaded.")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Handle the error
                Log.d("TAG", loadAdError.toString())
                mInterstitialAd = null
            }
        })

        // Both helpers dereference view!!, which is already set once onViewCreated runs.
        // copyManager adds its chips to the freshly inflated chip group.
        uiManager()
        copyManager()

        // The swap to the clear button happens whether or not FPManager displayed a result.
        this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FPManager()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        // clearText empties the fields, and that fires the input watchers, which already hide
        // clear and show calculate. The next two lines set the same state again.
        this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    private fun FPManager()
    {

        val p = view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString()
        val m = view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()
        val h = view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString()
        if (p.isNotEmpty() && m.isNotEmpty() && h.isNotEmpty() && p!="." && p!="-" && p!="-."
            && m!="." && m!="-" && m!="-." && h!="." && h!="-."&& h!="-"){

            val pn = p.toDouble()
            val mn = m.toDouble()
            val hn = h.toDouble()
            // Example: PE 100, mass 2, gravity 10 gives 100 / 20 = 5.0, which takes the
            // whole-number branch and shows "5 m". PE 50, mass 3, gravity 10 gives 1.666..., which
            // shows "1.67 m".
            val ans = pn/(mn*hn)
            // NaN arises here when PE and Mass x Gravity are both zero (0 / 0.0), an infinity
            // when only the product is. Then nothing is shown and the previous answer stays.
            if(!ans.isFinite()){

            }
            else{
                // These were made INVISIBLE by clearText or by the layout, so they are shown again
                // on every finite result.
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility =View.VISIBLE
                // A result with a fractional part is shown to two decimals. Otherwise it
                // goes through roundToLong(), so a whole result like 5.0 reads "5 m" instead of
                // "5.00 m".
                if(ans % 1 != 0.0)
                {
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma on some devices.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text=String.format("%.2f m", (ans))

                    // Html.fromHtml turns each <br> into a line break and collapses the literal \n
                    // and runs of spaces into single spaces. The inputs appear as typed, while the
                    // product mn*hn is printed by Double.toString without rounding. This spanned
                    // text's toString is what Copy and Share send.
                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml("Given,<br> \n       PE = $p J<br>\n       " +
                            "Mass = $m Kg<br>\n       Gravity = $h m/s\u00B2<br>\n" +
                            "Therefore,<br> <br>\n        PE = Mass x Height x Gravity\n<br>       " +
                            "Height = PE /( Mass x Gravity)\n<br>       Height = $p /( $m x $h)\n<br>       Height = $p / ${mn*hn}\n<br>       " +
                            "Height = "+String.format("%.2f m",(ans))+"<br>")
                }else{


                    // ans is finite here, so roundToLong cannot throw. It only strips the ".0"
                    // from an already whole value, and values outside Long's range would clamp to
                    // Long.MAX_VALUE or Long.MIN_VALUE.
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM).text=(ans.roundToLong()).toString()+" m"

                    view!!.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml("Given,<br> \n       PE = $p J<br>\n       " +
                            "Mass = $m Kg<br>\n       Gravity = $h m/s\u00B2<br>\n" +
                            "Therefore,<br> <br>\n        PE = Mass x Height x Gravity\n<br>       " +
                            "Height = PE /( Mass x Gravity)\n<br>       Height = $p /( $m x $h)\n<br>       Height = $p / ${mn*hn}\n<br>       " +
                            "Height = "+(ans.roundToLong()).toString()+" m<br>")
                }
            }
        }
    }
    /**
     * Builds two chips in code and appends them to chip_group. Both click handlers end with the
     * same one-shot interstitial logic.
     */
    private fun copyManager(){
        val chip = Chip(context)
        chip.text = "Copy"
        chip.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        chip.setChipStrokeColorResource(R.color.greyWhite)
        chip.chipCornerRadius = 25f
        chip.setTextColor(resources.getColor(R.color.materialBlack))
        chip.chipStrokeWidth = 5f
        chip.setChipBackgroundColorResource(R.color.colorPrimary)
        var chipGroup=view!!.findViewById<ChipGroup>(R.id.chip_group)
        chipGroup.addView(chip)

        chip.setOnClickListener{

            // An empty explanation means no finite result has been shown since the view was
            // created or last cleared, so nothing is copied. The ad logic below still runs either
            // way.
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Copied Text" is only the clip's label. The explanation text is the content.
                val clip =
                    ClipData.newPlainText(
                        "Copied Text",
                        view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                    )
                clipboard.setPrimaryClip(clip)
            }
            // The ad is nulled right after show, so the same ad object is never shown twice. The
            // cast assumes the fragment's context is its host Activity.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        val chip2 = Chip(context)
        chip2.text = "Share"
        chip2.setTextColor(resources.getColor(R.color.materialBlack))
        chip2.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        chip2.setChipStrokeColorResource(R.color.greyWhite)
        chip2.chipCornerRadius = 25f
        chip2.chipStrokeWidth = 5f
        chip2.setChipBackgroundColorResource(R.color.colorPrimary)
        // This looks up the same group again, so Share lands after Copy in it.
        chipGroup=view!!.findViewById<ChipGroup>(R.id.chip_group)
        chipGroup.addView(chip2)

        chip2.setOnClickListener{
            if (view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {

                val shareString = view!!.findViewById<TextView>(R.id.ans_t_exp).text.toString()

                // A plain-text ACTION_SEND with the app name as subject, wrapped in a chooser so
                // the user picks the target app.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareString)
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        resources.getString(R.string.share)
                    )
                )

            }
            // Whichever chip is clicked first consumes the single loaded ad. After that, both
            // chips only log.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * Attaches one watcher per input (mass, PE, gravity), all following the same pattern. Each
     * adds the unit suffix while the field has text and removes it when the field is empty. Each
     * flags the same three lone-sign or lone-point strings that FPManager rejects. For any other
     * edit, each clears the error and puts the calculate button back, so changed input needs a new
     * calculation. The old answer stays visible until then.
     */
    private fun uiManager(){
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setSuffix(" Kg") }
                else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setSuffix(null) }
                // While this error shows, the button state is left as it was, so clear may stay
                // visible over input that FPManager would reject.
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "." ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "-" ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString() == "-.")
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error = getString(R.string.formatError)
                else {
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            // Required by TextWatcher. All the work happens in afterTextChanged, once the edit has
            // been applied.
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Same pattern as the mass watcher, using the " J" suffix and the p_e error layout.
        view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).setSuffix(" J") }
                else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).setSuffix(null) }
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString() == "." ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString() == "-" ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).text.toString() == "-.")
                    view!!.findViewById<TextInputLayout>(R.id.p_e).error = getString(R.string.formatError)
                else {
                    view!!.findViewById<TextInputLayout>(R.id.p_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Same pattern again, using the gravity unit suffix and the g_e error layout.
        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString().isNotEmpty()) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(" m/s\u00B2")  }
                else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setSuffix(null) }
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString() == "." ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString() == "-" ||
                    view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).text.toString() == "-.")
                    view!!.findViewById<TextInputLayout>(R.id.g_e).error = getString(R.string.formatError)
                else {
                    view!!.findViewById<TextInputLayout>(R.id.g_e).error = null
                    view!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }
    /**
     * Each setText(null) fires that field's watcher, which drops the suffix, clears any error and
     * shows calculate. Emptying ans_t_exp is what makes the Copy and Share chips skip their copy
     * and share steps. INVISIBLE keeps the answer area's space in the layout, unlike GONE.
     */
    private fun clearText()
    {
        view!!.findViewById<PrefixSuffixEditText>(R.id.p_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.g_i).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).text=getString(R.string.ans)
        view!!.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility =View.INVISIBLE
    }

}
