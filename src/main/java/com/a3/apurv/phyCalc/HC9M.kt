/*
 * Shows one of five calculator fragments in a single container. The first screen comes from a
 * launch hint in the default shared preferences, and later ones come from a bottom navigation bar.
 * Each screen method sets the toolbar title and then replaces the container's fragment, so the
 * toolbar title is what onSaveInstanceState keeps across recreation. Every bottom navigation pick
 * also shifts a two-entry recent list in the same preferences. The toolbar gets rounded corners,
 * and on Android 10 and later the window draws behind transparent system bars.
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
import com.a3.apurv.phyCalc.databinding.ActivityHc9MBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable

class HC9M : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHc9MBinding
    /**
     * For a pick, this shows the matching screen, moves the current first recent entry into the
     * second slot and stores the new title first. For example, with recentMotion_1 holding the
     * distance title, picking time leaves recentMotion_2 = distance title and recentMotion_1 =
     * time title.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            val s = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = s.edit()
            when (item.itemId) {
                R.id.iVel -> {
                    IVEL()
                    // Read before the first slot is overwritten two lines down; a key never
                    // written yields "nothing", which is then copied into the second slot.
                    val recent1 = s.getString(getString(R.string.recentMotion_1), "nothing")
                    // commit() writes synchronously and returns a success flag that is not checked
                    // here; the same editor is committed again on the next line with the new first
                    // entry.
                    editor.putString(getString(R.string.recentMotion_2), recent1).commit()
                    editor.putString(getString(R.string.recentMotion_1), getString(R.string.initial_v)).commit()
                    // Returning true tells the bar to show this item as selected.
                    return@OnNavigationItemSelectedListener true
                }
                R.id.fVel -> {
                    myTitle(getString(R.string.final_v))
                    FVEL()
                    val recent1 = s.getString(getString(R.string.recentMotion_1), "nothing")
                    editor.putString(getString(R.string.recentMotion_2), recent1).commit()
                    editor.putString(getString(R.string.recentMotion_1), getString(R.string.final_v)).commit()
                    return@OnNavigationItemSelectedListener true
                }
                R.id.ace -> {
                    ACE()
                    val recent1 = s.getString(getString(R.string.recentMotion_1), "nothing")
                    editor.putString(getString(R.string.recentMotion_2), recent1).commit()
                    editor.putString(getString(R.string.recentMotion_1), getString(R.string.ace)).commit()
                    return@OnNavigationItemSelectedListener true
                }
                R.id.dist -> {
                    DIST()
                    val recent1 = s.getString(getString(R.string.recentMotion_1), "nothing")
                    editor.putString(getString(R.string.recentMotion_2), recent1).commit()
                    editor.putString(getString(R.string.recentMotion_1), getString(R.string.dist)).commit()
                    return@OnNavigationItemSelectedListener true
                }
                R.id.tim -> {
                    Tim()
                    val recent1 = s.getString(getString(R.string.recentMotion_1), "nothing")
                    editor.putString(getString(R.string.recentMotion_2), recent1).commit()
                    editor.putString(getString(R.string.recentMotion_1), getString(R.string.tim)).commit()
                    return@OnNavigationItemSelectedListener true
                }
            }
            // Only ids not matched above reach this; false keeps the bar's current selection.
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHc9MBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        val navView: BottomNavigationView = findViewById(R.id.hc9m_bottom_navigation)
        // Attached before the launch hint is applied. Setting selectedItemId below behaves like a
        // tap, so it runs this listener too, which shows the screen again and pushes it into the
        // recent list.
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        val s = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as "nothing", the same value written back at the end of onCreate.
        val launchedFrom = s.getString(getString(R.string.launchedFromChip), "nothing")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The cast requires the toolbar background to be a MaterialShapeDrawable; any other
        // drawable throws ClassCastException here.
        val background: Drawable = binding.toolbar.background
        (background as MaterialShapeDrawable).shapeAppearanceModel =
            background.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 105f)
                .build()
        // Only API 29 and later get transparent bars and edge-to-edge drawing; older versions keep
        // the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.navigationBarDividerColor = ContextCompat.getColor(this, android.R.color.transparent)
            window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Once the decor no longer fits system windows, the app bar would sit under the status
            // bar. This pads its top by the system bar inset, for example 63 px of inset gives 63
            // px of top padding. CONSUMED stops the insets from reaching child views.
            ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v: View, insets: WindowInsetsCompat ->
                val top: Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        // A missing hint, or one that matches no calculator title, opens initial velocity without
        // changing the selected item.
        // A recreated activity, as after a rotation, gets back the calculator it showed; only
        // its title is set again.
        if (savedInstanceState != null) {
            myTitle(savedInstanceState.getCharSequence("title").toString())
        } else if (launchedFrom == "nothing") {
            IVEL()
        } else if (launchedFrom == getString(R.string.initial_v)) {
            IVEL()
            navView.selectedItemId = R.id.iVel
        } else if (launchedFrom == getString(R.string.final_v)) {
            FVEL()
            navView.selectedItemId = R.id.fVel
        } else if (launchedFrom == getString(R.string.ace)) {
            ACE()
            navView.selectedItemId = R.id.ace
        } else if (launchedFrom == getString(R.string.dist)) {
            DIST()
            navView.selectedItemId = R.id.dist
        } else if (launchedFrom == getString(R.string.tim)) {
            Tim()
            navView.selectedItemId = R.id.tim
        } else {
            IVEL()
        }
        // Clears the hint so that a later start without a new hint takes the "nothing" branch.
        s.edit().putString(getString(R.string.launchedFromChip), "nothing").commit()
    }

    /**
     * Stores the shown title so the recreation branch in onCreate can set it again.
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
     * share shows a toast and returns false, so normal menu handling goes on; the up arrow starts
     * HC9 as a new activity and does not finish this one.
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
     * Sets the title first, then queues a replace of whatever fragment the container holds with a
     * new instance. commit() is asynchronous, so the swap runs on a later main-thread pass.
     */
    private fun IVEL() {
        myTitle(getString(R.string.initial_v))
        val fragment: Fragment = IVMFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Same title-then-replace steps as IVEL, using the final velocity title and fragment.
     */
    private fun FVEL() {
        myTitle(getString(R.string.final_v))
        val fragment: Fragment = FVMFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun ACE() {
        myTitle(getString(R.string.ace))
        val fragment: Fragment = ACEFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun DIST() {
        myTitle(getString(R.string.dist))
        val fragment: Fragment = DISTFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun Tim() {
        myTitle(getString(R.string.tim))
        val fragment: Fragment = TMFragment()
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Writes straight to the bound toolbar, the same title onSaveInstanceState reads back.
     */
    private fun myTitle(a: String) {
        binding.toolbar.title = a
    }

    private fun toast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
