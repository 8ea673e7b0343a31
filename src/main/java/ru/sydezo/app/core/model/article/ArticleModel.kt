/*
 * Describes one article; every field has a default, so ArticleModel() yields an empty, enabled,
 * non-favorite article.
 */
package ru.sydezo.app.core.model.article

data class ArticleModel(
    val id: Long = 0L,
    val mainImage: String = "",
    val title: String = "",
    val date: String = "",
    val category: String = "",
    val contentText: String = "",
    val isFavorite: Boolean = false,
    val isSpecial: Boolean = false,
    val enabled:Boolean=true,
)
