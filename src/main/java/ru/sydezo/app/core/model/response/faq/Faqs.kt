/*
 * Wraps a list of Faq entries, each carrying its own category.
 */
package ru.sydezo.app.core.model.response.faq

data class Faqs(
    val faqs: List<Faq>
)
