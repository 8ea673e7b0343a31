/*
 * Wraps one page of ArticleDto items with the counters needed to page through the full list.
 */
package ru.sydezo.app.core.network.dto.response.article

import com.google.gson.annotations.SerializedName

data class ArticlesDto(
    val items: List<ArticleDto>,
    val total: Int,
    val count: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
