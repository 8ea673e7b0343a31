/*
 * Full article decoded by Gson, where SerializedName maps the JSON keys view, main_image and
 * created_at, and content may be null.
 */
package ru.sydezo.app.domainlayer.entity.response.article

import com.google.gson.annotations.SerializedName

data class ArticleDetailEntity(
        val id: Long,
        val title: String,
        val content: String?,
        @SerializedName("view") val views: Int,
        val category: ArticleCategoryEntity,
        @SerializedName("main_image") val mainImage: String,
        @SerializedName("created_at") val createdAt: Long
)
