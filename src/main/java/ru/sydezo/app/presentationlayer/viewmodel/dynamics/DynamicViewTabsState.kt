/*
 * Tab screen states: the starting selected index, or an adapter refresh after a removal.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics

sealed class DynamicViewTabsState {
    data class SetupTabs(val selectedIndex: Int) : DynamicViewTabsState()
    object UpdateTabsAdapter : DynamicViewTabsState()
}
