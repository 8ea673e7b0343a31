/*
 * Full article record with nullable content, an Int views field and its category.
 */
package ru.sydezo.app.core.model.response.article

data class ArticleDetail(
    val id: Long,
    val title: String,
    val content: String?,
    val views: Int,
    val category: ArticleCategory,
    val mainImage: String,
    val createdAt: Long
)
