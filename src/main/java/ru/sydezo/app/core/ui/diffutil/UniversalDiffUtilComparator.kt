/*
 * Declares two Boolean checks, each comparing an old item with a new one.
 */
package ru.sydezo.app.core.ui.diffutil

interface UniversalDiffUtilComparator<T> {
    fun itemComparator(oldItem: T, newItem: T): Boolean
    fun contentComparator(oldItem: T, newItem: T): Boolean
}
