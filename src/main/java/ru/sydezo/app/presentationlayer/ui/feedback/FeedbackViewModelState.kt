/*
 * Immutable state of the feedback form: the loaded topics, a loading flag, the chosen topic and an
 * error state for each of four fields.
 */
package ru.sydezo.app.presentationlayer.ui.feedback

import ru.sydezo.app.core.model.feedback.Topic

data class FeedbackViewModelState(
    val topics: List<Topic> = listOf(),
    val isLoading: Boolean = false,
    val selectedTopic: Topic? = null,
    val topicsErrorFieldState: FeedbackErrorFieldState = FeedbackErrorFieldState(),
    val emailErrorFieldState: FeedbackErrorFieldState = FeedbackErrorFieldState(),
    val nameErrorFieldState: FeedbackErrorFieldState = FeedbackErrorFieldState(),
    val messageErrorFieldState: FeedbackErrorFieldState = FeedbackErrorFieldState(),
){
    /**
     * Recomputed on each read, so it is true whenever at least one of the four field states
     * reports an error.
     */
    val hasErrorField: Boolean
        get() {
            return  topicsErrorFieldState.hasError || emailErrorFieldState.hasError ||
                    nameErrorFieldState.hasError || messageErrorFieldState.hasError
        }
}
