/*
 * Wraps the list of article categories that one response returns.
 */
package ru.sydezo.app.core.network.dto.response.article

data class ArticleCategoriesDto(
    val categories: List<ArticleCategoryDto>
)
