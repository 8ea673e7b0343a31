/*
 * One question and answer pair that embeds its whole category object.
 */
package ru.sydezo.app.domainlayer.entity.response.faq

data class FaqEntity(
		val id: Long,

		val question: String,

		val answer: String,

		val category: FaqCategoryEntity
)
