/*
 * Describes one article as Gson reads it from JSON, with SerializedName mapping snake_case keys
 * onto camelCase properties.
 */
package ru.sydezo.app.core.network.dto.response.article

import com.google.gson.annotations.SerializedName

/**
 * Only contentText and enabled are nullable; created holds the created_at value as a Long.
 */
data class ArticleDto(
    val id: Long,
    @SerializedName("main_image")
    val mainImage: String,
    val title: String,
    @SerializedName("created_at")
    val created: Long,
    val category: ArticleCategoryDto,
    @SerializedName("content_text")
    val contentText: String?,
    @SerializedName("isFavorite")
    val isFavorite: Boolean,
    @SerializedName("is_special")
    val isSpecial: Boolean,
    val enabled: Boolean? = true
)
