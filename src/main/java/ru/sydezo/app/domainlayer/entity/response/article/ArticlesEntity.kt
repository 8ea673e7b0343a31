/*
 * One page of articles: items plus total and count, and the current_page and total_pages values
 * from the JSON.
 */
package ru.sydezo.app.domainlayer.entity.response.article

import com.google.gson.annotations.SerializedName

data class ArticlesEntity(
        val items: List<ArticleEntity>,
        val total: Int,
        val count: Int,
        @SerializedName("current_page") val currentPage: Int,
        @SerializedName("total_pages") val totalPages : Int
)
