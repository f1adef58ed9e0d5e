/*
 * Hosts several sound calculators in one activity: a navigation drawer lists them, and picking one
 * swaps the matching fragment into the container and sets the toolbar title. On a fresh start, the
 * calculator is chosen from a preference written by the launching screen, and that preference is
 * reset to "nothing" once read. Picks made from the drawer also push their name into a two-slot
 * recent list in the default shared preferences. Back opens the drawer first, and a second back
 * while it is open returns to HC9.
 */
package com.a3.apurv.phyCalc

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import com.a3.apurv.phyCalc.databinding.ActivityHc9sBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable

class HC9S : AppCompatActivity() {

    private lateinit var binding: ActivityHc9sBinding
    /**
     * Assigned in uiManager, which onCreate calls before any calculator is shown; the home button
     * and the drawer listener both depend on it.
     */
    private lateinit var drawerLayout: DrawerLayout

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityHc9sBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val materialToolbar : MaterialToolbar= findViewById(R.id.toolbar)

        setSupportActionBar(materialToolbar)
        // Clears the activity title so the action bar starts blank; myTitle then writes each
        // calculator's name straight onto the toolbar.
        title=null

        // Runs before the fragment choice below, so the drawer and its listener are wired up
        // before the first calculator appears.
        uiManager()

        val preferences = PreferenceManager.getDefaultSharedPreferences(this)


        /**
         * Opens the fragment chosen by the launching chip, then clears that choice
         */


        // A recreated activity, as after a rotation, gets back the calculator it showed; only
        // its title is set again.
        if (savedInstanceState != null) {
            myTitle(savedInstanceState.getCharSequence("title").toString())
        } else when(preferences.getString(getString(R.string.launchedFromChipForSound),"nothing")){
            "nothing" -> {

                // "nothing" is both the default and the value written back at 99, so a launch
                // without a chip choice opens the mLambda calculator.
                mLambda()

            }
            getString(R.string.lambda) -> {

                mLambda()

            }
            getString(R.string.frequency) -> {

                mFreq()

            }
            getString(R.string.velocity) -> {

                mVel()

            }
            getString(R.string.echo) -> {

                mEcho()

            }
            getString(R.string.timeP) -> {

                mTimeP()

            }
            // This key is the frequency string plus " Time", the same value the drawer's
            // R.id.frequency branch stores, so it opens mTFreq rather than mFreq.
            getString(R.string.frequency)+" Time" -> {

                mTFreq()

            }
            else -> {

                // Any other stored value falls back to the mLambda calculator.
                mLambda()
            }
        }

        // Runs on every onCreate, including recreation, so a chip choice is used once; commit
        // writes synchronously before continuing.
        preferences.edit().putString(getString(R.string.launchedFromChipForSound),"nothing").commit()

