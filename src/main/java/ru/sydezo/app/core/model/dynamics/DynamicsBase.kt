/*
 * Bundles the report list with a flag saying whether adding is allowed.
 */
package ru.sydezo.app.core.model.dynamics

data class DynamicsBase(val reports: List<Dynamic>, val canAdd: Boolean)
