/*
 * Wraps a list of FAQ categories, each an id and name.
 */
package ru.sydezo.app.core.network.dto.response.faq

data class FaqCategoriesDto(
    val categories: List<FaqCategoryDto>
)
