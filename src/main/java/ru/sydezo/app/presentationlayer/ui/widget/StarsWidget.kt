/*
 * A horizontal, centred row of three star icons in which stars 1 to N glow. N comes from an
 * integer StarsWidget attribute at inflation or from later populateStars calls. With no
 * attributes, or with a level below zero, the row stays empty until populateStars is called.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ru.sydezo.app.R

class StarsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context,attrs,defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL

        // When there are no attributes, or the attribute is missing, the level defaults to -1,
        // which means no stars are drawn.
        val starsLevel = when (attrs) {
            null -> -1
            else -> context.obtainStyledAttributes(attrs, R.styleable.StarsWidget, 0, 0).let { a ->
                val level = a.getInteger(0, -1)
                a.recycle()
                level
            }
        }
        if (starsLevel > -1) populateStars(starsLevel)
    }

    /**
     * Icon size and spacing default to dimension resources. For example, level 2 makes stars 1 and
     * 2 glow and star 3 plain, 0 makes none glow, and 3 or more makes all of them glow.
     */
    fun populateStars(starsLevel: Int,iconSize: Int =resources.getDimensionPixelSize(R.dimen.default_icon_size_small),iconMargin: Int = resources.getDimensionPixelSize(R.dimen.default_space)) {

        // Clears the old views so that repeated calls replace the row instead of adding to it.
        removeAllViews()
        (1..3).forEach { i ->

            addView(
                AppCompatImageView(context).apply {

                    layoutParams = LayoutParams(iconSize, iconSize).apply {
                        // Only the gaps between icons get a margin; the first star has none.
                        marginStart = if (i == 1) 0 else iconMargin
                    }

                    setImageResource(
                        if(i <= starsLevel) R.drawable.ic_star_glow
                        else R.drawable.ic_star
                    )

                }
            )

        }

    }

    companion object {
    }

}
