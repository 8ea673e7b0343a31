/*
 * Article list entry with its category and flags; enabled is nullable and its constructor default
 * is true.
 */
package ru.sydezo.app.core.model.response.article

data class Article(
    val id: Long,
    val mainImage: String,
    val title: String,
    val created: Long,
    val category: ArticleCategory,
    val contentText: String?,
    val isFavorite: Boolean,
    val isSpecial: Boolean,
    val enabled: Boolean? = true
)
