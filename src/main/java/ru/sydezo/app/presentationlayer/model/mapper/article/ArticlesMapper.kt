/*
 * Converts an article response entity into the list model. map formats the creation time, resolves
 * the main image link through ImagesUtils and cuts the content text to a preview. It also reads
 * the category name and treats a missing enabled flag as true.
 */
package ru.sydezo.app.presentationlayer.model.mapper.article

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min
import ru.sydezo.app.domainlayer.entity.response.article.ArticleEntity
import ru.sydezo.app.core.utils.images.ImagesUtils
import ru.sydezo.app.presentationlayer.model.articles.ArticleModel

class ArticlesMapper (private val imagesUtils: ImagesUtils) {


    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("dd MMMM, yyyy")

    fun map(articleEntity: ArticleEntity): ArticleModel {
        // created is scaled by 1000L as seconds, so 2 becomes 2000 ms.
        val date = dateFormat.format(Date(articleEntity.created * 1000L))

        val imageLink = imagesUtils.getImageUrl(
            articleEntity.mainImage)

        // Keeps at most 150 characters: a 400-character text yields 150, a 90-character text stays
        // whole, and null stays null until replaced by an empty string below.
        val shortText =
           articleEntity.contentText
               ?.substring(
                   0,
                   min(articleEntity.contentText.length, 150)
               )

        val category = articleEntity.category.name

        // A null enabled flag counts as enabled.
        val enabled = articleEntity.enabled ?: true

        return ArticleModel(articleEntity.id, imageLink, articleEntity.title, date,
            category, shortText?:"", articleEntity.isFavorite, articleEntity.isSpecial, enabled)
    }

}
