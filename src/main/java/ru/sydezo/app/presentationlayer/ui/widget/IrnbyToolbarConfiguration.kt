/*
 * Mutable holder of toolbar settings whose defaults keep every slot empty and include the
 * status-bar inset until changed.
 */
package ru.sydezo.app.presentationlayer.ui.widget

class IrnbyToolbarConfiguration(
    var includeStatusBarInset: Boolean = true,
    var title: String = "",
    var rightSlot: RightIrnbyToolbarSlot = RightIrnbyToolbarSlot.Empty,
    var rightSupportingSlot: RightSupportingIrnbyToolbarSlot = RightSupportingIrnbyToolbarSlot.Empty,
    var leftSlot: LeftIrnbyToolbarSlot = LeftIrnbyToolbarSlot.Empty,
)
