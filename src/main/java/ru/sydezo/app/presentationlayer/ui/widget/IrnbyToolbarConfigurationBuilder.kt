/*
 * Builder whose properties read and write straight through to one private configuration, which
 * build hands back as is.
 */
package ru.sydezo.app.presentationlayer.ui.widget

class IrnbyToolbarConfigurationBuilder {

    /**
     * Created once per builder, so every setter changes this same object.
     */
    private val item = IrnbyToolbarConfiguration()

    var rightSupportingSlot: RightSupportingIrnbyToolbarSlot
        get() = item.rightSupportingSlot
        set(value) {
            item.rightSupportingSlot = value
        }

    var rightSlot: RightIrnbyToolbarSlot
        get() = item.rightSlot
        set(value) {
            item.rightSlot = value
        }

    var leftSlot: LeftIrnbyToolbarSlot
        get() = item.leftSlot
        set(value) {
            item.leftSlot = value
        }

    var title: String
        get() = item.title
        set(value) {
            item.title = value
        }

    var includeStatusBarInset: Boolean
        get() = item.includeStatusBarInset
        set(value) {
            item.includeStatusBarInset = value
        }

    /**
     * Returns the live instance rather than a copy, so later property sets still alter the
     * returned configuration.
     */
    fun build(): IrnbyToolbarConfiguration {
        return item
    }
}
