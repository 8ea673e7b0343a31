/*
 * Describes UI text as a string resource with format arguments, a literal, or nothing, and defers
 * lookup until Resources or a Context is supplied; both overloads resolve it the same way.
 */
package ru.sydezo.app.core.ui.components

import android.content.Context
import android.content.res.Resources

sealed class UiText {
    data class StringResources(
        val id: Int,
        val args: List<Any> = emptyList(),
    ) : UiText()

    data class DynamicString(
        val value: String,
    ) : UiText()

    data object Empty : UiText()

    fun asString(resources: Resources): String =
        when (this) {
            is DynamicString -> this.value
            is StringResources -> resources.getString(this.id, *this.args.toTypedArray())
            Empty -> ""
        }

    fun asString(context: Context): String =
        when (this) {
            is DynamicString -> this.value
            is StringResources -> context.getString(this.id, *this.args.toTypedArray())
            Empty -> ""
        }
}
