/*
 * Wraps a list of article categories as one response object.
 */
package ru.sydezo.app.core.model.response.article

data class ArticleCategories(
    val categories: List<ArticleCategory>
)
