/*
 * Category id and name, nested in each article detail, recommendation and list item.
 */
package ru.sydezo.app.domainlayer.entity.response.article

data class ArticleCategoryEntity(
        val id: Long,
        val name: String
)
