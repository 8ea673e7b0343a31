/*
 * Resolves colour, string and font resources through the Context it is given, so callers need only
 * resource ids.
 */
package ru.sydezo.app.core.ui.util.base

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import ru.sydezo.app.core.ui.util.extension.color

class ResourcesManager(private val context: Context) {

    fun getColor(@ColorRes colorId: Int): Int {
        return context.color(colorId)
    }

    fun getString(@StringRes stringId: Int): String {
        return context.getString(stringId)
    }

    fun getFont(@FontRes fontId: Int): Typeface {
        // The non-null assertion throws if the font lookup returns null.
        return ResourcesCompat.getFont(context, fontId)!!
    }
}
