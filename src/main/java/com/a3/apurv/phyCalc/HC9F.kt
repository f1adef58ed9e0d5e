/*
 * Hosts one calculator fragment at a time in R.id.container. The starting fragment is picked from
 * a launch key in default shared preferences; after that, bottom navigation picks it. Each
 * bottom-navigation pick replaces the fragment and keeps a two-slot history of recent picks in the
 * same preferences. The toolbar title follows the fragment shown and is saved in the instance
 * state, so a recreated activity can restore it. The Up button starts HC9.
 */
package com.a3.apurv.phyCalc

import android.app.Fragment
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.a3.apurv.phyCalc.databinding.ActivityHc9FBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable

class HC9F : AppCompatActivity() {
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var binding: ActivityHc9FBinding

    /**
     * Each branch swaps the fragment first, then shifts the history. For example, if recentForce_1
     * holds Force and Mass is picked, recentForce_2 becomes Force and recentForce_1 becomes Mass.
     * If nothing is stored yet, recentForce_2 gets "nothing".
     */
    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->

            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = prefs.edit()
            when (item.itemId) {
                R.id.force -> {
                    Force()
                    val firstBackKey = prefs.getString(getString(R.string.recentForce_1), "nothing")
                    // recentForce_1 must be read before it is overwritten. Swapping the two writes
                    // would copy the new pick into both slots. Each commit writes to disk
                    // synchronously.
                    editor.putString(getString(R.string.recentForce_2), firstBackKey).commit()
                    editor.putString(getString(R.string.recentForce_1), getString(R.string.force))
                        .commit()
                }
                R.id.mass -> {
                    Mass()
                    val firstBackKey = prefs.getString(getString(R.string.recentForce_1), "nothing")
                    editor.putString(getString(R.string.recentForce_2), firstBackKey).commit()
                    editor.putString(getString(R.string.recentForce_1), getString(R.string.mass))
                        .commit()
                }
                R.id.ace -> {
                    ACE()
                    val firstBackKey = prefs.getString(getString(R.string.recentForce_1), "nothing")
                    editor.putString(getString(R.string.recentForce_2), firstBackKey).commit()
                    editor.putString(getString(R.string.recentForce_1), getString(R.string.ace))
                        .commit()
                }
                R.id.conserveM -> {
                    FConserveM()
                    val firstBackKey = prefs.getString(getString(R.string.recentForce_1), "nothing")
                    editor.putString(getString(R.string.recentForce_2), firstBackKey).commit()
                    editor.putString(
                        getString(R.string.recentForce_1),
                        getString(R.string.conserveM)
                    ).commit()
                }
            }
            // Returning true marks the tapped item as selected, even for an id that has no branch
            // above.
            true
        }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityHc9FBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        // The Up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //toolbar shape
        val toolbarBackground = binding.toolbar.background as MaterialShapeDrawable
        // Same rounding as the menu screen: all corners get a radius of 105, and the cast assumes
        // a MaterialShapeDrawable background.
        toolbarBackground.shapeAppearanceModel =
            toolbarBackground.shapeAppearanceModel.toBuilder().setAllCorners(
                CornerFamily.ROUNDED, 105f
            ).build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//for api higher than 28 i.e Q
            window.apply {

                navigationBarDividerColor =
                    ContextCompat.getColor(this@HC9F, android.R.color.transparent)
                navigationBarColor = ContextCompat.getColor(this@HC9F, android.R.color.transparent)
                statusBarColor = ContextCompat.getColor(this@HC9F, android.R.color.transparent)
            }
            // Content now draws under the status bar. The listener pads the app bar by the top
            // inset and consumes the insets so child views do not pad again.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Add padding to account for system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v, insets ->
                val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val top = systemBar.top
                v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        val navView: BottomNavigationView = findViewById(R.id.hc9f_bottom_navigation)
        // The initial fragment chosen below is set by direct calls, not through this listener. So
        // the first fragment shown never enters the recent history.
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        //checking from which button it is called
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // The key chooses which fragment opens first. "nothing" or any unrecognized value falls
        // back to Force. Momentum can be opened from here even though the bottom navigation has no
        // branch for it.
        // A recreated activity, as after a rotation, gets back the calculator it showed; only
        // its title is set again.
        if (savedInstanceState != null) {
            myTitle(savedInstanceState.getCharSequence("title").toString())
        } else when (prefs.getString(getString(R.string.launchedFromChipForForce), "nothing")) {
            "nothing" -> Force()
            getString(R.string.force) -> Force()
            getString(R.string.ace) -> ACE()
            getString(R.string.mass) -> Mass()
            getString(R.string.momentum) -> FCM()
            getString(R.string.conserveM) -> FConserveM()
            else -> Force()
        }
        // Resetting the key means any later launch opens Force unless the key is set again
        // beforehand.
        prefs
            .edit()
            .putString(getString(R.string.launchedFromChipForForce), "nothing")
            .commit()


    }


    /**
     * Every fragment helper follows the same steps: set the title, then replace whatever is in
     * R.id.container. They use the framework Fragment and Activity.fragmentManager, and the !!
     * throws a NullPointerException if that manager is null.
     */
    private fun FConserveM() {
        val title = getString(R.string.conserveM)
        myTitle(title)
        val FConserveMFragment: Fragment =
            FConserveMFragment()
        val fragmentManager = fragmentManager
        fragmentManager!!.beginTransaction()
            .replace(R.id.container, FConserveMFragment)
            .commit()
    }

    private fun FCM() {
        val title = getString(R.string.momentum)
        myTitle(title)
        val FCMFragment: Fragment = FCMFragment()
        val fragmentManager = fragmentManager
        fragmentManager!!.beginTransaction()
            .replace(R.id.container, FCMFragment)
            .commit()
    }

    private fun ACE() {
        val title = getString(R.string.ace)
        myTitle(title)
        val AFragment: Fragment =
            AFFragment()
        val fragmentManager = fragmentManager
        fragmentManager!!.beginTransaction()
            .replace(R.id.container, AFragment)
            .commit()
    }

    private fun Mass() {
        val title = getString(R.string.mass)
        myTitle(title)
        val massFragment: Fragment =
            MFFragment()
        val fragmentManager = fragmentManager
        fragmentManager!!.beginTransaction()
            .replace(R.id.container, massFragment)
            .commit()
    }

    /**
     * Force is also the fallback for a missing or unrecognized launch key, and the default after
     * the key is reset.
     */
    private fun Force() {
        val title = getString(R.string.force)
        myTitle(title)
        val FFragment = FFragment()
        val fragmentManager = fragmentManager
        fragmentManager!!.beginTransaction()
            .replace(R.id.container, FFragment)
            .commit()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.class9menu, menu)
        return true
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //check id of menu item
        return when (item.itemId) {
            android.R.id.home -> {
                // Starts HC9 through a plain intent instead of finishing this activity.
                startActivity(Intent(this, HC9::class.java))
                true
            }
            R.id.share -> {
                toast("")
                false
            }
            else -> super.onOptionsItemSelected(item)
        }


    }

    /**
     * super runs first so the framework stores its own state, including the fragment. The title is
     * stored under "title", the key onCreate reads back when savedInstanceState is non-null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("title", binding.toolbar.title)
    }

    /**
     * Every title change in this activity goes through here. That lets onSaveInstanceState capture
     * the title of the last fragment shown.
     */
    private fun myTitle(a: String) {
        binding.toolbar.title = a
    }

    private fun toast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT)
            .show()
    }
}
