/*
 * Pairs a numeric id with a name; each Faq carries one.
 */
package ru.sydezo.app.core.model.response.faq

data class FaqCategory(
    val id: Long,
    val name: String
)
