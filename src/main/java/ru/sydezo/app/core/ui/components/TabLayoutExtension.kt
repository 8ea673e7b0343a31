/*
 * Adapts TabLayout's three-callback listener to one lambda that runs when a non-null tab is
 * selected.
 */
package ru.sydezo.app.core.ui.components

import com.google.android.material.tabs.TabLayout

inline fun TabLayout.onTabSelected(crossinline block: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(currentTab: TabLayout.Tab?) {
            currentTab?.let { block(it) }
        }

        // Unselect and reselect are ignored, so re-tapping the current tab does nothing.
        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    })
}
