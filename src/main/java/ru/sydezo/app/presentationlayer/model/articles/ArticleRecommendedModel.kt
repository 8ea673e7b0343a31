/*
 * Holder for a recommended article. It is not a data class, so instances compare by reference.
 */
package ru.sydezo.app.presentationlayer.model.articles

class ArticleRecommendedModel (
    val id: Long,
    val title: String,
    val contentText: String,
    val mainImage: String,
    val views: String,
    val date: String
    )
