/*
 * Hosts the density, mass and volume calculators, one fragment at a time, in R.id.container under
 * a rounded toolbar. onCreate picks the first calculator from a preference set before launch, then
 * resets that preference to "nothing". After that the bottom navigation listener swaps fragments
 * and records the last two picks in a two-slot recent list in the same preferences. Every switch
 * goes through a helper that sets the toolbar title before replacing the fragment. The title is
 * the only value saved across recreation.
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
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import com.a3.apurv.phyCalc.databinding.ActivityHc9FloatBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable

class HC9Float : AppCompatActivity() {

    private var drawerLayout: DrawerLayout? = null
    /**
     * Assigned in onCreate before anything else runs. myTitle and onSaveInstanceState reach the
     * toolbar through it, so they must not run before the layout is inflated.
     */
    private lateinit var binding: ActivityHc9FloatBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHc9FloatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar);
        setSupportActionBar(toolbar)
        // Clearing the activity title stops the action bar from showing a label of its own. The
        // toolbar title is then set directly by myTitle.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cast throws if the layout gives the toolbar a background that is not a
        // MaterialShapeDrawable.
        val materialShapeDrawable = binding.toolbar.background as MaterialShapeDrawable

        // Rebuilds the existing shape with all four corners rounded at 105 pixels and keeps the
        // rest of its appearance.
        materialShapeDrawable.shapeAppearanceModel = materialShapeDrawable.shapeAppearanceModel
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, 105.0f)
            .build()

        // Only from API 29 does the window draw edge to edge behind transparent bars. Older
        // versions keep the default system bar layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.navigationBarDividerColor =
                ContextCompat.getColor(this, android.R.color.transparent)
            window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Content now sits under the status bar, so the app bar is padded by its top inset. A
            // 24 px status bar, for example, gives 24 px of top padding. CONSUMED stops the insets
            // from reaching child views.
            ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { view, windowInsets ->
                val insets = windowInsets.getInsets(systemBars())
                view.updatePadding(top = insets.top)
                WindowInsetsCompat.CONSUMED
            }
        }



        val navView = findViewById(R.id.hc9f_bottom_navigation) as BottomNavigationView

        // The listener is a property built when the activity is constructed, so it already exists
        // at this point.
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)


        // "nothing" means the activity was not opened from a chip, and any value that matches no
        // title also falls back to density. The key is reset to "nothing" after this read, so a
        // later launch opens density.
        val whichFragment = sharedPref.getString(getString(R.string.launchedFromChipForFloat), "nothing")
        // A recreated activity, as after a rotation, gets back the calculator it showed; only
        // its title is set again.
        if (savedInstanceState != null) {
            myTitle(savedInstanceState.getCharSequence("title").toString())
        } else if (whichFragment == "nothing"){
            DFloat()
        }
        else if (whichFragment == getString(R.string.density)){
            DFloat()
        }
        else if (whichFragment == getString(R.string.mass)){
            Mass()
        }
        else if (whichFragment == getString(R.string.volume)){
            Volume()
        }

        else {
            DFloat()
        }

        // default launch from chip value
        sharedPref.edit().putString(getString(R.string.launchedFromChipForFloat), "nothing").commit()

    }


    /**
     * Sets the title first and then swaps in the fragment, so the title and the shown calculator
     * change together. Volume and Mass follow the same steps with their own title and fragment.
     */
    private fun DFloat() {
        // Title
        val nextTitle = getString(R.string.density)
        myTitle(nextTitle)
        // Create a new fragment and a transaction.
        val nextFragment = DFloatFragment()
        // This is the activity's framework fragmentManager. replace removes whatever the container
        // held, and with no addToBackStack, Back does not return to the previous calculator.
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace the fragment
        fragmentTransaction.replace(R.id.container, nextFragment)
        // Commit the transaction.
        fragmentTransaction.commit()
    }


    private fun Volume() {
        // Title
        val nextTitle = getString(R.string.volume)
        myTitle(nextTitle)
        // Create a new fragment and a transaction.
        val nextFragment = VDFloatFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace the fragment
        fragmentTransaction.replace(R.id.container, nextFragment)
        // Commit the transaction.
        fragmentTransaction.commit()
    }

    private fun ACE() {
        // Title
        val nextTitle = getString(R.string.ace)
        myTitle(nextTitle)
        // Create a new fragment and a transaction.
        val nextFragment = AFFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace the fragment
        fragmentTransaction.replace(R.id.container, nextFragment)
        // Commit the transaction.
        fragmentTransaction.commit()
    }


    private fun Mass() {
        // Title
        val nextTitle = getString(R.string.mass)
        myTitle(nextTitle)
        // Create a new fragment and a transaction.
        val nextFragment = MDFloatFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace the fragment
        fragmentTransaction.replace(R.id.container, nextFragment)
        // Commit the transaction.
        fragmentTransaction.commit()
    }


    private fun Force() {
        // Title
        val nextTitle = getString(R.string.force)
        myTitle(nextTitle)
        // Create a new fragment and a transaction.
        val nextFragment = FFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace the fragment
        fragmentTransaction.replace(R.id.container, nextFragment)
        // Commit the transaction.
        fragmentTransaction.commit()
    }


    /**
     * Each pick shows its calculator and shifts the recent list. The old slot 1 value moves to
     * slot 2, and the picked title goes into slot 1. For example, if slot 1 holds the mass title
     * and volume is picked, slot 2 gets mass and slot 1 gets volume. If slot 1 was never written,
     * slot 2 gets "nothing", and picking the same item twice puts one title in both slots.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPref.edit()
        when (item.itemId) {
            R.id.density -> {
                DFloat()

                // Slot 1 is read before either write, so its old value is moved rather than lost.
                val frt = sharedPref.getString(getString(R.string.recentFloat_1), "nothing")
                editor.putString(getString(R.string.recentFloat_2), frt).commit()
                // Both puts use one editor. The first commit stores slot 2 and this one stores
                // slot 1.
                editor.putString(getString(R.string.recentFloat_1), getString(R.string.density)).commit()


                return@OnNavigationItemSelectedListener true
            }
            R.id.mass -> {
                Mass()

                val frt = sharedPref.getString(getString(R.string.recentFloat_1), "nothing")
                editor.putString(getString(R.string.recentFloat_2), frt).commit()
                editor.putString(getString(R.string.recentFloat_1), getString(R.string.mass)).commit()

                return@OnNavigationItemSelectedListener true
            }
            R.id.volume -> {
                Volume()

                val frt = sharedPref.getString(getString(R.string.recentFloat_1), "nothing")
                editor.putString(getString(R.string.recentFloat_2), frt).commit()
                editor.putString(getString(R.string.recentFloat_1), getString(R.string.volume)).commit()

                return@OnNavigationItemSelectedListener true
            }

        }
        // Any other item id still returns true, so the item is shown as selected although no
        // screen changes.
        true
    }





    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.class9menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Up starts HC9 with a new Intent rather than calling finish().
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
     * Only the toolbar title is saved. The fragment in the container comes back through the
     * framework's own restore, which is why onCreate replaces no fragment when a bundle is
     * present.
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
