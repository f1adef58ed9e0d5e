/*
 * Robolectric tests for the gravity screen HC9G. It finds surface gravity from a mass and a
 * radius, each given as a value and a power of ten, and the force between two bodies. Answers are
 * read from the answer view, and worked steps from the HTML that the MathJaxWebView last loaded,
 * read through the page extension. Sharing saves a screenshot to external storage and sends its
 * content URI through a chooser, so those tests either grant the storage permissions first or
 * check the dialog shown when they are missing.
 */
package com.a3.apurv.phyCalc

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GravityTest {
    /** FileProvider keeps the storage root of the first test that used it; each test has its own. */
    @Before
    fun forgetFileProviderRoots() {
        // The cache field is private, so it is made accessible by reflection before its map is
        // emptied.
        val cache = FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * The data string of the last loadDataWithBaseURL call on the web view, as recorded by its
     * Robolectric shadow.
     */
    private fun Screen.page() = shadowOf(view<MathJaxWebView>(R.id.webView)).lastLoadDataWithBaseURL.data

    /**
     * Types mass, mass power, radius and radius power into the default surface gravity calculator,
     * presses Calculate and returns the screen for further checks.
     */
    private fun surfaceGravity(m: String, mPower: String, r: String, rPower: String): Screen {
        val screen = Screen.open(HC9G::class.java)
        screen.type(R.id.m_i to m, R.id.mR_i to mPower, R.id.rm_i to r, R.id.rR_i to rPower)
        screen.click(R.id.calc_IVM)
        return screen
    }

    @Test
    fun surfaceGravityOfTheEarth() {
        // 5.972 x 10^24 kg with a radius of 6.371 x 10^6 m gives 9.818 m/s²; the page must also
        // load the MathJax script and show the formula.
        val screen = surfaceGravity("5.972", "24", "6.371", "6")
        assertEquals("9.818 m/s²", screen.text(R.id.ans_IVM))
        val page = screen.page()
        assertTrue(page, page.contains("tex-chtml.js") && page.contains("\$ g = \\frac{Gm}{r^2} \$") && page.contains("g = 9.818 m/s²"))
        screen.click(R.id.clear_IVM)
        assertEquals("", screen.text(R.id.m_i))
        assertEquals("Answer", screen.text(R.id.ans_IVM))
    }

    @Test
    fun surfaceGravityPowerOfTenCases() {
        // 10^(mR - 11 - 2 rR): zero shows the plain value and empties the page, 3 and over keep
        // the power apart, and a partial power is refused with the format error.
        val zero = surfaceGravity("6", "11", "2", "0")
        assertEquals("10.01 m/s²", zero.text(R.id.ans_IVM))
        assertEquals("", zero.page())
        // 6.673 x 6 / 4 = 10.01, and power 14 - 11 - 0 = 3 is kept apart as "x 10 ^ 3".
        assertEquals("10.01 x 10 ^ 3 m/s²", surfaceGravity("6", "14", "2", "0").text(R.id.ans_IVM))
        // A zero radius leaves the placeholder.
        assertEquals("Answer", surfaceGravity("6", "11", "0", "0").text(R.id.ans_IVM))
        // Power 8 - 11 - 2 = -5, so 10.01 x 10^-5 is printed as 1.001E-4.
        val small = surfaceGravity("6", "8", "2", "1")
        assertEquals("1.001E-4 m/s²", small.text(R.id.ans_IVM))
        assertTrue(small.page().contains("g = 1.001E-4 m/s²"))

        val partial = Screen.open(HC9G::class.java)
        // A lone minus in the power field is incomplete; Calculate gives no answer with it, nor
        // once the power is emptied.
        partial.type(R.id.mR_i to "-")
        assertEquals("Enter a complete number", partial.error(R.id.mR_e))
        partial.type(R.id.m_i to "6", R.id.rm_i to "2", R.id.rR_i to "0")
        partial.click(R.id.calc_IVM)
        assertEquals("Answer", partial.text(R.id.ans_IVM))
        partial.type(R.id.mR_i to "")
        partial.click(R.id.calc_IVM)
        assertEquals("Answer", partial.text(R.id.ans_IVM))
    }

    @Test
    fun shareSavesTheScreenshotAndSharesItThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        // With both storage permissions granted, Share goes straight to saving and the chooser.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = surfaceGravity("5.972", "24", "6.371", "6")
        screen.chip("Share").performClick()
        val shared = screen.shared()
        assertEquals("image/png", shared.type)
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals(BuildConfig.APPLICATION_ID + ".provider", uri.authority)
        // The screenshot must exist in the app's folder on external storage and be non-empty.
        assertTrue(File(Environment.getExternalStorageDirectory(), "Physics Calculator/Physics Calculator.png").length() > 0)
    }

    @Test
    fun shareWithoutStoragePermissionAsksFirst() {
        val screen = surfaceGravity("5.972", "24", "6.371", "6")
        screen.chip("Share").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button leads to a request for both storage permissions.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(screen.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // Empties the queue of started activities, so the null check below sees only what the
        // second attempt starts.
        shadowOf(screen.activity).clearNextStartedActivities()

        screen.chip("Share").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen.activity).getBoolean(screen.activity.getString(R.string.isPermissionGranted), false))
        assertEquals(null, shadowOf(screen.activity).nextStartedActivity)
    }

    @Test
    fun forceBetweenTwoBodies() {
        val screen = Screen.open(HC9G::class.java, R.id.fBodies)
        // 5 x 10^3 kg and 2 x 10^24 kg, 1 m apart: 6.673 x 5 x 2 = 66.73, power 3 + 24 - 11 = 16
        screen.type(R.id.mA_i to "5", R.id.mAP_i to "3", R.id.mB_i to "2", R.id.mBP_i to "24", R.id.dist_i to "1", R.id.distP_i to "0")
        screen.click(R.id.calc_IVM)
        assertEquals("66.73 x 10 ^ 16 N", screen.text(R.id.ans_IVM))
        assertTrue(screen.page().contains("f = 66.73 \\times 10 ^{16} N"))

        // Share from the force calculator also sends its image through the app's FileProvider
        // authority.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.chip("Share").performClick()
        assertEquals(BuildConfig.APPLICATION_ID + ".provider", screen.shared().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        screen.click(R.id.clear_IVM)
        assertEquals("", screen.text(R.id.mBP_i))
        // A lone dot in the distance field is an incomplete number.
        screen.type(R.id.dist_i to ".")
        assertEquals("Enter a complete number", screen.error(R.id.dist_e))
    }

    @Test
    fun smallForcesKeepTheirDigitsInAnyLocale() {
        val locale = Locale.getDefault()
        // The German locale writes decimals with a comma; the answer and steps must still use a
        // point.
        Locale.setDefault(Locale.GERMANY)
        try {
            val screen = Screen.open(HC9G::class.java, R.id.fBodies)
            // 1 kg and 1 kg, 100 m apart: 6.673 / 10000 = 0.0006673, power -11
            screen.type(R.id.mA_i to "1", R.id.mAP_i to "0", R.id.mB_i to "1", R.id.mBP_i to "0", R.id.dist_i to "100", R.id.distP_i to "0")
            screen.click(R.id.calc_IVM)
            // 0.0006673 with power -11 is printed as 6.673E-15.
            assertEquals("6.673E-15 N", screen.text(R.id.ans_IVM))
            // The second step puts G m1 m2 over r², once.
            assertTrue(screen.page().contains("f = \\frac{ 6.673 \\times 10^{-11} }{ {100 \\times 100 } }"))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
