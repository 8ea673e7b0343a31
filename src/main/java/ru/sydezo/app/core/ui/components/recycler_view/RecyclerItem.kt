/*
 * Key identifies an item across diffs, and viewType picks its layout.
 */
package ru.sydezo.app.core.ui.components.recycler_view

abstract class RecyclerItem {
    abstract val key: Int
    abstract val viewType: Int
}
