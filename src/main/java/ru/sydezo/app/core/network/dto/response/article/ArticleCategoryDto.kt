/*
 * Holds one article category, which both article detail objects share.
 */
package ru.sydezo.app.core.network.dto.response.article

data class ArticleCategoryDto(
    val id: Long,
    val name: String
)
