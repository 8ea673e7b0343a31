/*
 * Holds a recommended article; it has no defaults, and views is kept as text.
 */
package ru.sydezo.app.core.model.article

class ArticleRecommendedModel(
    val id: Long,
    val title: String,
    val contentText: String,
    val mainImage: String,
    val views: String,
    val date:String,
)
