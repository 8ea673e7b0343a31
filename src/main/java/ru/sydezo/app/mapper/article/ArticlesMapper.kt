/*
 * Turns an article response into the list display model: full image link, formatted creation date,
 * category name and a short body preview. A null body becomes empty text, and a null enabled flag
 * counts as enabled.
 */
package ru.sydezo.app.mapper.article

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min

import ru.sydezo.app.core.model.article.ArticleModel
import ru.sydezo.app.core.model.response.article.Article
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class ArticlesMapper(
    private val imagesUtils: ImagesUtils
) {

    private val dateFormat = SimpleDateFormat(
        "dd MMMM, yyyy"
    )

    /**
     * The preview keeps at most 150 characters: a 400-character body is cut to 150, and a
     * 90-character one stays whole. min keeps substring from running past the end.
     */
    fun map(
        article: Article
    ) = ArticleModel(
        id = article.id,
        mainImage = imagesUtils.getFullImageLink(article.mainImage),
        title = article.title,
        date = formatDate(
            date = article.created
        ),
        category = article.category.name,
        contentText = (article.contentText ?: "").substring(
            0,
            min((article.contentText ?: "").length, 150)
        ),
        isFavorite = article.isFavorite,
        isSpecial = article.isSpecial,
        enabled = article.enabled ?: true
    )

    /**
     * created is in seconds; multiplying by 1000 gives the milliseconds Date expects.
     */
    private fun formatDate(date: Long) = dateFormat.format(Date(date * 1000))

}
