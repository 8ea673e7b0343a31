/*
 * Category with a numeric id and a name, embedded in articles.
 */
package ru.sydezo.app.core.model.response.article

data class ArticleCategory(
    val id: Long,
    val name: String
)
