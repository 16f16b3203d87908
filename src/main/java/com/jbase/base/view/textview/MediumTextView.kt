/*
 * Text view whose constructor switches the typeface to the sans-serif-medium family at normal
 * style.
 */
package com.jbase.base.view.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView in medium weight. */
class MediumTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Runs after the AppCompatTextView constructor has applied the XML attributes, so it
        // replaces any fontFamily or textStyle set there.
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
