/*
 * Computes the gravitational force between two masses from six text fields, each quantity entered
 * as a mantissa plus a power-of-ten exponent. The result appears on a button and as a TeX worked
 * solution in a MathJaxWebView. onViewCreated starts loading an interstitial ad, installs input
 * watchers, adds a Share chip, and wires the Calculate and Clear buttons, which swap visibility so
 * only one shows at a time. The watchers flag incomplete numbers and bring Calculate back whenever
 * a field changes. Sharing captures the window to a PNG on external storage and sends it through a
 * chooser, using a file URI before API 24 and a FileProvider URI from API 24 on.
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

/**
 * Keeps no calculation state between taps: every method reads the fields straight from the
 * fragment's view, so all of them need onCreateView to have returned a view first.
 */
class GFFragment : Fragment() {
    private var sharePath = "no"

    /**
     * Filled only by the load callback and set back to null right after the ad is shown, so each
     * loaded ad is shown at most once; it stays null when loading fails.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * attachToRoot is false because the container adds the returned view itself; the inflated
     * layout must hold every id the other methods look up.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var adRequest = AdRequest.Builder().build()
        // Initialization gets an empty completion callback, and the load below starts without
        // waiting for it.
        MobileAds.initialize(context) {}

        // Loading is asynchronous: the ad reaches mInterstitialAd only when onAdLoaded runs later,
        // and a failure just logs and leaves the field null.
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
        // Both helpers find views through this.view, so they must run here, after the layout
        // exists. copyManager's ad check runs right after load was started, so an ad is shown
        // there only if the callback has already fired.
        uiManager()
        copyManager()
        // The swap to the Clear button happens whether or not FAManager produced a result, for
        // example when a field was left empty and the calculation was skipped.
        this.view.findViewById<MaterialButton>(R.id.calc_IVM).setOnClickListener {
            this.FAManager()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.VISIBLE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.GONE
        }
        // clearText empties the fields first, which fires every watcher; the swap back to
        // Calculate is then set explicitly as well.
        this.view.findViewById<MaterialButton>(R.id.clear_IVM).setOnClickListener {
            this.clearText()
            this.view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
            this.view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
        }
    }

    /**
     * Installs one TextWatcher per input. Mantissa fields only validate, while exponent fields
     * also gain a "10 ^" prefix and a unit suffix while they hold text. In each watcher, any text
     * other than the three incomplete forms (empty included) clears that field's error and shows
     * Calculate again, so editing after a result lets the user recompute.
     */
    private fun uiManager() {

        // Long clicks are enabled and then consumed by a listener that returns true, so a long
        // press on the solution stops at this listener.
        view.findViewById<MathJaxWebView>(R.id.webView).setLongClickable(true);
        view.findViewById<MathJaxWebView>(R.id.webView).setOnLongClickListener { true }

        view.findViewById<PrefixSuffixEditText>(R.id.mA_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // ".", "-" and "-." are strings a user passes through while typing a number; they
                // set an error but leave the Calculate and Clear buttons as they were.
                if (view.findViewById<PrefixSuffixEditText>(R.id.mA_i).text.toString().equals(".") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.mA_i).text.toString().equals("-") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.mA_i).text.toString().equals("-.")) {
                    // For a mass mantissa a lone "-" gets massError, while "." and "-." get
                    // formatError.
                    if (view.findViewById<PrefixSuffixEditText>(R.id.mA_i).text.toString().equals("-")) {
                        view.findViewById<TextInputLayout>(R.id.mA_e).error = getString(R.string.massError)
                    } else {
                        view.findViewById<TextInputLayout>(R.id.mA_e).error = getString(R.string.formatError)
                    }
                } else {
                    view.findViewById<TextInputLayout>(R.id.mA_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The prefix and suffix are added only while the field is non-empty, so an empty
                // field shows just its hint; typing 24, for instance, frames it with "10 ^" and "
                // Kg".
                if (view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).text.toString().length > 0) {
                    view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).prefix = "10 ^"
                    view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).suffix = " Kg"
                } else {
                    view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).suffix = null
                    view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).prefix = ""
                }
                // Exponent fields use formatError for all three incomplete forms, unlike the mass
                // mantissas.
                if (view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).text.toString().equals(".") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).text.toString().equals("-") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).text.toString().equals("-.")) {
                    view.findViewById<TextInputLayout>(R.id.mAP_e).error = getString(R.string.formatError)
                } else {
                    view.findViewById<TextInputLayout>(R.id.mAP_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Same checks as the first mass mantissa, reporting to the second mass's own error layout.
        view.findViewById<PrefixSuffixEditText>(R.id.mB_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view.findViewById<PrefixSuffixEditText>(R.id.mB_i).text.toString().equals(".") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.mB_i).text.toString().equals("-") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.mB_i).text.toString().equals("-.")) {
                    if (view.findViewById<PrefixSuffixEditText>(R.id.mB_i).text.toString().equals("-")) {
                        view.findViewById<TextInputLayout>(R.id.mB_e).error = getString(R.string.massError)
                    } else {
                        view.findViewById<TextInputLayout>(R.id.mB_e).error = getString(R.string.formatError)
                    }
                } else {
                    view.findViewById<TextInputLayout>(R.id.mB_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Second mass exponent, handled exactly like the first one with the same " Kg" suffix.
        view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).text.toString().length > 0) {
                    view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).prefix = "10 ^"
                    view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).suffix = " Kg"
                } else {
                    view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).suffix = null
                    view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).prefix = ""
                }
                if (view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).text.toString().equals(".") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).text.toString().equals("-") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).text.toString().equals("-.")) {
                    view.findViewById<TextInputLayout>(R.id.mBP_e).error = getString(R.string.formatError)
                } else {
                    view.findViewById<TextInputLayout>(R.id.mBP_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // The distance mantissa uses formatError for every incomplete form, a lone "-" included.
        view.findViewById<PrefixSuffixEditText>(R.id.dist_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view.findViewById<PrefixSuffixEditText>(R.id.dist_i).text.toString().equals(".") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.dist_i).text.toString().equals("-") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.dist_i).text.toString().equals("-.")) {
                    view.findViewById<TextInputLayout>(R.id.dist_e).error = getString(R.string.formatError)
                } else {
                    view.findViewById<TextInputLayout>(R.id.dist_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Distance exponent: same as the mass exponents but with an " m" suffix.
        view.findViewById<PrefixSuffixEditText>(R.id.distP_i).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (view.findViewById<PrefixSuffixEditText>(R.id.distP_i).text.toString().length > 0) {
                    view.findViewById<PrefixSuffixEditText>(R.id.distP_i).prefix = "10 ^"
                    view.findViewById<PrefixSuffixEditText>(R.id.distP_i).suffix = " m"
                } else {
                    view.findViewById<PrefixSuffixEditText>(R.id.distP_i).suffix = null
                    view.findViewById<PrefixSuffixEditText>(R.id.distP_i).prefix = ""
                }
                if (view.findViewById<PrefixSuffixEditText>(R.id.distP_i).text.toString().equals(".") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.distP_i).text.toString().equals("-") ||
                        view.findViewById<PrefixSuffixEditText>(R.id.distP_i).text.toString().equals("-.")) {
                    view.findViewById<TextInputLayout>(R.id.distP_e).error = getString(R.string.formatError)
                } else {
                    view.findViewById<TextInputLayout>(R.id.distP_e).error = null
                    view.findViewById<MaterialButton>(R.id.clear_IVM).visibility = View.GONE
                    view.findViewById<MaterialButton>(R.id.calc_IVM).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Adds a Share chip to chip_group and shows the interstitial if one has already loaded. The
     * chip shares only when both storage permissions are granted; otherwise it opens a dialog. A
     * tap on Yes only requests the permissions and does not share, so the user taps Share again
     * after granting.
     */
    private fun copyManager() {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPrefs.edit()
        val isGranted = sharedPrefs.getBoolean(getString(R.string.isPermissionGranted), false)
        // The chip is built in code, with its text, colours, icon and stroke set before it joins
        // the group.
        var chip = Chip(context)
        chip.setText("Share")
        chip.setTextColor(resources.getColor(R.color.materialBlack))
        chip.setChipIcon(resources.getDrawable(R.drawable.ic_outline_share_24px))
        chip.setChipStrokeColorResource(R.color.greyWhite)
        chip.setChipCornerRadius(25f)
        chip.setChipStrokeWidth(5f)
        chip.setChipBackgroundColorResource(R.color.colorPrimary)
        view.findViewById<ChipGroup>(R.id.chip_group).addView(chip)
        chip.setOnClickListener {
            // Both write and read access to external storage are checked together, because store
            // writes the PNG under the external storage directory before it is shared.
            if (PermissionUtils.isGranted(context, PermissionEnum.WRITE_EXTERNAL_STORAGE, PermissionEnum.READ_EXTERNAL_STORAGE)) {
                this.shareItManager()
            } else {
                // Yes asks for both permissions through PermissionManager; No writes true under
                // the isPermissionGranted preference key with a synchronous commit. Either button
                // then dismisses the dialog.
                val dialogBuilder = AlertDialog.Builder(context)
                dialogBuilder.setMessage("We need your storage permission so that we can save screenshot and share it.")
                        .setCancelable(true)
                // Html.fromHtml turns the font and bold tags into a coloured bold title.
                dialogBuilder.setTitle(Html.fromHtml("<font color='#F54510'><b>Storage Permission</b></font>"))
                dialogBuilder.setPositiveButton("Yes") { dialog, _ ->
                    PermissionManager.with(context)
                            .permission(PermissionEnum.READ_EXTERNAL_STORAGE,
                                    PermissionEnum.WRITE_EXTERNAL_STORAGE)
                            .askagain(true) //ask again and again unless permission granted
                            .ask()
                    dialog.dismiss()
                }.setNegativeButton("No") { dialog, _ ->
                    editor.putBoolean(getString(R.string.isPermissionGranted), true).commit()
                    dialog.dismiss()
                }
                val alert = dialogBuilder.create()
                alert.show()
                // getButton is called only after show(), once the dialog has created its buttons,
                // so both can be recoloured.
                val pbtn: Button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                val nbtn: Button = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                pbtn.setTextColor(resources.getColor(R.color.colorAccent))
                nbtn.setTextColor(resources.getColor(R.color.colorAccent))
            }
        }
        // The fragment's context is its host Activity, which show needs. Clearing the field right
        // after show keeps the same ad from being shown twice.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(context as Activity)
            mInterstitialAd = null
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.")
        }

    }

    /**
     * Captures, saves and shares, in that order: store must finish writing before the URI goes
     * out. The folder and name built here must match the ones store uses, that is the external
     * storage root plus "/" plus app_name, with file app_name plus ".png". An app_name of Calc
     * gives .../Calc/Calc.png, overwritten on every share.
     */
    private fun shareItManager() {
        val webView: MathJaxWebView = view.findViewById<MathJaxWebView>(R.id.webView)
        // getScreenShot captures the webView's root view, so the image holds the whole window, not
        // only the solution.
        val bitmap = getScreenShot(webView)
        store(bitmap, getString(R.string.app_name) + ".png")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val path = Environment.getExternalStorageDirectory().absolutePath + "/" + getString(R.string.app_name)
            val name = getString(R.string.app_name) + ".png"
            shareImage(File(path, name))
        } else {
            val path = Environment.getExternalStorageDirectory().absolutePath + "/" + getString(R.string.app_name)
            val name = getString(R.string.app_name) + ".png"
            val image_location = File(path, name)
            // The authority must equal the one declared for the app's FileProvider, and the file
            // must sit in a path that provider exposes, or getUriForFile throws
            // IllegalArgumentException.
            val imageUri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", image_location)

            val share: Intent = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "image/png"
            share.putExtra(Intent.EXTRA_SUBJECT, "Hello")
            share.putExtra(Intent.EXTRA_TEXT, "Hey! Try " + getString(R.string.app_name) +
                    " https://play.google.com/store/apps/details?id=com.example.phycalc")
            share.putExtra(Intent.EXTRA_STREAM, imageUri)
            // createChooser makes the system show a picker of matching apps; the catch shows a
            // toast if no activity can take the Intent.
            try {
                startActivity(Intent.createChooser(share, "Share Screenshot"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //create bitmap from a view
    fun getScreenShot(view: View): Bitmap {
        // The drawing cache is on only for the copy: createBitmap copies the cached image before
        // the cache is turned off, after which the cached bitmap may be released.
        val rootView = view.getRootView()
        rootView.setDrawingCacheEnabled(true)
        val bitmap = Bitmap.createBitmap(rootView.getDrawingCache())
        rootView.setDrawingCacheEnabled(false)
        return bitmap
    }

    //save bitmap to a file
    fun store(bm: Bitmap, fileName: String) {
        // Creates the folder when missing, then writes the file, replacing any earlier file with
        // the same name.
        val dirPath = Environment.getExternalStorageDirectory().absolutePath + "/" + getString(R.string.app_name)
        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dirPath, fileName)
        try {
            val fOut = FileOutputStream(file)
            // PNG is lossless, so the quality argument of 85 does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 85, fOut)
            fOut.flush()
            fOut.close()
        } catch (e: Exception) {
            // Failures are only printed; shareItManager still goes on to share the path
            // afterwards.
            e.printStackTrace()
        }
    }

    private fun shareImage(file: File) {
        val uri = Uri.fromFile(file)
        val share: Intent = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "image/png"
        share.putExtra(Intent.EXTRA_SUBJECT, "Hello")
        share.putExtra(Intent.EXTRA_TEXT, "Hey! Try " + getString(R.string.app_name) +
                " https://play.google.com/store/apps/details?id=com.example.phycalc")
        share.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            startActivity(Intent.createChooser(share, "Share Screenshot"))
        } catch (e: ActivityNotFoundException) {
            //display message if no app available to handle share intent
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads the six fields as text and parses them only when all are non-empty and none is an
     * incomplete form. It then works out the mantissa ans and the power of ten pAns separately, so
     * exponents such as 24 are never multiplied into the Double. Empty or incomplete input returns
     * without changing the display.
     */
    private fun FAManager() {
        val distS: String = view.findViewById<PrefixSuffixEditText>(R.id.dist_i).text.toString()
        val mA = view.findViewById<PrefixSuffixEditText>(R.id.mA_i).text.toString()
        val mB = view.findViewById<PrefixSuffixEditText>(R.id.mB_i).text.toString()
        val distS2 = view.findViewById<PrefixSuffixEditText>(R.id.distP_i).text.toString()
        val mA2 = view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).text.toString()
        val mB2 = view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).text.toString()
        if (distS.length > 0 && mA.length > 0 &&
                mB.length > 0 && distS2.length > 0 &&
                mA2.length > 0 && mB2.length > 0 &&
                !distS.equals("-") &&
                !distS.equals("-.") &&
                !distS.equals(".") &&
                !mA.equals("-") &&
                !mA.equals("-.") &&
                !mA.equals(".") &&
                !mB.equals("-") &&
                !mB.equals("-.") &&
                !mB.equals(".") &&
                !distS2.equals("-") &&
                !distS2.equals("-.") &&
                !distS2.equals(".") &&
                !mA2.equals("-") &&
                !mA2.equals("-.") &&
                !mA2.equals(".") &&
                !mB2.equals("-") &&
                !mB2.equals("-.") &&
                !mB2.equals(".")) {
            val A = mA.toDouble()
            val B = mB.toDouble()
            val dist = distS.toDouble()
            // Exponents are parsed as whole numbers with toInt. The guard above only rejects a
            // lone "-", "-." or "." string.
            val powerB = mB2.toInt()
            val powerA = mA2.toInt()
            val pDis = distS2.toInt()
            // Worked example: m1 = 5.972×10^24, m2 = 7.348×10^22 and r = 3.844×10^8 give ans =
            // 5.972·7.348·6.673/3.844² ≈ 19.82 and pAns = 22−11+24−8−8 = 19.
            val ans = A * B * 6.673 / (dist * dist)
            // power of ten of the result: G's -11 plus both mass exponents minus twice the distance exponent
            val pAns = (powerB - 11) + powerA - pDis - pDis
            // NaN, from a zero numerator over a zero distance (0/0), is filtered, and so is the
            // Infinity that a zero distance with non-zero masses gives.
            if (ans.isFinite()) {
                view.findViewById<TextView>(R.id.ans_t).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.border).visibility = View.VISIBLE
                // pAns picks the case. Exactly 0 prints ans with two decimals; any value below 3,
                // negatives included, folds the power into a plain Double; 3 and above keeps the
                // "x 10 ^ pAns" form. For example, m1 = 1×10^5, m2 = 1×10^6 and r = 1×10^0 give
                // pAns = 6−11+5 = 0 and the text "6.67 N".
                if (pAns == 0) {
                    // %.2f rounds to two decimals and follows the default locale's number format.
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text = "%.2f N".format(ans)
                    val stringToText: String = "%.2f N".format(ans)
                    // Text between $ signs is inline TeX for MathJaxWebView, and each backslash is
                    // doubled only for the Kotlin literal. The second step shows the product of the
                    // mantissas over the squared distance mantissa.
                    val displayString: String = "In order to calculate the gravitational force between two objects with " +
                            "masses of m1 and m2 , the equation is:<br><br>$" +
                            " f = \\frac{Gm_1m_2}{r^{2}} $ <br><br>where, <br> G is the gravitational constant ( $ 6.673 \\times 10^{-11} $)," +
                            "<br>r is the distance between the two objects,and <br>F is the magnitude of the force between the objects." +
                            "<br><br>Now, putting the values<br><br>$ f = \\frac{ " +
                            6.673 + " \\times 10^{-11} \\times  " + mA + " \\times 10^{" + mA2 + "}  \\times  " +
                            mB + " \\times 10^{" + mB2 + "}  }{ {" + distS + " \\times 10^{" + distS2 + "}}  ^{2}  } $ <br><br>" +
                            "$ f = \\frac{ " + (A * B * 6.673) + " \\times 10^{" + pAns + "} }{ {" + distS + " \\times " + distS + " } } $" +
                            " <br><br>$ f = " + stringToText + " $"
                    view.findViewById<MathJaxWebView>(R.id.webView).setText(displayString)
                } else if (pAns < 3) {
                    // Four significant digits of the mantissa, then its power of ten: a small
                    // mantissa such as 0.0006673 keeps its digits instead of rounding to zero.
                    val mantissa: BigDecimal = BigDecimal(ans).round(MathContext(4))
                    // With every mantissa 1 and every exponent 0, ans is 6.673 and pAns is −11, so
                    // ans1 is 6.673E-11, which Double.toString prints in E notation. A pAns of 2
                    // with the same mantissa gives 667.3.
                    val ans1: Double = mantissa.scaleByPowerOfTen(pAns).toDouble()
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text = ans1.toString() + " N"
                    val displayString: String = "In order to calculate the gravitational force between two objects with " +
                            "masses of m1 and m2 , the equation is:<br><br>$" +
                            " f = \\frac{Gm_1m_2}{r^{2}} $ <br><br>where, <br> G is the gravitational constant ( $ 6.673 \\times 10^{-11} $)," +
                            "<br>r is the distance between the two objects,and <br>F is the magnitude of the force between the objects." +
                            "<br><br>Now, putting the values<br><br>$ f = \\frac{ " +
                            6.673 + " \\times 10^{-11} \\times  " + mA + " \\times 10^{" + mA2 + "}  \\times  " +
                            mB + " \\times 10^{" + mB2 + "}  }{ {" + distS + " \\times 10^{" + distS2 + "}}  ^{2}  } $ <br><br>" +
                            "$ f = \\frac{ " + (A * B * 6.673) + " \\times 10^{" + pAns + "} }{ {" + distS + " \\times " + distS + " } } $" +
                            " <br><br>$ f = " + ans1 + " N $"
                    view.findViewById<MathJaxWebView>(R.id.webView).setText(displayString)
                } else {
                    // With the first worked example, 19.817… rounds to 19.82 and the button reads
                    // "19.82 x 10 ^ 19 N"; the mantissa is not normalised to one digit before the
                    // point.
                    val mantissa: BigDecimal = BigDecimal(ans).round(MathContext(4))
                    val ansDouble = mantissa.toDouble()
                    view.findViewById<MaterialButton>(R.id.ans_IVM).text = ansDouble.toString() + " x 10 ^ " + pAns + " N"
                    val stringToText: String = ansDouble.toString()
                    // The last TeX step repeats the rounded mantissa and pAns exactly as the
                    // button shows them.
                    val displayString: String = "In order to calculate the gravitational force between two objects with " +
                            "masses of m1 and m2 , the equation is:<br><br>$" +
                            " f = \\frac{Gm_1m_2}{r^{2}} $ <br><br>where, <br> G is the gravitational constant ( $ 6.673 \\times 10^{-11} $)," +
                            "<br>r is the distance between the two objects,and <br>F is the magnitude of the force between the objects." +
                            "<br><br>Now, putting the values<br><br>$ f = \\frac{ " +
                            6.673 + " \\times 10^{-11} \\times  " + mA + " \\times 10^{" + mA2 + "}  \\times  " +
                            mB + " \\times 10^{" + mB2 + "}  }{ {" + distS + " \\times 10^{" + distS2 + "}}  ^{2}  } $ <br><br>" +
                            "$ f = \\frac{ " + (A * B * 6.673) + " \\times 10^{" + pAns + "} }{ {" + distS + " \\times " + distS + " } } $" +
                            " <br><br>$ f = " + stringToText + " \\times 10 ^{" + pAns + "} N$"
                    view.findViewById<MathJaxWebView>(R.id.webView).setText(displayString)
                }
            }
        }
    }

    /**
     * Empties every input, and each setText fires that field's watcher. It then returns the answer
     * button to its R.string.ans text. INVISIBLE keeps the answer label and border taking up their
     * layout space, so the views around them do not move.
     */
    private fun clearText() {
        view.findViewById<PrefixSuffixEditText>(R.id.mB_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.mA_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.dist_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.mBP_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.distP_i).setText(null)
        view.findViewById<PrefixSuffixEditText>(R.id.mAP_i).setText(null)
        view.findViewById<MaterialButton>(R.id.ans_IVM).text = getString(R.string.ans)
        view.findViewById<TextView>(R.id.ans_t).visibility = View.INVISIBLE
        view.findViewById<RelativeLayout>(R.id.border).visibility = View.INVISIBLE
    }
}
