/*
 * Shows a version label, a community link button and two theme toggles, dark mode and automatic
 * theme, whose states persist in the "theme" SharedPreferences file. onCreate restores the toggles
 * from preferences with SettingManager before any click can happen, then on Android Q and above
 * draws the content edge to edge. A tap on either toggle row flips its switch, applies a night
 * mode at once through AppCompatDelegate, then writes both switches back with onApplySettings.
 * Turning one option on turns the other off, and both can end up off, which forces light mode.
 */
package com.a3.apurv.phyCalc

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.a3.apurv.phyCalc.databinding.AboutBinding
import com.google.android.material.button.MaterialButton

class About : AppCompatActivity() {
    private lateinit var binding: AboutBinding
    private lateinit var pref: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.version.text = "5.0.251"
        // pref has to be assigned before SettingManager reads it; in the reverse order the
        // lateinit access would throw.
        pref = getSharedPreferences("theme", MODE_PRIVATE)
        SettingManager()


        // With transparent bars and setDecorFitsSystemWindows false, the layout draws behind the
        // system bars; the listener pads appIco's top by the bar inset so it sits below the status
        // bar, and CONSUMED keeps the insets from reaching its children.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarDividerColor(ContextCompat.getColor(this, android.R.color.transparent))
            window.setNavigationBarColor(ContextCompat.getColor(this, android.R.color.transparent))
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent))

            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.appIco) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(top = systemBars.top)
                WindowInsetsCompat.CONSUMED
            }
        }

        findViewById<MaterialButton>(R.id.join_button).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/community"))
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.darkMode).setOnClickListener {
            // Turning dark mode off forces light mode rather than going back to automatic; turning
            // it on forces night mode and unchecks the automatic toggle.
            if(findViewById<ToggleButton>(R.id.subDarkModeSwitch).isChecked){
                findViewById<ToggleButton>(R.id.subDarkModeSwitch).isChecked =false
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }else{
                findViewById<ToggleButton>(R.id.subDarkModeSwitch).isChecked =true
                findViewById<ToggleButton>(R.id.subAutoThemeSwitch).isChecked =false
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            // Runs after both switches are updated, so the stored values match what the screen
            // shows.
            onApplySettings()
        }
        findViewById<RelativeLayout>(R.id.AutoTheme).setOnClickListener {
            if(findViewById<ToggleButton>(R.id.subAutoThemeSwitch).isChecked){
                findViewById<ToggleButton>(R.id.subAutoThemeSwitch).isChecked =false
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }else{
                findViewById<ToggleButton>(R.id.subAutoThemeSwitch).isChecked =true
                findViewById<ToggleButton>(R.id.subDarkModeSwitch).isChecked =false
                // Above O_MR1, which means Android 9 and later, night mode follows the system
                // setting; older versions follow battery saver instead.
                if(Build.VERSION.SDK_INT> Build.VERSION_CODES.O_MR1){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }else{
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                }
            }
            onApplySettings()
        }
    }
    /**
     * Writes both flags every time; each commit saves synchronously, so one call performs two
     * writes.
     */
    private fun onApplySettings(){
        val editor = pref.edit()
        if (findViewById<ToggleButton>(R.id.subDarkModeSwitch).isChecked) {
            editor.putBoolean("DarkMode", true).commit()
        }else{
            editor.putBoolean("DarkMode", false).commit()
        }
        if (findViewById<ToggleButton>(R.id.subAutoThemeSwitch).isChecked) {
            editor.putBoolean("AutoTheme", true).commit()
        }else{
            editor.putBoolean("AutoTheme", false).commit()
        }
    }
    /**
     * With nothing stored, the defaults turn dark mode off and automatic theme on; only the
     * switches are set here, and no night mode is applied.
     */
    private fun SettingManager(){
        val darkMode = pref.getBoolean("DarkMode", false)
        val autoTheme = pref.getBoolean("AutoTheme", true)
        findViewById<ToggleButton>(R.id.subDarkModeSwitch).isChecked = darkMode
        findViewById<ToggleButton>(R.id.subAutoThemeSwitch).isChecked = autoTheme
    }
}
