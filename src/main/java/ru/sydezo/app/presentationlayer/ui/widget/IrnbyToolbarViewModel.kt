/*
 * Exposes toolbar state as a StateFlow: a one-shot profile read is combined with the main menu
 * flow, and sharing in the view model's scope keeps upstream running five seconds after the last
 * collector leaves.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class IrnbyToolbarViewModel @Inject constructor(
    private val imagesUtils: ImagesUtils,
    private val storageRepository: StorageRepository,
    private val mainMenuController: MainMenuController,
) : ViewModel() {

    /**
     * Starts as an all-null state; the profile flow emits once, so every later menu emission is
     * merged with that single profile snapshot while the menu field is replaced each time.
     */
    val state: StateFlow<IrnbyToolbarState> = flow {
        val userProfile = storageRepository.profile
        val username = userProfile.name
        val imageUrl = imagesUtils.getFullImageLink(userProfile.avatar)
        emit(IrnbyToolbarState(profileImage = imageUrl, username = username))
    }.combine(
        mainMenuController.mainMenuState,
    ) { state, mainMenuModel -> state.copy(mainMenuModel = mainMenuModel) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = IrnbyToolbarState(),
        )
}
