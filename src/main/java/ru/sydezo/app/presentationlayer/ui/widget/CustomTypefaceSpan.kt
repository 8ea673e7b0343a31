/*
 * Draw and measure states get the same typeface, so text is laid out with the widths it is drawn
 * with. Where the old style asked for bold or italic that the new font lacks, it is imitated on
 * the paint.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A typeface span that draws with the given font file instead of a family name.
 */
class CustomTypefaceSpan(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    /**
     * Keeps the fake bold and skew of a style the font itself does not have.
     */
    private fun applyTypeface(paint: Paint) {
        // A paint with no typeface counts as style 0, the normal style.
        val oldStyle = paint.typeface?.style ?: 0
        // Style bits asked for but missing from the font: old BOLD_ITALIC (3) with a bold font (1)
        // gives 3 and not 1 = 2, so only the italic skew is faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
