/*
 * Wraps a list of article categories, each an id and name.
 */
package ru.sydezo.app.domainlayer.entity.response.article

data class ArticleCategoriesEntity(
        val categories : List<ArticleCategoryEntity>
)
