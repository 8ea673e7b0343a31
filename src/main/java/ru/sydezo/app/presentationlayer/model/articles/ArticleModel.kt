/*
 * Holds one article's fields. Every parameter has a default, so ArticleModel() builds an empty,
 * enabled article.
 */
package ru.sydezo.app.presentationlayer.model.articles

data class ArticleModel(
    val id: Long = 0,
    val mainImage: String = "",
    val title: String = "",
    val date: String = "",
    val category: String = "",
    val contentText: String = "",
    val isFavorite: Boolean = false,
    val isSpecial: Boolean = false,
    val enabled: Boolean =true
)
