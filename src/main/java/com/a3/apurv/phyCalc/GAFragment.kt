/*
 * Computes the surface gravitational acceleration g = Gm/r² from a mass and a radius, each entered
 * as a mantissa plus a power of ten, and shows the answer with a MathJax derivation. onViewCreated
 * sets everything up: uiManager adds a validation watcher to each input, copyManager adds a Share
 * chip and tries to show an interstitial ad, and the calculate and clear buttons call FAManager
 * and clearText. FAManager keeps the power of ten as an Int apart from the double mantissa, so
 * large exponents never pass through a double before display. Sharing grabs the window as a PNG
 * through getScreenShot, writes it to external storage with store, and sends it through a chooser.
 * The calculate and clear buttons act as a toggle in which one is visible at a time, and a valid
 * edit to any input switches back to calculate.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
import android.app.Fragment
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText

import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.MathContext

import rebus.permissionutils.PermissionEnum
import rebus.permissionutils.PermissionManager
import rebus.permissionutils.PermissionUtils

class GAFragment : Fragment() {
    /**
     * Set only by a successful load callback. It is reset to null when loading fails and right
     * after the ad is shown, so each loaded ad is shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private val sharePath:String="no"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ga, container, false)
    }

    /**
     * Runs after onCreateView, so getView() is non-null here, which every !! lookup below relies
     * on. The order is: start ad loading, install the watchers and the Share chip, then attach the
     * button handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var adRequest = AdRequest.Builder().build()
        // The completion listener is empty, and load is called right after this without waiting
        // for initialization to finish.
        MobileAds.initialize(context, object : OnInitializationCompleteListener {
            override fun onInitializationComplete(status: InitializationStatus) {
            }
        })
        // The result comes back through this callback. Only onAdLoaded makes an ad available to
        // the show check in copyManager.
        InterstitialAd.load(context,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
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

        // The switch to showing clear happens even when FAManager's input checks fail and nothing
        // is computed.
        getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            FAManager()
            getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }
        // clearText empties the inputs, which fires each field's watcher. Those watchers already
        // set the same visibilities as the two lines below.
        getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            clearText()
            getView()!!.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            getView()!!.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }

    }

    /**
     * All four watchers treat the partial entries ".", "-" and "-." as errors, shown on the
     * field's TextInputLayout. Any other text, including empty, clears the error and turns the
     * toggle back to calculate, so an edited input needs a new press of calculate. An erroneous
     * entry leaves the buttons as they were.
     */
    private fun uiManager() {
        view!!.findViewById<MathJaxWebView>(R.id.webView).setLongClickable(true)
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        view!!.findViewById<MathJaxWebView>(R.id.webView).setOnLongClickListener(object :
            View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                return true
            }
        })
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString().equals(".") || view!!.findViewById<PrefixSuffixEditText>(
                        R.id.m_i
                    ).text.toString().equals("-")
                    || view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()
                        .equals("-.")
                ) {
                    // Only a lone minus gets the mass-specific message. "." and "-." get the
                    // generic format message.
                    if (view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString().equals("-")){
                        view!!.findViewById<TextInputLayout>(R.id.m_e).setError(getString(R.string.massError))
                    }else {
                        view!!.findViewById<TextInputLayout>(R.id.m_e)
                            .setError(getString(R.string.formatError))
                    }
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.m_e).error = null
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
        view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The "10 ^" prefix and " Kg" suffix are shown only while the field has text.
                // Clearing the field removes both, so an empty field shows no decoration.
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).text.toString().length > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).setPrefix("10 ^")
                    view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).setSuffix(" Kg")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).setSuffix(null)
                    view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).setPrefix("")
                }
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).text.toString().equals(".") || view!!.findViewById<PrefixSuffixEditText>(
                        R.id.mR_i
                    ).text.toString().equals("-")
                    || view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).text.toString()
                        .equals("-.")
                ) {
                    // A lone minus here is only a format error, because a negative exponent such
                    // as "-3" parses once digits follow it.
                    view!!.findViewById<TextInputLayout>(R.id.mR_e)
                        .setError(getString(R.string.formatError))
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.mR_e).error = null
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
        view!!.findViewById<PrefixSuffixEditText>(R.id.rm_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The radius mantissa follows the same rule as the mass mantissa, except that a
                // lone minus gets the generic format message.
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.rm_i).text.toString()
                        .equals(".") || view!!.findViewById<PrefixSuffixEditText>(R.id.rm_i).text.toString()
                        .equals("-")
                    || view!!.findViewById<PrefixSuffixEditText>(R.id.rm_i).text.toString()
                        .equals("-.")
                ) {
                    view!!.findViewById<TextInputLayout>(R.id.rm_e)
                        .setError(getString(R.string.formatError))
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.rm_e).error = null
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
        view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The decoration rule is the same as for the mass exponent, with metres as the
                // unit.
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).text.toString().length > 0) {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).setPrefix("10 ^")
                    view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).setSuffix(" m")
                } else {
                    view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).setSuffix(null)
                    view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).setPrefix("")
                }
                if (view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).text.toString()
                        .equals(".") || view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).text.toString()
                        .equals("-")
                    || view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).text.toString()
                        .equals("-.")
                ) {
                    view!!.findViewById<TextInputLayout>(R.id.rR_e)
                        .setError(getString(R.string.formatError))
                } else {
                    view!!.findViewById<TextInputLayout>(R.id.rR_e).error = null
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

    private fun copyManager() {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPreferences.edit()

        val isPermission =
            sharedPreferences.getBoolean(getString(R.string.isPermissionGranted), false)


        // The chip is created in code and added to chip_group each time this method runs.
        var shareButton = Chip(context)
        shareButton.text = "Share"
        shareButton.setTextColor(resources.getColor(R.color.materialBlack))
         shareButton.setChipIcon(resources.getDrawable(R.drawable.ic_outline_share_24px))
        shareButton.setChipStrokeColorResource(R.color.greyWhite)
        shareButton.chipCornerRadius = 25F
        shareButton.chipStrokeWidth = 5F
        shareButton.setChipBackgroundColorResource(R.color.colorPrimary)
        view!!.findViewById<ChipGroup>(R.id.chip_group).addView(shareButton)
        // Sharing starts only when both storage permissions are already granted. Otherwise a
        // dialog offers to request them. Nothing here starts a share once permission is granted,
        // so the user taps Share again.
        shareButton.setOnClickListener {

            if (PermissionUtils.isGranted(
                    context,
                    PermissionEnum.WRITE_EXTERNAL_STORAGE,
                    PermissionEnum.READ_EXTERNAL_STORAGE
                )
            ) {
                shareItManager()

            } else {

                val builder = AlertDialog.Builder(context)
                builder.setMessage("We need your storage permission so that we can save screenshot and share it.")
                builder.setCancelable(true)
                builder.setTitle(Html.fromHtml("<font color=\'#F54510\'><b>Storage Permission</b></font>"))
                // Asks for both permissions with askagain(true), then dismisses the dialog as soon
                // as the request has been started.
                builder.setPositiveButton("Yes",
                    DialogInterface.OnClickListener { dialog, id ->

                        PermissionManager.with(context).permission(
                            PermissionEnum.READ_EXTERNAL_STORAGE,
                            PermissionEnum.WRITE_EXTERNAL_STORAGE
                        )
                            .askagain(true)
                            .ask();
                        dialog.dismiss()
                    })
                // Declining stores true under the isPermissionGranted key with a synchronous
                // commit, then closes the dialog.
                builder.setNegativeButton("No", DialogInterface.OnClickListener { dialog, id ->
                    editor.putBoolean(getString(R.string.isPermissionGranted), true).commit()

                    dialog.dismiss()
                })
                val dialog = builder.create()
                dialog.show()
                // getButton returns the buttons only after the dialog has been shown, so the
                // colours are applied after show().
                val btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                val btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)

                btnPositive.setTextColor(resources.getColor(R.color.colorAccent))
                btnNegative.setTextColor(resources.getColor(R.color.colorAccent))

            }

        }

        // This runs once, while onViewCreated is still executing and right after load was started.
        // The ad is shown only if mInterstitialAd is already set at this point.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(context as Activity)
            mInterstitialAd = null
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.")
        }

    }

    /**
     * Both branches rebuild the path store writes to, which is external
     * storage/app_name/app_name.png. They must match it exactly, or the shared file will not be
     * the screenshot just taken.
     */
    private fun shareItManager() {
        val wv = view!!.findViewById<MathJaxWebView>(R.id.webView)
        val bitmap = getScreenShot(wv)

        store(bitmap, getString(R.string.app_name) + ".png")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val filePath =
                Environment.getExternalStorageDirectory()
                    .absolutePath + "/" + getString(R.string.app_name)
            val fileName = getString(R.string.app_name) + ".png"
            val file = File(filePath, fileName)
            shareImage(file)
        } else {
            val filePath =
                Environment.getExternalStorageDirectory()
                    .absolutePath + "/" + getString(R.string.app_name)
            val fileName = getString(R.string.app_name) + ".png"
            val file = File(filePath, fileName)
            // getUriForFile throws IllegalArgumentException unless this authority names a declared
            // FileProvider whose paths cover the file's folder.
            val photoURI = FileProvider.getUriForFile(
                context!!,
                BuildConfig.APPLICATION_ID + ".provider",
                file
            )
            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.setType("image/png")
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello")
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey! Try " + getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            // Catching ActivityNotFoundException means a device with no share target shows a toast
            // instead of crashing.
            try {
                startActivity(Intent.createChooser(shareIntent, "Share Screenshot"))

            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();

            }
        }

    }

    /**
     * Drawing the root view captures the whole window, not just the view passed in.
     * Bitmap.createBitmap copies the cache, so the returned bitmap stays valid after the drawing
     * cache is turned off and released.
     */
    fun getScreenShot(view: View): Bitmap {
        val screenView = view.rootView
        screenView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(screenView.drawingCache)
        screenView.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * Creates the app-named folder on first use. FileOutputStream truncates an existing file, so
     * each share replaces the previous screenshot of the same name. Errors are caught and only
     * printed, so the caller continues whether or not the file was written.
     */
    fun store(bm: Bitmap, fileName: String) {
        val dirPath =
            Environment.getExternalStorageDirectory().absolutePath + "/" + getString(R.string.app_name)

        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdirs()

        val file = File(dirPath, fileName)
        try {
            val fOut = FileOutputStream(file)
            // PNG is lossless, so the quality value 85 does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 85, fOut)
            fOut.flush()
            fOut.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareImage(file: File) {
        val uri = Uri.fromFile(file)
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.setType("image/png")
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hey! Try " + getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            startActivity(Intent.createChooser(shareIntent, "Share Screenshot"))

        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * With m = a×10^p, r = b×10^q and G = 6.673×10^-11, it computes g = (6.673·a / b²) × 10^(p −
     * 11 − 2q). The mantissa is a double and the exponent an Int. If any input is empty or
     * partial, nothing is computed and the previous answer stays on screen.
     */
    private fun FAManager() {
        val rm = view!!.findViewById<PrefixSuffixEditText>(R.id.rm_i).text.toString()
        val m = view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).text.toString()
        val rR = view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).text.toString()
        val mR = view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).text.toString()

        // Mantissas and exponents must be non-empty and not a partial entry; exponents must
        // parse as whole numbers.
        if (rm.length > 0 && m.length > 0 && rR.length > 0 && mR.length > 0 && rm != "." && rm != "-" && rm != "-." && m != "-" && m != "." && m != "-." && rR != "." && rR != "-" && rR != "-." && mR != "-" && mR != "." && mR != "-.") {

            val rmDouble = rm.toDouble()
            val mDouble = m.toDouble()
            val rRInt = rR.toInt()
            val mRInt = mR.toInt()
            // The radius exponent is doubled because r is squared. The 11 taken off the mass
            // exponent accounts for G's 10^-11.
            val finalPowerR = rRInt + rRInt
            val finalPowerM = mRInt - 11
            // Example: for m = 6×10^24 and r = 6×10^6, finalPowerM = 13, finalPowerR = 12 and
            // finalPower = 1.
            val finalPower = finalPowerM - finalPowerR
            // For those inputs, 6 × 6.673 / 36 ≈ 1.1122, with no power of ten applied yet.
            val ans = (mDouble * 6.673) / (rmDouble * rmDouble)

            // NaN (0/0) is filtered out, and so is the Infinity that a zero radius with a nonzero
            // mass gives.
            if (ans.isFinite()) {
                // Only a finite result makes the answer views visible. A zero mass gives 0.0,
                // which still passes.
                view!!.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // Example: m = 6×10^11 and r = 1×10^0 give finalPower = 0 and ans = 40.038, shown
                // as "40.04 m/s²". This branch uses two decimals rather than four significant
                // digits, and it blanks the derivation view.
                if (finalPower == 0) {
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM)
                        .setText(String.format("%.2f m/s\u00B2", ans))
                    view!!.findViewById<MathJaxWebView>(R.id.webView).setText("")


                } else if (finalPower < 3) {

                    // Below 3, which includes negative exponents, the mantissa is rounded to four
                    // significant digits first and then scaled out. In the Earth example, 0.9819 ×
                    // 10¹ gives 9.819. Double.toString switches to E notation for results below
                    // 10^-3.
                    val ans1 = BigDecimal(ans).round(MathContext(4))
                    // BigDecimal(ans) starts from the double's exact binary value and rounds it to
                    // 4 digits. scaleByPowerOfTen only moves the decimal point, so 1.112 with
                    // power 1 becomes 11.12. For m = 1×10^0 and r = 1×10^0, finalPower is -11 and
                    // the display reads 6.673E-11.
                    val ans2 = ans1.scaleByPowerOfTen(finalPower).toDouble()
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM)
                        .setText(ans2.toString() + " m/s\u00B2")
                    val finalAns = ans2.toString() + " m/s\u00B2"
                    // The derivation inserts the raw input strings, not the parsed numbers, so
                    // text such as "06" or "-3" appears exactly as typed inside the TeX. Dollar
                    // pairs mark inline TeX for MathJaxWebView, and <br> breaks lines.
                    val finalAns1 =
                        "We know that,<br>\n" +
                                "$ g = \\frac{Gm}{r^2} $ <br>" + "where ," + "<br>" + " G = Gravitational Constant ($ 6.673 \\times 10^{-11} $) " + "<br>m = Mass of the body = $ " + m + " \\times " + "10^{ " + mR + " } $" + " <br>r = Radius of the body = $ " + rm + " \\times " + "10^{ " + rR + " } $" + " <br>Now , <br>" +
                                "$ g = \\frac{ " + 6.673 + " \\times " + "10^{-11} \\times " + " " + m + " \\times " + "10^{" + mR + "} }{{" + rm + " \\times " + "10^{" + rR + "}" + "} " + " ^{2} }$" + " <br><br>" + "$ g = \\frac{ " + 6.673 + " \\times " + " " + m + " \\times " + " 10^{" + finalPower + "} }{" + rm + " \\times " + rm + "}$" + " <br> <br>" + "g = " + finalAns
                    view!!.findViewById<MathJaxWebView>(R.id.webView).setText(finalAns1)

                } else {
                    // At an exponent of 3 or more, the four-digit mantissa and the power are
                    // shown separately. The mantissa is not normalised, so it can fall outside
                    // 1–10.
                    val ans1 = BigDecimal(ans).round(MathContext(4))
                    // Example: m = 5.972×10^30 and r = 6.371×10^6 give finalPower = 30 − 11 − 12 =
                    // 7. ans ≈ 0.98181 rounds to 0.9818, shown as "0.9818 x 10 ^ 7 m/s²".
                    val finalAns = ans1.toDouble()
                    view!!.findViewById<MaterialButton>(R.id.ans_IVM)
                        .setText(finalAns.toString() + " x 10 ^ " + finalPower + " m/s\u00B2")
                    // This is the same derivation as the branch above, plus a final line that
                    // writes the mantissa and power separately.
                    val finalAns1 =
                        "We know that,<br>\n" +
                                "$ g = \\frac{Gm}{r^2} $ <br>" + "where ," + "<br>" + " G = Gravitational Constant ($ 6.673 \\times 10^{-11} $) " + "<br>m = Mass of the body = $ " + m + " \\times " + "10^{ " + mR + " } $" + " <br>r = Radius of the body = $ " + rm + " \\times " + "10^{ " + rR + " } $" + " <br>Now , <br>" +
                                "$ g = \\frac{ " + 6.673 + " \\times 10^{-11} \\times " + " " + m + " \\times " + "10^{" + mR + "} }{{" + rm + " \\times " + "10^{" + rR + "}" + "} " + " ^{2} }$" + " <br><br>" + "$ g = \\frac{ " + 6.673 + " \\times " + " " + m + " \\times " + " 10^{" + finalPower + "} }{" + rm + " \\times " + rm + "}$" +
                                " <br><br>" + "$ g = " + finalAns + " \\times 10^{" + finalPower + "} " + " m/s^2 $"

                    view!!.findViewById<MathJaxWebView>(R.id.webView).setText(finalAns1)
                }

            }
        }

    }

    /**
     * setText(null) fires each input's watcher, which clears errors, strips the exponent prefix
     * and suffix, and resets the toggle. ans_t and border become INVISIBLE, keeping their layout
     * space, and the answer button returns to its R.string.ans text.
     */
    private fun clearText() {

        view!!.findViewById<PrefixSuffixEditText>(R.id.rm_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.m_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.rR_i).setText(null)
        view!!.findViewById<PrefixSuffixEditText>(R.id.mR_i).setText(null)
        view!!.findViewById<MaterialButton>(R.id.ans_IVM).setText(getString(R.string.ans))
        view!!.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view!!.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }
}
