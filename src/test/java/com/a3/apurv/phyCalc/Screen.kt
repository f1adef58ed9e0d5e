package com.a3.apurv.phyCalc

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A calculator as the app shows it: its topic screen started as HC9 starts it, then picked. */
class Screen(val activity: AppCompatActivity) {
    val fragment get() = activity.fragmentManager.findFragmentById(R.id.container)!!

    fun <T : View> view(id: Int): T = fragment.view!!.findViewById<T>(id)!!

    fun type(vararg entries: Pair<Int, String>) = entries.forEach { (id, text) -> view<EditText>(id).setText(text) }

    fun click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(id: Int) = view<TextView>(id).text.toString()

    fun error(id: Int) = view<TextInputLayout>(id).error?.toString()

    /** Lets the delay pass after which showError() restores the label it replaced. */
    fun afterMessage() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

    fun chip(label: String): Chip {
        val chips = mutableListOf<Chip>()
        fun walk(v: View) {
            if (v is Chip && v.text == label) chips.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(fragment.view!!)
        return chips.single()
    }

    fun clipboard() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    /** The intent inside the chooser that the last action started. */
    fun shared(): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /**
     * The checks every calculator shares: the typed values give [answer] on [ans] and an
     * explanation on [explanation] that contains [worked]; Copy and Share act on that explanation;
     * a lone "-" in the first field shows its error; Clear empties the fields. [also] checks the
     * rest of what Calculate showed.
     */
    fun calculates(inputs: List<Pair<Int, String>>, calc: Int, ans: Int, answer: String, explanation: Int, worked: String, clear: Int, firstError: Int,
                   also: (Screen) -> Unit = {}) {
        type(*inputs.toTypedArray())
        click(calc)
        assertEquals(answer, text(ans))
        val shown = text(explanation)
        assertTrue(shown, shown.contains(worked))
        also(this)

        chip("Copy").performClick()
        assertEquals(shown, clipboard())
        chip("Share").performClick()
        assertEquals(shown, shared().getStringExtra(Intent.EXTRA_TEXT))

        click(clear)
        inputs.forEach { (id, _) -> assertEquals("", text(id)) }
        assertNull(error(firstError))
        type(inputs[0].first to "-")
        assertNotNull(error(firstError))
    }

    companion object {
        /** Starts [screen] and, unless [item] is 0, picks it from the bottom bar or the drawer. */
        fun open(screen: Class<out AppCompatActivity>, item: Int = 0): Screen {
            val activity = Robolectric.buildActivity(screen).setup().get()
            if (item != 0) {
                val drawer = activity.findViewById<NavigationView>(R.id.navigation)
                if (drawer != null) {
                    drawer.menu.performIdentifierAction(item, 0)
                } else {
                    val bar = activity.findViewById<BottomNavigationView>(R.id.hc9m_bottom_navigation)
                        ?: activity.findViewById(R.id.hc9f_bottom_navigation)
                    bar.selectedItemId = item
                }
                shadowOf(Looper.getMainLooper()).idle()
            }
            return Screen(activity)
        }
    }
}
