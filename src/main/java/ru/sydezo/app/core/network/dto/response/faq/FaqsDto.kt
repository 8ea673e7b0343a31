/*
 * Wraps the list of FAQ entries into a single object.
 */
package ru.sydezo.app.core.network.dto.response.faq

data class FaqsDto(
    val faqs: List<FaqDto>
)
