/*
 * Maps one FAQ entry, converting its nested category with toFaqCategory.
 */
package ru.sydezo.app.core.data.mapper.faq

import ru.sydezo.app.core.model.response.faq.Faq
import ru.sydezo.app.core.network.dto.response.faq.FaqDto

fun FaqDto.toFaq() = Faq(
    id, question, answer, category.toFaqCategory()
)
