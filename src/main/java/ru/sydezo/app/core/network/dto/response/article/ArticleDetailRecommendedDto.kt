/*
 * A shorter article entry in the recommended list, carrying content_text in place of content and
 * keeping the JSON key view under its own name.
 */
package ru.sydezo.app.core.network.dto.response.article

import com.google.gson.annotations.SerializedName

data class ArticleDetailRecommendedDto(
    val id: Long,
    val title: String,
    @SerializedName("content_text") val contentText: String?,
    @SerializedName("main_image") val mainImage: String,
    val view: Int,
    @SerializedName("created_at") val createdAt: Long,
    val category: ArticleCategoryDto
)
