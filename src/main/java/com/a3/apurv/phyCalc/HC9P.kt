/*
 * Shows one of three calculator fragments in a single container. The first screen comes from a
 * pressure launch hint in the default shared preferences, and later ones come from a bottom
 * navigation bar. Each screen method sets the toolbar title and then replaces the container's
 * fragment, and onSaveInstanceState keeps that title across recreation. Each matched bottom
 * navigation pick shifts a two-entry recent list kept under the pressure keys. The toolbar gets
 * rounded corners, and on Android 10 and later the window draws behind transparent system bars.
 */
package com.a3.apurv.phyCalc

import android.app.Fragment
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.a3.apurv.phyCalc.databinding.ActivityHc9PBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable

class HC9P : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHc9PBinding
    private var drawerLayout: DrawerLayout? = null
    /**
     * This always returns true, so the bar marks any picked item as selected. A matched pick also
     * moves the first recent pressure entry into the second slot and stores the new screen's title
     * first. For example, recentPressure_1 = height title, then picking Den gives recentPressure_2
     * = height title and recentPressure_1 = density title.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            val s = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = s.edit()
            when (item.itemId) {

                R.id.Pressure -> {
                    Pressure()

                    // Read before the first slot is overwritten; a key never written carries
                    // "nothing" into the second slot.
                    val recent1 = s.getString(getString(R.string.recentPressure_1), "nothing")
                    editor.putString(getString(R.string.recentPressure_2), recent1).commit()
                    editor.putString(getString(R.string.recentPressure_1), getString(R.string.floatP)).commit()
                }
                R.id.Height -> {
                    Height()
                    val recent1 = s.getString(getString(R.string.recentPressure_1), "nothing")
                    editor.putString(getString(R.string.recentPressure_2), recent1).commit()
                    editor.putString(getString(R.string.recentPressure_1), getString(R.string.height)).commit()
                }
                R.id.Den -> {
                    Den()
                    val recent1 = s.getString(getString(R.string.recentPressure_1), "nothing")
                    editor.putString(getString(R.string.recentPressure_2), recent1).commit()
                    // Stores the same string that Den uses as its title.
                    editor.putString(getString(R.string.recentPressure_1),
                        getString(R.string.density_pressure_is_given)
                    ).commit()
                }
            }
            true
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHc9PBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        // Clears the title handed to the action bar until a screen method sets the toolbar title.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The cast requires a MaterialShapeDrawable background; any other drawable throws
        // ClassCastException.
        val background: Drawable = binding.toolbar.background
        (background as MaterialShapeDrawable).shapeAppearanceModel =
            background.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 105.0f)
                .build()
        // Only API 29 and later get transparent bars and drawing behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.navigationBarDividerColor = ContextCompat.getColor(this, android.R.color.transparent)
            window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Pads the app bar's top by the system bar inset so it clears the status bar; CONSUMED
            // keeps the insets from child views.
            ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v: View, insets: WindowInsetsCompat ->
                val top: Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        // The layout must contain hc9f_bottom_navigation. If it does not, this assignment throws.
        val navPView: BottomNavigationView = findViewById(R.id.hc9f_bottom_navigation)

        // The launch path below never sets selectedItemId, so starting up neither runs this
        // listener nor changes the recent list.
        navPView.setOnNavigationItemSelectedListener(
            mOnNavigationItemSelectedListener
        )
        val s = PreferenceManager.getDefaultSharedPreferences(this)
        // Uses its own hint key, separate from the launchedFromChip key that HC9M reads; a missing
        // key reads as "nothing".
        val launchedFrom = s.getString(getString(R.string.launchedFromChipForPressure), "nothing")
        // Only the screen is chosen here; the bottom navigation selection is left unchanged. A
        // floatP hint opens pressure, mass opens height, volume opens density, and anything else
        // opens pressure.
        // A recreated activity, as after a rotation, gets back the calculator it showed; only
        // its title is set again.
        if (savedInstanceState != null) {
            myTitle(savedInstanceState.getCharSequence("title").toString())
        } else if (launchedFrom == "nothing") {
            Pressure()
        }//show Pressure screen and field
        else if (launchedFrom == getString(R.string.floatP)) {
            Pressure()
        } else if (launchedFrom == getString(R.string.mass)) {
            Height()
        } else if (launchedFrom == getString(R.string.volume)) {
            Den()
        } else {
            Pressure()
        }
        // Resets the hint so that a later start without a new hint opens pressure.
        s.edit().putString(getString(R.string.launchedFromChipForPressure), "nothing").commit()
    }

    /**
     * Sets the title, then queues a replace of the container's fragment with a new instance.
     * commit() runs on a later main-thread pass.
     */
    private fun Pressure() {
        myTitle(getString(R.string.floatP))
        val fragment: Fragment = PFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun Height() {
        myTitle(getString(R.string.height))
        val fragment: Fragment = HPFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun Den() {
        myTitle(getString(R.string.density_pressure_is_given))
        val fragment: Fragment = DPFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }


    /**
     * Same title-then-replace steps as Pressure, with the mass title.
     */
    private fun Mass() {
        myTitle(getString(R.string.mass))
        val fragment: Fragment = MDFloatFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Same steps again, with the force title.
     */
    private fun Force() {
        myTitle(getString(R.string.force))
        val fragment: Fragment = FFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Keeps the toolbar title for the recreation branch in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("title", binding.toolbar.title)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.class9menu, menu)
        return true
    }

    /**
     * share shows a toast and returns false, so normal menu handling continues; the up arrow
     * starts HC9 without finishing this activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.share -> {
                toast("")
                return false
            }
            android.R.id.home -> {
                startActivity(Intent(this, HC9::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets the bound toolbar's title, which onSaveInstanceState later saves.
     */
    private fun myTitle(a: String) {
        binding.toolbar.setTitle(a)
    }

    private fun toast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
