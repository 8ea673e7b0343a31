/*
 * Wraps a list of FaqEntity question and answer items in one object.
 */
package ru.sydezo.app.domainlayer.entity.response.faq

data class FaqsEntity(
		val faqs: List<FaqEntity>
)
