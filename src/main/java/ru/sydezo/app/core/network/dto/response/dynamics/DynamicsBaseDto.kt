/*
 * Wraps the list of dynamics reports together with a canAdd flag.
 */
package ru.sydezo.app.core.network.dto.response.dynamics

data class DynamicsBaseDto(
    val reports: List<DynamicDto>,
    val canAdd: Boolean
)
