/*
 * Lists navigation targets as argument-free data objects, so a subscriber can match each one in a
 * when.
 */
package ru.sydezo.app.core.common.bus

sealed class NavigationEvent {
    data object MainShopScreen : NavigationEvent()
    data object EmailVerificationRequired : NavigationEvent()
    data object MainMenu : NavigationEvent()
    data object DietaMenu : NavigationEvent()
    data object ContestMenu : NavigationEvent()
}
