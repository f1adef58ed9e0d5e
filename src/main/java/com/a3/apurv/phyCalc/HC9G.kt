/*
 * Hosts two gravity calculators, gravity_G (GAFragment) and f_bodies (GFFragment), one at a time
 * in R.id.container. The starting calculator comes from a preference that is read early in
 * onCreate and reset to "nothing" at its end. The bottom navigation then swaps calculators and
 * records the last two picks in a two-slot recent list. The toolbar title is saved and restored
 * across recreation, and each switch sets it before replacing the fragment.
 */
package com.a3.apurv.phyCalc

import android.content.Context
import android.content.Intent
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
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.updatePadding
import com.a3.apurv.phyCalc.databinding.ActivityHc9GBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable

class HC9G : AppCompatActivity() {

    /**
     * Set first in onCreate. myTitle and onSaveInstanceState read the toolbar through it.
     */
    private lateinit var binding: ActivityHc9GBinding

    /**
     * Neither branch returns early. Both fall through to the final true, which also covers unknown
     * ids. Each pick moves the old slot 1 value into slot 2 and writes the picked title to slot 1.
     * For example, with slot 1 holding gravity_G, picking f_bodies leaves slot 2 with gravity_G
     * and slot 1 with f_bodies. An unset slot 1 puts "nothing" into slot 2.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPref.edit()
        when (item.itemId) {
            R.id.fBodies -> {
                ForceGravity()

                // Read before the two writes, so the previous pick is moved and not overwritten.
                val grt = sharedPref.getString(getString(R.string.recentGravity_1), "nothing")
                editor.putString(getString(R.string.recentGravity_2), grt).commit()
                editor.putString(getString(R.string.recentGravity_1), getString(R.string.f_bodies)).commit()

            }
            R.id.gravity -> {
                gGravity()

                val grt = sharedPref.getString(getString(R.string.recentGravity_1), "nothing")
                editor.putString(getString(R.string.recentGravity_2), grt).commit()
                editor.putString(getString(R.string.recentGravity_1), getString(R.string.gravity_G)).commit()



            }
        }
        true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHc9GBinding.inflate(layoutInflater)
        setContentView(binding.root)



        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val navView = findViewById(R.id.hc9m_bottom_navigation) as BottomNavigationView
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        val context:Context = this
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        // Read before the window setup. The key is only reset after the fragment choice below has
        // used this value.
        val whichFragment = sharedPref.getString(getString(R.string.launchedFromChipForGravity), "nothing")


        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cast throws unless the toolbar's background is a MaterialShapeDrawable. The shape
        // then gets all four corners rounded at 105 pixels.
        val materialShapeDrawable = binding.toolbar.background as MaterialShapeDrawable

        materialShapeDrawable.shapeAppearanceModel = materialShapeDrawable.shapeAppearanceModel
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, 105.0f)
            .build()

        // From API 29 the bars turn transparent and the window draws behind them. Earlier versions
        // keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.navigationBarDividerColor =
                ContextCompat.getColor(context, android.R.color.transparent)
            window.navigationBarColor = ContextCompat.getColor(context, android.R.color.transparent)
            window.statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // The app bar is looked up by id here and padded by the status bar's top inset so the
            // toolbar is not drawn under it. CONSUMED keeps the insets from child views.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.appBarLayout)) { view, windowInsets ->
                val insets = windowInsets.getInsets(systemBars())
                view.updatePadding(top = insets.top)
                WindowInsetsCompat.CONSUMED
            }
        }



        // Both "nothing" and any unmatched value fall back to the gravity screen.
        // A recreated activity, as after a rotation, gets back the calculator it showed; only
        // its title is set again.
        if (savedInstanceState != null) {
            myTitle(savedInstanceState.getCharSequence("title").toString())
        } else if (whichFragment == "nothing") {
            gGravity()
        } else if (whichFragment == getString(R.string.gravity_G)){
            gGravity()
        } else if (whichFragment == getString(R.string.f_bodies)){
            ForceGravity()
        }else {
            gGravity()
        }

        // default launch from chip value
        sharedPref.edit().putString(getString(R.string.launchedFromChipForGravity), "nothing").commit()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.class9menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return if (id == android.R.id.home) {
            startActivity(Intent(this, HC9::class.java))
            true
        } else if (id == R.id.share) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    /**
     * Title first, then the fragment swap. Without addToBackStack, Back does not return to the
     * previous calculator. ForceGravity does the same for f_bodies with GFFragment.
     */
    private fun gGravity() {
        // Title
        val nextTitle = getString(R.string.gravity_G)
        myTitle(nextTitle)
        // Create a new fragment and a transaction.
        val nextFragment = GAFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace the fragment
        fragmentTransaction.replace(R.id.container, nextFragment)
        // Commit the transaction.
        fragmentTransaction.commit()
    }


    private fun ForceGravity() {
        // Title
        val nextTitle = getString(R.string.f_bodies)
        myTitle(nextTitle)
        // Create a new fragment and a transaction.
        val nextFragment = GFFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace the fragment
        fragmentTransaction.replace(R.id.container, nextFragment)
        // Commit the transaction.
        fragmentTransaction.commit()
    }





    private fun DIST() {
        // Title
        val nextTitle = getString(R.string.dist)
        myTitle(nextTitle)
        // Create a new fragment and a transaction.
        val nextFragment = DISTFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace the fragment
        fragmentTransaction.replace(R.id.container, nextFragment)
        // Commit the transaction.
        fragmentTransaction.commit()
    }

    private fun Tim() {
        // Title
        val nextTitle = getString(R.string.tim)
        myTitle(nextTitle)
        // Create a new fragment and a transaction.
        val nextFragment = TMFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace the fragment
        fragmentTransaction.replace(R.id.container, nextFragment)
        // Commit the transaction.
        fragmentTransaction.commit()
    }


    /**
     * Only the title is stored, because the framework restores the fragment in the container
     * itself. onCreate therefore just reapplies the title when a bundle exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("title", binding.toolbar.title)
    }

    private fun myTitle(str: String) {
        // Title
        binding.toolbar.title = str

    }


    private fun toast(str:String) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }

}
