/*
 * One page of articles plus total, count, currentPage and totalPages fields.
 */
package ru.sydezo.app.core.model.response.article

data class Articles(
    val items: List<Article>,
    val total: Int,
    val count: Int,
    val currentPage: Int,
    val totalPages: Int
)
