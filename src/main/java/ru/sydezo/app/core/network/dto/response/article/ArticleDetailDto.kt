/*
 * Full article parsed by Gson; SerializedName maps the JSON keys view, main_image and created_at
 * to these fields.
 */
package ru.sydezo.app.core.network.dto.response.article

import com.google.gson.annotations.SerializedName

/**
 * Content is the only nullable field here.
 */
data class ArticleDetailDto(
    val id: Long,
    val title: String,
    val content: String?,
    @SerializedName("view") val views: Int,
    val category: ArticleCategoryDto,
    @SerializedName("main_image") val mainImage: String,
    @SerializedName("created_at") val createdAt: Long
)
