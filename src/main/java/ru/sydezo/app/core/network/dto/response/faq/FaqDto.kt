/*
 * Holds one FAQ entry: question, answer text and its category object.
 */
package ru.sydezo.app.core.network.dto.response.faq

data class FaqDto(
    val id: Long,
    val question: String,
    val answer: String,
    val category: FaqCategoryDto
)
