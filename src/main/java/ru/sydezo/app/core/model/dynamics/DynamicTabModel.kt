/*
 * Pairs a tab's tag with its displayed name.
 */
package ru.sydezo.app.core.model.dynamics

data class DynamicTabModel(val tabTag: String, val tabName: String)
