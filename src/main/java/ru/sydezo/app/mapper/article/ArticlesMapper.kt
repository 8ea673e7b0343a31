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

    fun map(
        article: Article
    ) = ArticleModel(
        id = article.id,
        image = imagesUtils.getFullImageLink(article.mainImage),
        articleTitle = article.title,
        date = formatDate(
            date = article.created
        ),
        category = article.category.name,
        description = (article.contentText ?: "").substring(
            0,
            min((article.contentText ?: "").length, 150)
        ),
        isLiked = article.isFavorite,
        isSpecial = article.isSpecial,
        isShowed = article.enabled ?: true
    )

    /**
     * created is in seconds and is widened to Long before scaling, so the millisecond value cannot
     * overflow Int.
     */
    private fun formatDate(date: Int) = dateFormat.format(Date(date.toLong() * 1000))

}
