/*
 * Holds one question with its answer, tagged with a single FaqCategory.
 */
package ru.sydezo.app.core.model.response.faq

data class Faq(
    val id: Long,
    val question: String,
    val answer: String,
    val category: FaqCategory
)
