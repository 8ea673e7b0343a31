/*
 * One FAQ category made of a numeric id and a name.
 */
package ru.sydezo.app.domainlayer.entity.response.faq

data class FaqCategoryEntity(
		val id: Long,
		val name: String
)
