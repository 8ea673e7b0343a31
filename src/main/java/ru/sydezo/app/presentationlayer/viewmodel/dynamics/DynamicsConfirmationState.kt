/*
 * Request to confirm deleting a report, carrying its id and display date.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics

sealed class DynamicsConfirmationState {
    data class ShowDeleteConfirmation(val id: Long, val reportDate: String) : DynamicsConfirmationState()
}
