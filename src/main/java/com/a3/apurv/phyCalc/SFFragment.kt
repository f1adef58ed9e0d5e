/*
 * Computes a wave's frequency by dividing an entered velocity by an entered wavelength, then shows
 * the result on a button and a worked explanation as HTML text. onViewCreated wires everything
 * together: it starts an interstitial ad load, attaches input watchers, builds Copy and Share
 * chips, and toggles a Calculate button and a Clear button so that one replaces the other. The
 * loaded ad is held in one field shared by both chips, and whichever chip is tapped first shows it
 * and empties the field. Input edits, calculation and clearing all read and write child views by
 * id through view, so they need the inflated layout to exist.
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

class SFFragment : Fragment() {

    /**
     * Non-null only between a successful load and its first show; it is null before loading
     * finishes, after a failed load, and once shown. No new load is requested after it is cleared,
     * so each view creation shows at most one ad.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        // The initialization listener is empty, and the load below does not wait for it to finish.
        MobileAds.initialize(context) {}
        // Load an ad.
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    Log.d("TAG", adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Stored here so the Copy and Share chips can show it later.
                    mInterstitialAd = interstitialAd
                    Log.d("TAG", "Ad was loaded.")
                }
            })

        // Both helpers look up children through view, which is set once onCreateView has returned.
        uiManager()
        copyManager()
        // Calculate swaps itself for Clear even when FFManager writes no answer, for example on
        // empty or incomplete input or a zero wavelength.
        this.view.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FFManager()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }
        // Clear empties both inputs. Those edits fire the watchers, which on empty text already
        // hide Clear and show Calculate, so the swap here repeats their work.
        this.view.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    /**
     * Builds the Copy and Share chips in code and appends them to chip_group. Each call appends
     * two more, so a second call would duplicate them.
     */
    private fun copyManager() {
        val c = Chip(context)
        c.text = "Copy"
        c.chipIcon = resources.getDrawable(R.drawable.ic_outline_clipboard_24px)
        c.setChipStrokeColorResource(R.color.greyWhite)
        c.chipCornerRadius = 25F
        c.setTextColor(resources.getColor(R.color.materialBlack))
        c.chipStrokeWidth = 5F
        c.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(c)
        c.setOnClickListener {
            // Nothing is copied while the explanation is empty, as it is before a calculation or
            // after Clear. The ad check below still runs in either case.
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText(
                    "Copied Text",
                    view.findViewById<TextView>(R.id.ans_t_exp).text.toString()
                )
                clipboard.setPrimaryClip(clip)
            }
            // A loaded ad is shown once, after the next Copy tap. The cast requires the
            // fragment to be hosted by an Activity.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }

        // Styled like Copy, apart from its icon and text.
        val s = Chip(context)
        s.text = "Share"
        s.setTextColor(resources.getColor(R.color.materialBlack))
        s.chipIcon = resources.getDrawable(R.drawable.ic_outline_share_24px)
        s.setChipStrokeColorResource(R.color.greyWhite)
        s.chipCornerRadius = 25F
        s.chipStrokeWidth = 5F
        s.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(s)
        // The chooser lets the user pick the receiving app. The subject is the app name, and the
        // body is the plain text of the explanation without its HTML formatting.
        s.setOnClickListener {
            if (view.findViewById<TextView>(R.id.ans_t_exp).text.toString().isNotEmpty()) {
                val text = view.findViewById<TextView>(R.id.ans_t_exp).text.toString()

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share)))
            }
            // Shares the single ad with Copy: if Copy already showed it, this branch only logs.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(context as Activity)
                mInterstitialAd = null
            } else {
                Log.d("TAG ", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    /**
     * Attaches one watcher per input. Both follow the same pattern, each with its own suffix and
     * error layout.
     */
    private fun uiManager() {
        view.findViewById<PrefixSuffixEditText>(R.id.v_i)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(l: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(
                    l: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                // Runs after every edit. It shows a unit suffix only while there is text, then
                // flags the three inputs that cannot be parsed as a number.
                override fun afterTextChanged(s: Editable) {
                    if (view.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()
                            .isNotEmpty()
                    ) {
                        view.findViewById<PrefixSuffixEditText>(R.id.v_i).setSuffix(" m/s")
                    } else {
                        view.findViewById<PrefixSuffixEditText>(R.id.v_i).setSuffix(null)
                    }

                    // Only the exact strings ".", "-" and "-." get the format error, matching the
                    // strings FFManager refuses. Any other text clears the error.
                    if (view.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString() == "." || view.findViewById<PrefixSuffixEditText>(
                            R.id.v_i
                        ).text.toString() == "-" || view.findViewById<PrefixSuffixEditText>(
                            R.id.v_i
                        ).text.toString() == "-."
                    ) {
                        view.findViewById<TextInputLayout>(R.id.v_e).error =
                            getString(R.string.formatError)
                    } else {
                        // Any other edit, including emptying the field, returns the buttons to
                        // Calculate, so a shown answer must be recalculated to match the new
                        // input.
                        view.findViewById<TextInputLayout>(R.id.v_e).error = null
                        view.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        view.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                    }
                }

            })

        view.findViewById<PrefixSuffixEditText>(R.id.l_i)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {
                    if (view.findViewById<PrefixSuffixEditText>(R.id.l_i).text.toString()
                            .isNotEmpty()
                    ) {
                        view.findViewById<PrefixSuffixEditText>(R.id.l_i).setSuffix(" m")
                    } else {
                        view.findViewById<PrefixSuffixEditText>(R.id.l_i).setSuffix(null)
                    }

                    // Same rule as the velocity watcher, but the error is reported on l_e.
                    if (view.findViewById<PrefixSuffixEditText>(R.id.l_i).text.toString() == "." || view.findViewById<PrefixSuffixEditText>(
                            R.id.l_i
                        ).text.toString() == "-" || view.findViewById<PrefixSuffixEditText>(
                            R.id.l_i
                        ).text.toString() == "-."
                    ) {
                        view.findViewById<TextInputLayout>(R.id.l_e).error =
                            getString(R.string.formatError)
                    } else {
                        view.findViewById<TextInputLayout>(R.id.l_e).error = null
                        view.findViewById<MaterialButton>(R.id.clear_IVM).visibility =
                            View.GONE
                        view.findViewById<MaterialButton>(R.id.calc_IVM).visibility =
                            View.VISIBLE
                    }
                }

            })
    }

    /**
     * Reads both inputs and computes f = v / l. When the result is finite, it shows the result in
     * ans_IVM and a step-by-step explanation in ans_t_exp, and makes the answer views visible. It
     * writes nothing when an input is empty or is one of the rejected strings.
     */
    private fun FFManager() {
        val str_v: String =
            view.findViewById<PrefixSuffixEditText>(R.id.v_i).text.toString()
        val str_l: String =
            view.findViewById<PrefixSuffixEditText>(R.id.l_i).text.toString()

        if (str_v.isNotEmpty() && str_l.isNotEmpty() && (str_v != "." && str_v != "-") && str_v != "-." && str_l != "-" && str_l != "." && str_l != "-.") {
            val v: Double = str_v.toDouble()
            val l: Double = str_l.toDouble()
            // A zero length gives NaN when the velocity is also zero and an infinity otherwise;
            // both leave the answer views untouched.
            val f: Double = v / l
            // Negative results pass this check and are shown as well.
            if (f.isFinite()) {
                view.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // A nonzero remainder after dividing by 1 marks a fractional result. For example,
                // v = 10 and l = 4 give 2.5, which takes this branch and shows "2.50 hertz"; -2.5
                // also lands here, since -2.5 % 1 is -0.5.
                if (f % 1 != 0.0) {
                    // format uses the default locale, so on some devices the decimal separator is
                    // a comma.
                    val f_s = "%.2f hertz".format(f)
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text = f_s
                    view.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "<body>\n" + "<p>Given,<br><br>\n" + "  Wave Length = ${l} m/s<br>\n" + "  Velocity = ${v} s<br>\n" + "</P>\n" + "\n" + "<p>Therefore, <br><br>\n" + " Wave Length = Velocity / Frequency<br> w = v /f <br> f = v / w<br> f = ${str_v} / ${str_l} <br> f = ${f_s}  <br>  \n" + "</p>\n" + "</body>"
                    )
                } else {
                    // Whole results are shown without decimals: v = 340 and l = 2 give 170.0,
                    // shown as "170 Hertz". Values beyond the Long range are clamped by
                    // roundToLong.
                    val f_i: Long = f.roundToLong()
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text =
                        "$f_i Hertz"
                    // The formula line quotes the raw input strings, while the Given lines print
                    // the parsed Doubles, so an input of 340 appears there as 340.0.
                    view.findViewById<TextView>(R.id.ans_t_exp).text = Html.fromHtml(
                        "<body>\n" + "<p>Given,<br><br>\n" + "  Wave Length = ${l} m/s<br>\n" + "  Velocity = ${v} s<br>\n" + "</P>\n" + "\n" + "<p>Therefore, <br><br>\n" + " Wave Length = Velocity / Frequency<br> w = v /f <br> f = v / w<br> f = ${str_v} / ${str_l} <br> f = $f_i Hertz <br>  \n" + "</p>\n" + "</body>"
                    )
                }
            }
        }
    }

    /**
     * Resets the inputs and the answer views. ans_t and border become INVISIBLE rather than GONE,
     * so they keep their layout space.
     */
    private fun clearText() {
        // Each setText(null) fires that field's watcher, which removes the suffix and clears any
        // error, since empty text is not a rejected string.
        view.findViewById<PrefixSuffixEditText>(R.id.v_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.l_i).setText(null)
        view.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view.findViewById<TextView>(R.id.ans_t_exp).text = ""
        view.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }
}
