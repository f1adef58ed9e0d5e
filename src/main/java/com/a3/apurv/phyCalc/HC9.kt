/*
 * Acts as a menu screen whose cards each start a different calculator activity and then try to
 * show an interstitial ad. Only one ad is requested, in onCreate, and the load callback stores it
 * in mInterstitialAd; showAds clears that field after showing it, so the ad is shown at most once
 * per creation of this screen. The Motion and Force cards also register a launcher shortcut that
 * carries the same intent they start. onCreate also rounds the toolbar, draws behind transparent
 * system bars on API 29 and above, links the navigation icon to About and adds a share menu.
 */
package com.a3.apurv.phyCalc

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.a3.apurv.phyCalc.databinding.ActivityHc9Binding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import java.util.Arrays

class HC9 : AppCompatActivity() {
    /**
     * Set only by onAdLoaded, and cleared by onAdFailedToLoad or after one show in showAds, so
     * null means no ad is ready.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var TAG = "HC9"
    /**
     * Assigned in onCreate before any click listener is registered, so every handler below can use
     * it.
     */
    private lateinit var binding: ActivityHc9Binding

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHc9Binding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        //toolbar shape
        val toolbarBackground = binding.toolbar.background as MaterialShapeDrawable
        // Rebuilds the toolbar's existing shape model with all four corners rounded to a radius of
        // 105. The cast throws ClassCastException if the toolbar background is not a
        // MaterialShapeDrawable.
        toolbarBackground.shapeAppearanceModel =
            toolbarBackground.shapeAppearanceModel.toBuilder().setAllCorners(
                CornerFamily.ROUNDED, 105f
            ).build()

        //interstitial ads
        // below line is used to create a variable for interstitial ad request.
        val adRequest: AdRequest = AdRequest.Builder().build()

        // below line is used to initialize the mobile ads sdk.
        MobileAds.initialize(this) { }

        // below line is used to load our interstitial ad.
        InterstitialAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // when the ad fails to load the error is logged in log cat.
                    Log.d("TAG", loadAdError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // when interstitial ad is loaded.
                    // we are simply printing a log message.
                    Log.d("TAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })

        // On API levels below 29 this block is skipped, and the window keeps its default bar
        // colors and fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//for api higher than 28 i.e Q
            window.apply {
                navigationBarDividerColor =
                    ContextCompat.getColor(
                        this@HC9,
                        android.R.color.transparent
                    )
                navigationBarColor = ContextCompat.getColor(this@HC9, android.R.color.transparent)
                statusBarColor = ContextCompat.getColor(this@HC9, android.R.color.transparent)
            }
            // Once the decor no longer fits system windows, content draws under the status bar.
            // The listener below pads the app bar down by the top system-bar inset. Returning
            // CONSUMED keeps the insets from being passed on to child views.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Add padding to account for system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v, insets ->
                val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val top = systemBar.top
                v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        //set listener to About
        binding.toolbar.setNavigationOnClickListener {
            startActivity(Intent(this, About::class.java))
        }


        //activity Starting
        binding.MCard.setOnClickListener {
            // The target activity is started before showAds. Every card follows the same
            // start-then-ad order.
            motionStartActivity()
            showAds()
        }

        binding.FCard.setOnClickListener {
            ForceStartActivity()
            showAds()
        }

        binding.GCard.setOnClickListener {
            GravityStartActivity()
            showAds()
        }

        binding.FloatCard.setOnClickListener {
            FloatStartActivity()
            showAds()
        }

        binding.PCard.setOnClickListener {
            PressureStartActivity()
            showAds()
        }

        binding.WCard.setOnClickListener {
            WorkStartActivity()
            showAds()
        }

        binding.SCard.setOnClickListener {
            SoundStartActivity()
            showAds()
        }

    }

    /**
     * Shows only an ad already stored by the load callback, once, as an interstitial can be shown
     * only once. Otherwise it just logs and returns.
     */
    private fun showAds() {
        if (mInterstitialAd != null) {

            mInterstitialAd?.show(this)
            mInterstitialAd = null
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    private fun SoundStartActivity() {
        val intent = Intent(this, HC9S::class.java)
        startActivity(intent)
    }

    private fun WorkStartActivity() {
        val intent = Intent(this, HC9W::class.java)
        startActivity(intent)
    }

    private fun PressureStartActivity() {
        val intent = Intent(this, HC9P::class.java)
        startActivity(intent)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun motionStartActivity() {
        val intent = Intent(this, HC9M::class.java)
        // ShortcutInfo.Builder.setIntent rejects an intent that has no action, so the action is
        // set before the intent is handed to shortcutManager.
        intent.action = Intent.ACTION_VIEW
        val mShortLabel = this.getString(R.string.motion)
        // Each tap re-adds the shortcut with the id "motion". Adding a dynamic shortcut with an
        // existing id updates it, so repeated taps do not create duplicates.
        shortCutManager("motion", mShortLabel, R.drawable.ic_motion, intent)
        startActivity(intent)

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun ForceStartActivity() {
        val intent = Intent(this, HC9F::class.java)
        intent.action = Intent.ACTION_VIEW
        val mShortLabel = this.getString(R.string.force)
        shortCutManager("force", mShortLabel, R.drawable.ic_force, intent)
        startActivity(intent)
    }

    private fun GravityStartActivity() {
        val intent = Intent(this, HC9G::class.java)
        startActivity(intent)
    }

    private fun FloatStartActivity() {
        val intent = Intent(this, HC9Float::class.java)
        startActivity(intent)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.class9menu, menu)
        return true
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                // Builds a plain-text send intent with the app name as subject and a fixed message
                // as body. It is wrapped in a chooser so the user picks the target app.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.app_name))
                val shareMessage =
                    ("Take a look at \"Physics Calculator\"\nhttps://play.google.com/store/apps/details?id=com.example.phycalc")
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

                //open chooser
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        resources.getString(R.string.share)
                    )
                )
                // The share item returns false after launching the chooser. Every other item is
                // passed to the superclass.
                return false
            }
        }
        return super.onOptionsItemSelected(item)

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun shortCutManager(
        mID: String,
        mShortLabel: String,
        image: Int,
        mIntent: Intent
    ) {
        //short cut for api25+ devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager: ShortcutManager = getSystemService(
                ShortcutManager::class.java
            )
            //need condition run for building
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // mID is the shortcut's identity, so each distinct id passed in owns one dynamic
                // shortcut. The icon is created from the drawable resource id given as image.
                val shortcut: ShortcutInfo = ShortcutInfo.Builder(this, mID)
                    .setShortLabel(mShortLabel)
                    .setIcon(Icon.createWithResource(this, image)).setIntent(mIntent)
                    .build()
                shortcutManager.addDynamicShortcuts(Arrays.asList(shortcut))
            }
        }
    }

}
