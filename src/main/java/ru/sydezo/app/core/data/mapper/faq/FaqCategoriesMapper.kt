/*
 * Wraps the response's categories as a model, converting each with toFaqCategory in order.
 */
package ru.sydezo.app.core.data.mapper.faq

import ru.sydezo.app.core.model.response.faq.FaqCategories
import ru.sydezo.app.core.network.dto.response.faq.FaqCategoriesDto

fun FaqCategoriesDto.toFaqCategories() = FaqCategories(
    categories.map { it.toFaqCategory() }
)
