/*
 * Recommended article beside a detail; unlike the detail, it reads content_text and keeps the JSON
 * field view unrenamed.
 */
package ru.sydezo.app.domainlayer.entity.response.article

import com.google.gson.annotations.SerializedName

data class ArticleDetailRecommended(
        val id: Long,
        val title: String,
        @SerializedName("content_text") val contentText: String?,
        @SerializedName("main_image") val mainImage: String,
        val view: Int,
        @SerializedName("created_at") val createdAt: Long,
        val category: ArticleCategoryEntity
)
