/*
 * Turns a recommended-article response entity into its display model. map formats the creation
 * time as a day, month name and year string and turns the view count into text. It takes the image
 * link from ImagesUtils and substitutes an empty string when the content text is null.
 */
package ru.sydezo.app.presentationlayer.model.mapper.article

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import ru.sydezo.app.domainlayer.entity.response.article.ArticleDetailRecommended
import ru.sydezo.app.core.utils.images.ImagesUtils
import ru.sydezo.app.presentationlayer.model.articles.ArticleRecommendedModel

class ArticleRecommendedMapper (private val imagesUtils: ImagesUtils) {

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must not be used from several
     * threads at once; month names follow the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("dd MMMM, yyyy")

    fun map(articleEntity: ArticleDetailRecommended):
            ArticleRecommendedModel {
        // createdAt is scaled by 1000L as a seconds value, so 1 becomes 1000 ms for Date, and the
        // Long literal keeps the product Long.
        val date = dateFormat.format(Date(articleEntity.createdAt * 1000L))
        val view = "${articleEntity.view}"

        val imageLink = imagesUtils.getImageUrl(
            articleEntity.mainImage)

        return ArticleRecommendedModel(
            articleEntity.id
            , articleEntity.title
            ,articleEntity.contentText ?: ""
            ,imageLink, view ,date )
    }

}
