/*
 * Carries the page, category and search text for one articles list request.
 */
package ru.sydezo.app.domainlayer.entity.request.articles

data class ArticlesRequestEntity(
    val page: Long,
    val category: Long,
    val search: String
)
