/*
 * Three singleton states that a collapsing toolbar can report to AppBarStateChangeListener.
 */
package ru.sydezo.app.presentationlayer.util.components

sealed class CollapsingToolbarState {
    object Expanded : CollapsingToolbarState()
    object Collapsed : CollapsingToolbarState()
    object Idle : CollapsingToolbarState()
}
