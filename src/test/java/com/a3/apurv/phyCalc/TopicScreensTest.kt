/*
 * Checks the topic screens, each of which swaps calculator fragments into one container.
 * checkScreen launches a screen and confirms its first fragment and toolbar title. It then picks
 * each item through the screen's own control, a bottom bar or a navigation drawer, and checks that
 * the item's title is pushed onto a recent-list preference that shifts its last value down one
 * slot. After the picks, bottomBar and drawer check how the screen leaves for the home activity
 * HC9. Every test lists its items ending on the first calculator, so the screen finishes where it
 * started.
 */
package com.a3.apurv.phyCalc

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopicScreensTest {
    /**
     * One menu entry: the id picked, the fragment class expected in the container, and the title
     * string resource expected on the toolbar.
     */
    private class Item(val id: Int, val fragment: Class<*>, val title: Int)

    /** Opens the screen, checks its first calculator, then picks each item in turn. */
    private fun <T : AppCompatActivity> checkScreen(screen: Class<T>, first: Item, recent: Int, items: List<Item>, pick: (T, Int) -> Unit): T {
        /**
         * setup() takes the activity to resumed, so the first fragment and the toolbar are in
         * place before the first check.
         */
        val controller = Robolectric.buildActivity(screen).setup()
        val activity = controller.get()
        assertShows(activity, first)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val recentKey = activity.getString(recent)
        /**
         * The older slot's key is the recent key with its last character replaced by "2", for
         * example a key ending in "_1" becomes the same key ending in "_2".
         */
        val olderKey = recentKey.dropLast(1) + "2"
        for (item in items) {
            // "nothing" stands in for an unset recent key, so the later check expects the older
            // key to hold exactly what was there before, including this default.
            val before = prefs.getString(recentKey, "nothing")
            pick(activity, item.id)
            // Runs the work the pick posted to the main looper, so the fragment swap and title
            // change are done before the checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertShows(activity, item)
            assertEquals(before, prefs.getString(olderKey, null))
            // The recent entry only has to start with the title, so anything the screen appends
            // after it is not checked.
            assertTrue(prefs.getString(recentKey, "")!!.startsWith(activity.getString(item.title)))
        }
        // A rotation recreates the screen, which keeps the calculator on show and its title.
        pick(activity, items.first().id)
        /**
         * recreate() builds a new activity, so the checks and the return value use
         * controller.get() rather than the stale activity.
         */
        controller.recreate()
        assertShows(controller.get(), items.first())
        return controller.get()
    }

    private fun assertShows(activity: Activity, item: Item) {
        // The fragment is looked up through the framework fragmentManager, and the !! fails the
        // test if the container holds no fragment.
        assertEquals(item.fragment, activity.fragmentManager.findFragmentById(R.id.container)!!.javaClass)
        // Some screens give two entries the same title, such as mass or frequency, so the fragment
        // class is what tells those entries apart.
        assertEquals(activity.getString(item.title), activity.findViewById<MaterialToolbar>(R.id.toolbar).title.toString())
    }

    private fun <T : AppCompatActivity> bottomBar(screen: Class<T>, bar: Int, first: Item, recent: Int, vararg items: Item) {
        // Picking sets the bar's selectedItemId, which fires the same selection path as a tap.
        val activity = checkScreen(screen, first, recent, items.toList()) { a, id -> a.findViewById<BottomNavigationView>(bar).selectedItemId = id }
        shadowOf(activity).clickMenuItem(android.R.id.home)
        // On bottom-bar screens, the home button starts HC9.
        assertEquals(HC9::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun <T : AppCompatActivity> drawer(screen: Class<T>, first: Item, recent: Int, vararg items: Item) {
        // Drawer picks go through the menu's performIdentifierAction, as a tap on a drawer entry
        // does.
        val activity = checkScreen(screen, first, recent, items.toList()) { a, id ->
            a.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(id, 0)
        }
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Nothing draws under Robolectric, so the drawer's slide is stepped by hand.
        val settle = { repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); drawer.computeScroll() } }
        // On drawer screens, the home button opens the drawer instead of leaving.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Closing without animation leaves the drawer shut at once, with no slide for settle to
        // finish.
        drawer.closeDrawer(GravityCompat.START, false)
        // Per the checks below, a back press with the drawer shut reopens it and keeps the screen
        // alive. A second press, with the drawer open, finishes the screen and starts HC9.
        activity.onBackPressed()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(HC9::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * The first pick, fVel, is also the item shown across the rotation in checkScreen.
     */
    @Test
    fun motion() = bottomBar(HC9M::class.java, R.id.hc9m_bottom_navigation, Item(0, IVMFragment::class.java, R.string.initial_v), R.string.recentMotion_1,
        Item(R.id.fVel, FVMFragment::class.java, R.string.final_v), Item(R.id.ace, ACEFragment::class.java, R.string.ace),
        Item(R.id.dist, DISTFragment::class.java, R.string.dist), Item(R.id.tim, TMFragment::class.java, R.string.tim),
        Item(R.id.iVel, IVMFragment::class.java, R.string.initial_v))

    @Test
    fun force() = bottomBar(HC9F::class.java, R.id.hc9f_bottom_navigation, Item(0, FFragment::class.java, R.string.force), R.string.recentForce_1,
        Item(R.id.mass, MFFragment::class.java, R.string.mass), Item(R.id.ace, AFFragment::class.java, R.string.ace),
        Item(R.id.conserveM, FConserveMFragment::class.java, R.string.conserveM), Item(R.id.force, FFragment::class.java, R.string.force))

    /**
     * The gravity screen is looked up through the motion bar's id, hc9m_bottom_navigation.
     */
    @Test
    fun gravity() = bottomBar(HC9G::class.java, R.id.hc9m_bottom_navigation, Item(0, GAFragment::class.java, R.string.gravity_G), R.string.recentGravity_1,
        Item(R.id.fBodies, GFFragment::class.java, R.string.f_bodies), Item(R.id.gravity, GAFragment::class.java, R.string.gravity_G))

    @Test
    fun floatation() = bottomBar(HC9Float::class.java, R.id.hc9f_bottom_navigation, Item(0, DFloatFragment::class.java, R.string.density), R.string.recentFloat_1,
        Item(R.id.mass, MDFloatFragment::class.java, R.string.mass), Item(R.id.volume, VDFloatFragment::class.java, R.string.volume),
        Item(R.id.density, DFloatFragment::class.java, R.string.density))

    @Test
    fun pressure() = bottomBar(HC9P::class.java, R.id.hc9f_bottom_navigation, Item(0, PFragment::class.java, R.string.floatP), R.string.recentPressure_1,
        Item(R.id.Height, HPFragment::class.java, R.string.height), Item(R.id.Den, DPFragment::class.java, R.string.density_pressure_is_given),
        Item(R.id.Pressure, PFragment::class.java, R.string.floatP))

    /**
     * R.string.mass titles both the Mass and MassKE entries, which differ only in fragment class.
     */
    @Test
    fun work() = drawer(HC9W::class.java, Item(0, WFragment::class.java, R.string.WorkDone), R.string.recentWork_1,
        Item(R.id.Force, WFFragment::class.java, R.string.force), Item(R.id.dist, WDFragment::class.java, R.string.dist),
        Item(R.id.PE, PEWFragment::class.java, R.string.pe), Item(R.id.Mass, MPWFragment::class.java, R.string.mass),
        Item(R.id.Height, HPWFragment::class.java, R.string.height), Item(R.id.KE, WKEFragment::class.java, R.string.ke),
        Item(R.id.MassKE, MWKFragment::class.java, R.string.mass), Item(R.id.velocity, KVFragment::class.java, R.string.velocity),
        Item(R.id.power, PWFragment::class.java, R.string.power), Item(R.id.Energy, EPWFragment::class.java, R.string.energy),
        Item(R.id.time, TPWFragment::class.java, R.string.tim), Item(R.id.WorkDone, WFragment::class.java, R.string.WorkDone))

    @Test
    fun sound() = drawer(HC9S::class.java, Item(0, SLFragment::class.java, R.string.lambda), R.string.recentSound_1,
        Item(R.id.echo, SEFragment::class.java, R.string.echo), Item(R.id.frequency, STFFragment::class.java, R.string.frequency),
        Item(R.id.freq, SFFragment::class.java, R.string.frequency), Item(R.id.velocity, SVFragment::class.java, R.string.velocity),
        Item(R.id.timeP, STFragment::class.java, R.string.timeP), Item(R.id.lambda, SLFragment::class.java, R.string.lambda))
}
