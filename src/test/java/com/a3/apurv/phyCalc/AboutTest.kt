/*
 * Drives the About screen under Robolectric to check that its theme rows change AppCompat's night
 * mode and that the choice is saved, and that the join button fires a view intent.
 */
package com.a3.apurv.phyCalc

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    /**
     * A night mode change recreates every activity that AppCompat knows of, and the activities of
     * earlier tests in this sandbox are still registered: forget them.
     */
    @Before
    fun forgetEarlierActivities() {
        // The field is private and static, so it is opened by reflection and read with a null
        // receiver.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    @Test
    fun themeRowsSwitchTheNightModeAndAreRestored() {
        // setup() takes the activity through create, start and resume, so its click handlers are
        // live.
        val about = Robolectric.buildActivity(About::class.java).setup().get()
        val dark = about.findViewById<ToggleButton>(R.id.subDarkModeSwitch)
        val auto = about.findViewById<ToggleButton>(R.id.subAutoThemeSwitch)
        assertEquals("5.0.251", about.findViewById<TextView>(R.id.version).text.toString())
        // nothing saved yet: auto theme on, dark mode off
        assertTrue(auto.isChecked)
        assertFalse(dark.isChecked)

        // Clicking the dark mode row turns dark mode on and auto theme off, and saves both flags
        // under the theme preferences.
        about.findViewById<android.view.View>(R.id.darkMode).performClick()
        assertTrue(dark.isChecked)
        assertFalse(auto.isChecked)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val pref = about.getSharedPreferences("theme", Context.MODE_PRIVATE)
        assertTrue(pref.getBoolean("DarkMode", false))
        assertFalse(pref.getBoolean("AutoTheme", true))

        // The night mode change recreates the screen.
        shadowOf(Looper.getMainLooper()).idle()
        // A new instance is built so the toggles are set from the saved preferences, not from the
        // earlier activity's state.
        val reopened = Robolectric.buildActivity(About::class.java).setup().get()
        assertTrue(reopened.findViewById<ToggleButton>(R.id.subDarkModeSwitch).isChecked)
        assertFalse(reopened.findViewById<ToggleButton>(R.id.subAutoThemeSwitch).isChecked)

        // The first click turns auto theme on and follows the system; the second turns it off
        // again and falls back to MODE_NIGHT_NO, with AutoTheme saved as false.
        reopened.findViewById<android.view.View>(R.id.AutoTheme).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertFalse(reopened.findViewById<ToggleButton>(R.id.subDarkModeSwitch).isChecked)
        reopened.findViewById<android.view.View>(R.id.AutoTheme).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertFalse(pref.getBoolean("AutoTheme", true))
    }

    @Test
    fun joinOpensTheCommunityLink() {
        val about = Robolectric.buildActivity(About::class.java).setup().get()
        about.findViewById<android.view.View>(R.id.join_button).performClick()
        // Robolectric records the started intent instead of launching it, so its action and data
        // can be checked.
        val started = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://chat.example/community", started.dataString)
    }
}
