/*
 * Recommended article summary with nullable contentText, an Int view field and its category.
 */
package ru.sydezo.app.core.model.response.article

data class ArticleDetailRecommended(
    val id: Long,
    val title: String,
    val contentText: String?,
    val mainImage: String,
    val view: Int,
    val createdAt: Long,
    val category: ArticleCategory
)
