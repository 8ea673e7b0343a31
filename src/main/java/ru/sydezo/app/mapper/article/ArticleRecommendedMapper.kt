/*
 * Turns a recommended-article response into its display model: full image link, views as text, a
 * missing body as empty text and a formatted creation date.
 */
package ru.sydezo.app.mapper.article

import java.text.SimpleDateFormat
import java.util.Date

import ru.sydezo.app.core.model.article.ArticleRecommendedModel
import ru.sydezo.app.core.model.response.article.ArticleDetailRecommended
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class ArticleRecommendedMapper(
    private val imagesUtils: ImagesUtils
) {

    /**
     * No locale is given, so MMMM prints the full month name in the default locale.
     */
    private val dateFormat = SimpleDateFormat(
        "dd MMMM, yyyy"
    )

    fun map(
        articleEntity: ArticleDetailRecommended
    ) = ArticleRecommendedModel(
        id = articleEntity.id,
        title = articleEntity.title,
        contentText = articleEntity.contentText ?: "",
        mainImage = imagesUtils.getFullImageLink(articleEntity.mainImage),
        views = articleEntity.view.toString(),
        date = formatDate(
            date = articleEntity.createdAt
        )
    )

    /**
     * createdAt is read as seconds and scaled to the milliseconds Date takes, so 1000 becomes
     * 1000000.
     */
    private fun formatDate(date: Long) = dateFormat.format(Date(date * 1000))

}
