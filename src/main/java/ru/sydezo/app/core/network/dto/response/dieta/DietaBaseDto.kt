/*
 * Wraps an optional DietaDto as the top level of a diet response.
 */
package ru.sydezo.app.core.network.dto.response.dieta

data class DietaBaseDto(val dieta: DietaDto?)
