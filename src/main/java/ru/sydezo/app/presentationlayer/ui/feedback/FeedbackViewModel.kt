/*
 * Runs a feedback form. init sends an autofill event with the stored profile email and name, then
 * loads feedback topics into a private state flow, which is mapped into the UI state the screen
 * observes. send checks every field, records an error state for each one, and submits only when
 * none is flagged. Success and failure go back to the screen as one-off events on a channel. Both
 * use cases write their Loading results into the same isLoading flag, and send returns early while
 * that flag is set.
 */
package ru.sydezo.app.presentationlayer.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.feedback.GetFeedbackCategoriesUseCase
import ru.sydezo.app.core.domain.usecase.feedback.SendFeedbackUseCase
import ru.sydezo.app.core.model.feedback.NewFeedback
import ru.sydezo.app.core.model.feedback.Topic
import ru.sydezo.app.core.ui.components.UiText
import ru.sydezo.app.presentationlayer.util.EmailValidator

class FeedbackViewModel @Inject constructor(
    private val sharedRepository: StorageRepository,
    private val getFeedbackCategoriesUseCase: GetFeedbackCategoriesUseCase,
    private val sendFeedbackUseCase: SendFeedbackUseCase
) : ViewModel() {
    /**
     * The buffered channel holds events sent while no one is collecting. receiveAsFlow hands each
     * event to a single collector, so a dialog or message is not replayed to later subscribers.
     */
    private val eventChannel = Channel<FeedbackEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val viewModelState = MutableStateFlow(FeedbackViewModelState())
    /**
     * This copies the internal fields into FeedbackUiState. WhileSubscribed(5000) keeps the
     * mapping running for five seconds after the last subscriber leaves. Until the first mapped
     * value arrives, readers see FeedbackUiState().
     */
    val uiState = viewModelState.map { state ->
        FeedbackUiState(
            state.topics,
            state.isLoading,
            state.selectedTopic,
            state.topicsErrorFieldState,
            state.emailErrorFieldState,
            state.nameErrorFieldState,
            state.messageErrorFieldState
        )
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FeedbackUiState())

    /**
     * This is not called from the constructor. Each call sends the autofill event again and starts
     * another topic collection.
     */
    fun init() {
        viewModelScope.launch {
            eventChannel.send(
                FeedbackEvent.AutofillInitialFields(
                    sharedRepository.profile.email,
                    sharedRepository.profile.name
                )
            )
            // Topics are collected in the same coroutine, after the autofill send has returned.
            getFeedbackCategoriesUseCase()
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            viewModelState.update { state ->
                                // The contest category is not offered in the feedback form
                                state.copy(topics = result.data.categories
                                    .filter { it.name != "Конкурс" })
                            }
                        }
                        is Resource.Error -> {
                            eventChannel.send(FeedbackEvent.ShowErrorMessage(result.message))
                        }
                        is Resource.Loading -> {
                            viewModelState.update { state -> state.copy(isLoading = result.isLoading) }
                        }
                    }
                }
        }
    }

    fun send(username: String, email: String, message: String) {
        // While topics are loading or a send is running, the call does nothing. This blocks
        // duplicate submissions and leaves the field errors unchanged.
        if (viewModelState.value.isLoading) return
        // Each of the four checks either sets an error or resets the field to the default
        // FeedbackErrorFieldState(), so a field corrected since the last attempt loses its old
        // error. All checks run, so every invalid field is marked in a single call.
        if (viewModelState.value.selectedTopic == null) {
            viewModelState.update { state ->
                state.copy(
                    topicsErrorFieldState = FeedbackErrorFieldState(
                        true,
                        UiText.StringResources(R.string.feedback_topics_error)
                    )
                )
            }
        } else viewModelState.update { state -> state.copy(topicsErrorFieldState = FeedbackErrorFieldState()) }

        if (username.isEmpty()) {
            viewModelState.update { state ->
                state.copy(
                    nameErrorFieldState = FeedbackErrorFieldState(
                        true,
                        UiText.StringResources(R.string.profile_name_error)
                    )
                )
            }
        } else viewModelState.update { state -> state.copy(nameErrorFieldState = FeedbackErrorFieldState()) }

        // An empty email is flagged here without being passed to EmailValidator.
        if (email.isEmpty() || !EmailValidator.validate(email)) {
            viewModelState.update { state ->
                state.copy(
                    emailErrorFieldState = FeedbackErrorFieldState(
                        true,
                        UiText.StringResources(R.string.profile_email_uncorrect)
                    )
                )
            }
        } else viewModelState.update { state -> state.copy(emailErrorFieldState = FeedbackErrorFieldState()) }

        if (message.isEmpty()) {
            viewModelState.update { state ->
                state.copy(
                    messageErrorFieldState = FeedbackErrorFieldState(
                        true,
                        UiText.StringResources(R.string.feedback_message_error)
                    )
                )
            }
        } else viewModelState.update { state -> state.copy(messageErrorFieldState = FeedbackErrorFieldState()) }

        // This decides on hasErrorField of the state, after all four field updates have been
        // applied.
        if (viewModelState.value.hasErrorField) return

        // The topic id is taken from the mapped uiState, not from viewModelState.
        val id = uiState.value.selectedTopic?.id

        // With no topic id, nothing is sent and no event is raised.
        if (id != null) {
            viewModelScope.launch {
                sendFeedbackUseCase(
                    NewFeedback(
                        topicId = id,
                        username = username,
                        email = email,
                        message = message
                    )
                )
                    .collect { result ->
                        when (result) {
                            is Resource.Success -> {
                                // Success only emits the dialog event; the entered values and the
                                // selected topic stay in state.
                                eventChannel.send(FeedbackEvent.ShowSuccessDialog)
                            }
                            is Resource.Error -> {
                                eventChannel.send(FeedbackEvent.ShowErrorMessage(result.message))
                            }
                            is Resource.Loading -> {
                                viewModelState.update { state -> state.copy(isLoading = result.isLoading) }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Picking a topic does not clear topicsErrorFieldState; that happens on the next send.
     */
    fun onTopicSelected(topic: Topic) {
        viewModelState.update { state -> state.copy(selectedTopic = topic) }
    }
}
