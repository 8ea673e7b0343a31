/*
 * Converts a FAQ list response by mapping each entry through toFaq.
 */
package ru.sydezo.app.core.data.mapper.faq

import ru.sydezo.app.core.model.response.faq.Faqs
import ru.sydezo.app.core.network.dto.response.faq.FaqsDto

fun FaqsDto.toFaqs() = Faqs(
    faqs.map { it.toFaq() }
)