        (binding.toolbar.background as MaterialShapeDrawable).apply {
            // Rounds all four toolbar corners with a 105-pixel radius; the cast requires the
            // toolbar background to be a MaterialShapeDrawable.
            shapeAppearanceModel = this.shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 105f)
                .build()
        }

        // Transparent system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.window.navigationBarDividerColor = ContextCompat.getColor(this, android.R.color.transparent)
            this.window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            this.window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            // Lets content draw behind the now transparent bars; the listener below adds the
            // system-bar top inset as padding on the app bar, and CONSUMED stops its children from
            // applying the same inset again.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { layoutInsets, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                layoutInsets.updatePadding(top = insets.top)
                WindowInsetsCompat.CONSUMED
            }
        }

    }

    private fun uiManager(){


        val preferences = PreferenceManager.getDefaultSharedPreferences(this)

        val editor = preferences.edit()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Swaps the up arrow for a hub icon; its clicks arrive as android.R.id.home, which
        // onOptionsItemSelected uses to open the drawer.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_outline_hub_24px)

        drawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.navigation)

        navigationView.setNavigationItemSelectedListener { item ->
            // Handle menu item selection
            item.isChecked = true
            // The drawer closes before the fragment swap, and the listener returns true so the
            // tapped item stays checked.
            drawerLayout.closeDrawers()
            when (item.itemId) {

                R.id.lambda -> {
                    mLambda()
                    // Shifts the recent list: if slot 1 held echo and lambda is picked, slot 2
                    // becomes echo and slot 1 lambda; picking lambda twice leaves lambda in both
                    // slots.
                    val recent1 = preferences.getString(getString(R.string.recentSound_1), "nothing")
                    editor.putString(getString(R.string.recentSound_2), recent1).commit()
                    editor.putString(getString(R.string.recentSound_1), getString(R.string.lambda)).commit()
                }

                R.id.echo -> {
                    mEcho()
                    val recent1 = preferences.getString(getString(R.string.recentSound_1), "nothing")
                    editor.putString(getString(R.string.recentSound_2), recent1).commit()
                    editor.putString(getString(R.string.recentSound_1), getString(R.string.echo)).commit()
                }

                R.id.frequency -> {
                    mTFreq()
                    val recent1 = preferences.getString(getString(R.string.recentSound_1), "nothing")
                    editor.putString(getString(R.string.recentSound_2), recent1).commit()
                    // Stored with the " Time" suffix so that onCreate's launch check can tell this
                    // calculator from R.id.freq's.
                    editor.putString(getString(R.string.recentSound_1), getString(R.string.frequency)+" Time").commit()
                }
                // R.id.freq opens mFreq, while R.id.frequency above opens mTFreq.
                R.id.freq -> {
                    mFreq()
                    val recent1 = preferences.getString(getString(R.string.recentSound_1), "nothing")
                    editor.putString(getString(R.string.recentSound_2), recent1).commit()
                    editor.putString(getString(R.string.recentSound_1), getString(R.string.frequency)).commit()
                }

                R.id.velocity -> {
                    mVel()
                    val recent1 = preferences.getString(getString(R.string.recentSound_1), "nothing")
                    editor.putString(getString(R.string.recentSound_2), recent1).commit()
                    editor.putString(getString(R.string.recentSound_1), getString(R.string.velocity)).commit()
                }
                R.id.timeP -> {
                    mTimeP()
                    val recent1 = preferences.getString(getString(R.string.recentSound_1), "nothing")
                    editor.putString(getString(R.string.recentSound_2), recent1).commit()
                    editor.putString(getString(R.string.recentSound_1), getString(R.string.timeP)).commit()
                }
            }
            true
        }

    }

    private fun mVel() {
        var title = getString(R.string.velocity)
        myTitle(title)

        val fragment = SVFragment()
        // replace drops whatever calculator was in the container, and without a back stack entry,
        // back never returns to the previous one.
        fragmentManager!!.beginTransaction().replace(R.id.container, fragment).commit()

    }

    private fun mTimeP() {
        var title = getString(R.string.timeP)
        myTitle(title)

        val fragment = STFragment()
        fragmentManager!!.beginTransaction().replace(R.id.container, fragment).commit()

    }

    private fun mTFreq() {
        // Uses the same title as mFreq, so the toolbar alone does not show which of the two
        // frequency calculators is open.
        var title = getString(R.string.frequency)
        myTitle(title)

        val fragment = STFFragment()
        fragmentManager!!.beginTransaction().replace(R.id.container, fragment).commit()

    }

    private fun mEcho() {
        var title = getString(R.string.echo)
        myTitle(title)

        val fragment = SEFragment()
        fragmentManager!!.beginTransaction().replace(R.id.container, fragment).commit()

    }

    private fun mLambda() {
        var title = getString(R.string.lambda)
        myTitle(title)

        val fragment = SLFragment()
        fragmentManager!!.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun mFreq() {
        var title = getString(R.string.frequency)
        myTitle(title)

        val fragment = SFFragment()
        fragmentManager!!.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun onBackPressed() {
        // The first back opens the drawer; a back while it is open starts HC9 with a left-slide
        // animation and finishes this activity.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            startActivity(Intent(this,HC9::class.java))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate menu to add items to action bar if it is present.
        menuInflater.inflate(R.menu.class9menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share -> {
                // Share only shows a toast and returns false.
                Toast.makeText(this, "Share", Toast.LENGTH_SHORT)
                    .show()
                false
            }
            android.R.id.home -> {
                drawerLayout.openDrawer(GravityCompat.START)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the toolbar title is saved; onCreate reads it back under the same "title" key when
        // the activity is recreated.
        outState.putCharSequence("title", binding.toolbar.title)
    }

    private fun myTitle(title:String){
        binding.toolbar.title = title

    }
    private fun toast(s:String){
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
    private fun disableNavigationViewScrollbars(navigationView: NavigationView?) {
        // With a null view this does nothing; otherwise it casts the first child to
        // NavigationMenuView and hides its vertical scrollbar.
        if (navigationView != null) {
            (navigationView.getChildAt(0) as NavigationMenuView).isVerticalScrollBarEnabled =
                false
        }
    }
}
