/*
 * Pairs the list of report entries with the canAdd flag.
 */
package ru.sydezo.app.domainlayer.entity.response.dynamics

data class DynamicsBaseEntity(val reports: List<DynamicEntity>,
                              val canAdd: Boolean)
