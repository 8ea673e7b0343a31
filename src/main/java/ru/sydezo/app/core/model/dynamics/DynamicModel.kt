/*
 * Sealed set of list-entry variants, either a header or a dated item, each tied to a report id.
 */
package ru.sydezo.app.core.model.dynamics

import android.text.SpannableString

/**
 * Being sealed, a `when` over these two subclasses can be exhaustive.
 */
sealed class DynamicModel {
    /**
     * reportId defaults to 0 when omitted.
     */
    data class DynamicHeaderModel(
        val reportId: Long = 0,
        val isUpIcon: Boolean
    ): DynamicModel()
    data class DynamicItemModel(
        val reportId: Long,
        val date: SpannableString,
        val canEdit: Boolean
    ): DynamicModel()
}
