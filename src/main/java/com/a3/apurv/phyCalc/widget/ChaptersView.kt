/*
 * Shows a horizontal row with an icon, a name and a description, inflated from a layout and filled
 * from XML attributes. Each public property's setter pushes the value into its child view before
 * storing it, so assigning a property updates the screen at once. The init block looks up the
 * child views before reading attributes, because those assignments run the setters.
 */
package com.a3.apurv.phyCalc.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.a3.apurv.phyCalc.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class ChaptersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
): LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The initializer stores this default without calling the setter, so the image view only
     * receives it through the assignment in init.
     */
    var chapterIconDrawable: Drawable = AppCompatResources.getDrawable(context, R.drawable.a2k_ico)!!
        set(value) {
            chapterIconImageView.setImageDrawable(value)
            field = value
        }


    var chapterName = ""
        set(value) {
            chapterNameTextView.text = value
            field = value
        }

    var chapterDescription = ""
        set(value) {
            chapterDescriptionTextView.text = value
            field = value
        }

    private val chapterIconImageView: ShapeableImageView
    private val chapterNameTextView: MaterialTextView
    private val chapterDescriptionTextView: MaterialTextView

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.chapter_view, this)
        chapterIconImageView = findViewById(R.id.chapterIco)
        chapterNameTextView = findViewById(R.id.chapterName)
        chapterDescriptionTextView = findViewById(R.id.chapterDescription)

        // An attribute absent from XML reads as null, and the elvis falls back to the current
        // value; assigning it anyway runs the setter so defaults also reach the child views.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ChaptersView, defStyleAttr, defStyleRes).apply {

            chapterIconDrawable = getDrawable(
                R.styleable.ChaptersView_chapterDrawable
            ) ?: chapterIconDrawable

            chapterName = getString(
                R.styleable.ChaptersView_chapterName
            )?: chapterName

            chapterDescription = getString(
                R.styleable.ChaptersView_chapterDescription
            )?: chapterDescription

            // Returns the TypedArray for reuse; it must not be read after this.
            recycle()
        }
    }
}
