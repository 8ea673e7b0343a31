/*
 * Wraps a list of FaqCategory entries, each with an id and name.
 */
package ru.sydezo.app.core.model.response.faq

data class FaqCategories(
    val categories: List<FaqCategory>
)
