/*
 * Wraps a list of FAQ categories, each holding an id and a name.
 */
package ru.sydezo.app.domainlayer.entity.response.faq

data class FaqCategoriesEntity(
		val categories: List<FaqCategoryEntity>
)
