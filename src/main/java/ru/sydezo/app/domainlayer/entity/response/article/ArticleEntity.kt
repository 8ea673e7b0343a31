/*
 * Article list item decoded by Gson, with SerializedName mapping snake_case keys; created holds
 * the created_at value.
 */
package ru.sydezo.app.domainlayer.entity.response.article

import com.google.gson.annotations.SerializedName

/**
 * The isFavorite annotation matches the property name, and enabled alone carries a default, true.
 */
data class ArticleEntity(
        val id: Long,
        @SerializedName("main_image") val mainImage: String,
        val title: String,
        @SerializedName("created_at") val created: Long,
        val category: ArticleCategoryEntity,
        @SerializedName("content_text") val contentText: String?,
        @SerializedName("isFavorite") val isFavorite: Boolean,
        @SerializedName("is_special") val isSpecial: Boolean,
        val enabled: Boolean? = true
)
