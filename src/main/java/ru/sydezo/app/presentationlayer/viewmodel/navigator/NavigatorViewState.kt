/*
 * Defines the closed set of states that a navigator screen can receive, covering popups, tab
 * selection, menu feature flags, loading and menu visibility, so a `when` over them can be
 * exhaustive.
 */
package ru.sydezo.app.presentationlayer.viewmodel.navigator

sealed class NavigatorViewState {
    data object OnEmailVerificationPopup : NavigatorViewState()
    /**
     * Omitting selectedTabId leaves it null, so only tabKey is required.
     */
    data class OnTabSelected(
        val tabKey: String,
        val selectedTabId: Int? = null
    ) : NavigatorViewState()
    data object OnTabReseted : NavigatorViewState()
    data class OnNavigationMenuChanged(
        val isCoursesEnabled: Boolean,
        val isDietaEnabled: Boolean,
        val isArticlesEnabled: Boolean,
    ) : NavigatorViewState()
    /**
     * chatCounter is stored as a String rather than a number.
     */
    data class OnMorePopup(
        val isCompetitionEnabled: Boolean,
        val isChatsEnabled: Boolean,
        val isShopEnabled: Boolean,
        val isDynamics: Boolean,
        val chatCounter: String,
        val isChatVisible: Boolean
    ) : NavigatorViewState()
    data object OnLogoutPopup: NavigatorViewState()
    data class LoadingState(val isLoading: Boolean) : NavigatorViewState()
    data class ChangeNavigationMenuVisibility(val isVisible: Boolean) : NavigatorViewState()
}
