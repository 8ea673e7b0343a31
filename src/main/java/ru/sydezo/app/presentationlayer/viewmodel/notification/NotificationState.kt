/*
 * Events the notification screen observes: a precomputed list diff to apply, an empty-view toggle,
 * and a single inserted or removed item position.
 */
package ru.sydezo.app.presentationlayer.viewmodel.notification

import androidx.recyclerview.widget.DiffUtil

sealed class NotificationState{

    data class ListUpdatedState(
        val diffUtilCallback : DiffUtil.DiffResult
    ) : NotificationState()

    data class ChangeEmptyState(
        val isVisible : Boolean
    ) : NotificationState()

    data class ListAddedState(
        val position: Int
    ) : NotificationState()

    data class ListRemovedState(
        val position: Int
    ) : NotificationState()

}
