/*
 * Pair of strings giving diet type and target, read from JSON.
 */
package ru.sydezo.app.core.network.dto.response.main

data class DietaDataDto(
    val type: String,
    val target: String
)
