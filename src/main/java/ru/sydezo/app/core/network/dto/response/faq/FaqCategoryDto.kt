/*
 * Holds one FAQ category as a numeric id plus a name string.
 */
package ru.sydezo.app.core.network.dto.response.faq

data class FaqCategoryDto(
    val id: Long,
    val name: String
)
