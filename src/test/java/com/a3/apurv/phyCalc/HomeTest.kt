/*
 * Robolectric tests for the home activity HC9. Each topic card must start its own screen, the
 * interstitial ad must be shown only once over all the clicks, and the dynamic shortcuts must be
 * exactly motion and force. A second test finds the toolbar's navigation button by its content
 * description and checks that it opens About. It then checks that the share menu item wraps a text
 * intent in a chooser.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun eachCardOpensItsTopicScreen() {
        val home = Robolectric.buildActivity(HC9::class.java).setup().get()
        // An interstitial, once loaded, is shown once: a shown ad can't be shown again.
        var shown = 0
        // The private mInterstitialAd field is replaced by reflection with an ad that only counts
        // its show calls.
        HC9::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
            .set(home, object : InterstitialAd() { override fun show(activity: Activity) { shown++ } })
        val cards = mapOf(
            R.id.MCard to HC9M::class.java, R.id.FCard to HC9F::class.java, R.id.GCard to HC9G::class.java,
            R.id.FloatCard to HC9Float::class.java, R.id.PCard to HC9P::class.java,
            R.id.WCard to HC9W::class.java, R.id.SCard to HC9S::class.java)
        for ((card, screen) in cards) {
            home.findViewById<View>(card).performClick()
            // Each click starts one activity, so nextStartedActivity pops the one for this card.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        assertEquals(1, shown)
        val shortcuts = home.getSystemService(ShortcutManager::class.java).dynamicShortcuts.map { it.id }
        // The list must hold exactly these two shortcut ids, in this order.
        assertEquals(listOf("motion", "force"), shortcuts)
    }

    @Test
    fun navigationIconOpensAboutAndShareOpensTheChooser() {
        val home = Robolectric.buildActivity(HC9::class.java).setup().get()
        val toolbar = home.findViewById<MaterialToolbar>(R.id.toolbar)
        val navigation = ArrayList<View>()
        // The navigation button has no id, so it is found among the views whose content
        // description matches the toolbar's.
        toolbar.findViewsWithText(navigation, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        navigation.single().performClick()
        assertEquals(About::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        shadowOf(home).clickMenuItem(R.id.share)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the app name in quotes, then its store listing link on a new line.
        assertEquals("Take a look at \"Physics Calculator\"\nhttps://play.google.com/store/apps/details?id=com.example.phycalc",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
