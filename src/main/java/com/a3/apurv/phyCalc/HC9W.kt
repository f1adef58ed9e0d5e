/*
 * Hosts a set of calculator screens, one at a time, in the view with id container, and lets the
 * user switch between them from a navigation drawer. onCreate inflates the layout and calls
 * uiManager to set up the toolbar, window insets and drawer listener. It then reads a launch key
 * from the default shared preferences to pick the first screen, and resets that key to "nothing".
 * Each screen method sets the toolbar title and replaces the fragment in the container. A drawer
 * choice also shifts the two recent-work entries in shared preferences. The toolbar title is saved
 * in onSaveInstanceState and set again when the activity is recreated.
 */
package com.a3.apurv.phyCalc

import android.app.Fragment
import android.content.Intent
import android.preference.PreferenceManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.a3.apurv.phyCalc.databinding.ActivityHc9wBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable

class HC9W : AppCompatActivity() {
    /**
     * Set first thing in onCreate; myTitle, uiManager and onSaveInstanceState all read the toolbar
     * through it.
     */
    private lateinit var binding: ActivityHc9wBinding
    /**
     * Assigned only inside uiManager, so onOptionsItemSelected relies on uiManager having run in
     * onCreate before any menu click.
     */
    private lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHc9wBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Toolbar
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Clears the label the action bar would take from the activity, so the toolbar shows only
        // what myTitle sets.
        title = null
        // Runs before a screen is chosen, so the drawer listener and inset handling are in place
        // when the first fragment appears.
        uiManager()
        // Open the calculator chosen before launch
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPreferences.edit()
        // Falls back to "nothing" when the key is absent. Two stored values are composites, mass +
        // " KE" and energy + " Power". They tell apart screens whose base strings are shared, and
        // they match exactly what the drawer listener writes to recentWork_1.
        val workMode = sharedPreferences.getString(getString(R.string.launchedFromChipForWork), "nothing")
        // A recreated activity, as after a rotation, gets back the calculator it showed; only
        // its title is set again.
        if (savedInstanceState != null) {
            myTitle(savedInstanceState.getCharSequence("title").toString())
        } else if (workMode == "nothing") {
            myWorkDone()
        } else if (workMode == getString(R.string.WorkDone)) {
            myWorkDone()
        } else if (workMode == getString(R.string.force)) {
            mForce()
        } else if (workMode == getString(R.string.dist)) {
            mDist()
        } else if (workMode == getString(R.string.pe)) {
            showPotentialEnergy()
        } else if (workMode == getString(R.string.mass)) {
            mMass()
        } else if (workMode == getString(R.string.height)) {
            mHeight()
        } else if (workMode == getString(R.string.ke)) {
            showKineticEnergy()
        } else if (workMode == getString(R.string.mass) + " KE") {
            mMassKe()
        } else if (workMode == getString(R.string.velocity)) {
            showVelocity()
        } else if (workMode == getString(R.string.power)) {
            mPower()
        } else if (workMode == getString(R.string.energy) + " Power") {
            showEnergy()
        } else if (workMode == getString(R.string.tim)) {
            showTime()
        } else {
            myWorkDone()
        }
        // The key is cleared after every start, recreations included, so a later launch with no
        // fresh choice opens the default screen. commit writes synchronously.
        editor.putString(getString(R.string.launchedFromChipForWork), "nothing").commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate when savedInstanceState is not null.
        outState.putCharSequence("title", binding.toolbar.title)
    }

    /**
     * Like every screen method here, it sets the title and then replaces whatever fragment the
     * container holds. Nothing is added to the back stack, so Back never returns to the previous
     * screen; onBackPressed handles Back instead.
     */
    private fun showEnergy() {
        val title = getString(R.string.energy)
        myTitle(title)
        val fragment: Fragment = EPWFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    private fun mDist() {
        val title = getString(R.string.dist)
        myTitle(title)
        val fragment: Fragment = WDFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    /**
     * The preference editor made here is captured by the drawer listener and reused for every
     * later selection.
     */
    private fun uiManager() {
        val context = this
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPreferences.edit()
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_outline_hub_24px)
        }
        // The cast assumes the toolbar background is a MaterialShapeDrawable. The 105f radius is
        // in pixels and rounds all four corners.
        val background = binding.toolbar.background as MaterialShapeDrawable
        background.shapeAppearanceModel = background.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 105f)
                .build()
        // Inset handler
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.navigationBarDividerColor = ContextCompat.getColor(context, android.R.color.transparent)
            window.navigationBarColor = ContextCompat.getColor(context, android.R.color.transparent)
            window.statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
            // With the window drawn edge to edge, the listener below adds the status-bar height as
            // top padding to the app bar, so the toolbar sits under the status bar. Returning
            // CONSUMED stops the insets from reaching the app bar's children.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v: View, windowInsets: WindowInsetsCompat ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(v.paddingLeft, insets.top, v.paddingRight, v.paddingBottom)
                WindowInsetsCompat.CONSUMED
            }
        }
        drawerLayout = findViewById(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.navigation)
        // For each item, the listener checks it, closes the drawer, shows the screen, and then
        // shifts the history. The old recentWork_1 moves to recentWork_2, then the new name goes
        // into recentWork_1. For example, with recentWork_1 = force, choosing Height gives
        // recentWork_2 = force and recentWork_1 = height. Swapping the two writes would copy the
        // new name into both slots.
        navigationView.setNavigationItemSelectedListener { menuItem: MenuItem ->
            menuItem.isChecked = true
            drawerLayout.closeDrawers()
            when (menuItem.itemId) {
                R.id.Height -> {
                    mHeight()
                    // The old recentWork_1 is read through sharedPreferences before this branch
                    // overwrites it. A missing entry yields "nothing".
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.height)).commit()
                }
                R.id.Force -> {
                    mForce()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.force)).commit()
                }
                R.id.Mass -> {
                    mMass()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.mass)).commit()
                }
                R.id.KE -> {
                    showKineticEnergy()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.ke)).commit()
                }
                R.id.PE -> {
                    showPotentialEnergy()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.pe)).commit()
                }
                R.id.WorkDone -> {
                    myWorkDone()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.WorkDone)).commit()
                }
                R.id.MassKE -> {
                    mMassKe()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    // Written as mass + " KE" so onCreate can tell this screen from the plain mass
                    // screen, which stores only mass.
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.mass) + " KE").commit()
                }
                R.id.velocity -> {
                    showVelocity()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.velocity)).commit()
                }
                R.id.power -> {
                    mPower()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.power)).commit()
                }
                R.id.time -> {
                    showTime()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.tim)).commit()
                }
                R.id.dist -> {
                    mDist()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.dist)).commit()
                }

                R.id.Energy -> {
                    showEnergy()
                    editor.putString(getString(R.string.recentWork_2), sharedPreferences.getString(getString(R.string.recentWork_1), "nothing")).commit()
                    // The " Power" suffix matches the comparison in onCreate that opens the energy
                    // screen.
                    editor.putString(getString(R.string.recentWork_1), getString(R.string.energy) + " Power").commit()
                }
            }
            // Returning true marks the item as handled, so the drawer shows it as selected.
            true
        }
    }

    /**
     * Back first opens the drawer. A second Back while the drawer is open starts HC9 with a
     * left-slide animation and finishes this activity.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            // The drawer is looked up again by id here rather than through the drawerLayout field.
            startActivity(Intent(this, HC9::class.java))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        }
    }

    /*
     * Fragment switching methods
     */
    private fun showTime() {
        val title = getString(R.string.tim)
        myTitle(title)
        val fragment: Fragment = TPWFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    private fun mPower() {
        val title = getString(R.string.power)
        myTitle(title)
        val fragment: Fragment = PWFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    private fun showVelocity() {
        val title = getString(R.string.velocity)
        myTitle(title)
        val fragment: Fragment = KVFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    /**
     * Uses the same title as mMass but a different fragment. After recreation only the title is
     * restored, and the shown fragment comes from the fragment manager, not from the title.
     */
    private fun mMassKe() {
        val title = getString(R.string.mass)
        myTitle(title)
        val fragment: Fragment = MWKFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    private fun showKineticEnergy() {
        val title = getString(R.string.ke)
        myTitle(title)
        val fragment: Fragment = WKEFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    /**
     * Shares its title with mMassKe; the two differ only in the fragment placed in the container.
     */
    private fun mMass() {
        val title = getString(R.string.mass)
        myTitle(title)
        val fragment: Fragment = MPWFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    private fun mHeight() {
        val title = getString(R.string.height)
        myTitle(title)
        val fragment: Fragment = HPWFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    private fun showPotentialEnergy() {
        val title = getString(R.string.pe)
        myTitle(title)
        val fragment: Fragment = PEWFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    private fun mForce() {
        val title = getString(R.string.force)
        myTitle(title)
        val fragment: Fragment = WFFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    /**
     * Default screen, used when the launch key is "nothing", WorkDone or unrecognised.
     */
    private fun myWorkDone() {
        val title = getString(R.string.WorkDone)
        myTitle(title)
        val fragment: Fragment = WFragment()
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    /*
     * Creating Menu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates class9menu into the options menu; returning true lets the menu be shown.
        val inflater = menuInflater
        inflater.inflate(R.menu.class9menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button shows the hub icon set in uiManager and opens the drawer from the
            // start side.
            android.R.id.home -> {
                drawerLayout.openDrawer(GravityCompat.START)
                true
            }

            // Only shows a short toast. Returning false leaves the item unconsumed, so normal menu
            // processing continues.
            R.id.share -> {
                toast("Share")
                false
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The title set here is also what onSaveInstanceState stores and onCreate restores.
     */
    private fun myTitle(title: String) {
        binding.toolbar.title = title
    }

    private fun toast(str: String) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null view does nothing. Otherwise the drawer's first child is cast to NavigationMenuView
     * and its vertical scrollbar is hidden.
     */
    private fun disableNavigationViewScrollbars(navigationView: NavigationView?) {
        if (navigationView != null) {
            val navigationMenuView = navigationView.getChildAt(0) as NavigationMenuView
            navigationMenuView.isVerticalScrollBarEnabled = false
        }
    }
}
