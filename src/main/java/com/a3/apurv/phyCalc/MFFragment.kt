/*
 * Computes a mass from a force and an acceleration entered by the user, as m = f / a, and shows
 * the answer with a worked explanation. onViewCreated starts loading an interstitial ad, builds
 * the Copy and Share chips, attaches the input watchers and wires the calculate/clear button pair.
 * The calculate button runs FFManager and the clear button runs clearText. The two buttons take
 * turns: calculating swaps in the clear button, while clearing or any valid edit of an input
 * brings the calculate button back. The loaded ad is kept in mInterstitialAd and shared by the
 * Copy and Share chips, each of which shows it and then drops it.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
import android.app.Fragment
import android.content.ClipData
import android.content.ClipboardManager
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

class MFFragment : Fragment() {



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_m, container, false)
    }

    /**
     * Set by the load callback once an ad arrives, and set to null on failure or after the ad is
     * shown. Null means no ad is ready.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()

        // Initialization is started but not awaited; the load below is issued right after it.
        MobileAds.initialize(context) {}


        // The load runs asynchronously. Until onAdLoaded fires, Copy and Share find
        // mInterstitialAd null and only log.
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


        uiManager()
        copyManager()
        // Pressing calculate swaps it for the clear button even if FFManager found the inputs
        // incomplete and showed nothing.
        this.view.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }

        this.view.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener { clearText()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    /**
     * Attaches one watcher to each input. Each watcher adds the unit suffix only while its field
     * has text and flags the partial strings ".", "-" and "-." as errors. Otherwise it clears the
     * error and brings the calculate button back, so a changed input can be recalculated.
     */
    private fun uiManager()
    {

        view.findViewById<PrefixSuffixEditText>(R.id.f_i)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {

                    if (view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString().isNotEmpty()){
                        view.findViewById<PrefixSuffixEditText>(R.id.f_i).setSuffix(" N")
                    }
                    else
                        view.findViewById<PrefixSuffixEditText>(R.id.f_i).setSuffix(null)

                    // For the force field, a lone "-" gets the mass error message, while "." and
                    // "-." get the format error.
                    if (view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "." || view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "-" ||view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "-.")
                     {
                         if (view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString() == "-")
                             view.findViewById<TextInputLayout>(R.id.f_e).error = getString(R.string.massError)
                         else
                             view.findViewById<TextInputLayout>(R.id.f_e).error = getString(R.string.formatError)
                    }
                    else
                     {
                          view.findViewById<TextInputLayout>(R.id.f_e).error = null
                         // This branch is also reached when clearText empties the field, which
                         // leaves the calculate button showing.
                         view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                         view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                         }
                }
            })
        view.findViewById<PrefixSuffixEditText>(R.id.ace_I)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    if (view.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString().isNotEmpty())
                        view.findViewById<PrefixSuffixEditText>(R.id.ace_I).setSuffix(" m/s²")
                    else
                        view.findViewById<PrefixSuffixEditText>(R.id.ace_I).setSuffix(null)

                    // Unlike the force field, all three partial strings share the format error
                    // here.
                    if (view.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString() == "." || view.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString() == "-" || view.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString()== "-.")
                    {
                        view.findViewById<TextInputLayout>(R.id.ace_e).error = getString(R.string.formatError)
                  }
                    else
                    {
                        view.findViewById<TextInputLayout>(R.id.ace_e).error = null
                        view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                        view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE

                    }

                }
            })


    }



    /**
     * Builds the Copy and Share chips at run time and adds them to chip_group. Both act on the
     * plain text of ans_t_exp, which is empty until FFManager shows a result and again after
     * clearText.
     */
    private fun copyManager()
    {

        val copy = Chip(context)
        copy.text = "Copy"
        copy.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        copy.setChipStrokeColorResource(R.color.greyWhite)
        copy.chipCornerRadius = 25F
        copy.setTextColor((resources.getColor(R.color.materialBlack)))
        copy.chipStrokeWidth = 5F
        copy.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(copy)
        copy.setOnClickListener {
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()){
                val clipboard = context.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
                val  copyText = ClipData.newPlainText("Copied Text", view.findViewById<TextView>(R.id.ans_t_exp).text.toString())
                clipboard.setPrimaryClip(copyText)
            }
            // This ad step runs whether or not there was text to copy. The ad is set to null after
            // showing, so later clicks only log; this fragment loads another ad only in
            // onViewCreated.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }


        val share = Chip(context)
        share.text = "Share"
        share.setTextColor((resources.getColor(R.color.materialBlack)))
        share.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        share.setChipStrokeColorResource(R.color.greyWhite)
        share.chipCornerRadius = 25F
        share.chipStrokeWidth = 5F
        share.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(share)
        share.setOnClickListener {
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()){
                val text = view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                // ACTION_SEND wrapped in a chooser lets the user pick any app that accepts plain
                // text.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(shareIntent,resources.getString(R.string.share))); }
                // As with Copy, the ad is offered even when there was nothing to share.
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(context as Activity)
                    mInterstitialAd = null
                } else {
                    Log.d("TAG ", "The interstitial ad wasn't ready yet.")
                }

        }

    }

    /**
     * Empty or partial inputs leave the result untouched. A zero acceleration gives a NaN quotient
     * with a zero force (0 / 0) and an infinite one otherwise; both are skipped.
     */
    private fun FFManager()
    {
        val f_i = view.findViewById<PrefixSuffixEditText>(R.id.f_i).text.toString()
        val ace_I = view.findViewById<PrefixSuffixEditText>(R.id.ace_I).text.toString()
        if (f_i.isEmpty() || ace_I.isEmpty() || f_i=="." || f_i =="-" || f_i=="-." || ace_I=="-" || ace_I=="." || ace_I=="-.")
        {

        }
        else
        {
            val f_i_d = f_i.toDouble()
            val ace_I_d = ace_I.toDouble()

            // For example, 10 N / 4 m/s² gives 2.5 and 10 / 2 gives 5.0. A negative input gives a
            // negative mass, which is shown as is.
            val calc = f_i_d / ace_I_d

            // NaN (0 / 0) and the infinity of a zero acceleration show nothing.
            if (calc.isFinite())
            {
                view.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // A fractional mass is shown with two decimals, a whole one as an integer
                if (calc % 1 != 0.0)
                {
                    // "%.${2}f" yields "%.2f", so 2.5 becomes "2.50 Kg". The same string is reused
                    // as the last line of the explanation.
                    val roundov = "%.${2}f Kg".format(calc)
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text = roundov
                    // The Given line shows the parsed acceleration, so an input of "4" appears as
                    // 4.0, while the division line echoes both inputs exactly as typed.
                    view.findViewById<TextView>(R.id.ans_t_exp).text =  Html.fromHtml("""<body>
<p>Given,<br><br>
  Force = $f_i N<br>
  Acceleration = $ace_I_d m/sm/s²<br>
</P>

<p>Therefore, <br><br>
 Force = Mass x Accleration<br> f = ma <br> m = f /a <br> m = $f_i / $ace_I<br> m = $roundov<br>  
</p>
</body>""")
                }
                else
                {
                    // Only whole masses land here, so roundToLong just drops the ".0".
                    val roundov = calc.roundToLong()
                    // For 10 / 2 the button reads "5 Kg" rather than "5.0 Kg".
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text =  "$roundov Kg"
                    view.findViewById<TextView>(R.id.ans_t_exp).text   =Html.fromHtml("""<body>
  Force = $f_i N<br>
  Acceleration = $ace_I_d m/sm/s²<br>
</P>

<p>Therefore, <br><br>
 Force = Mass x Accleration<br> f = ma <br> m = f /a <br> m = $f_i / $ace_I<br> m = $roundov Kg<br>  
</p>
</body>""")

                }

            }

        }

    }



    /**
     * Resets the inputs and the answer area. The text watchers fire on the emptied fields,
     * clearing their errors and suffixes.
     */
    private fun clearText()
    {
        view.findViewById<PrefixSuffixEditText>(R.id.f_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.ace_I).setText(null)
        // The explanation in ans_t_exp is emptied too, so Copy and Share no longer act on the
        // last result.
        view.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view.findViewById<TextView>(R.id.ans_t_exp).text = ""
        // INVISIBLE rather than GONE keeps the space of the answer area in the layout.
        view.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }

    }
