/*
 * Turns a FAQ category response into its model; id and name pass by position.
 */
package ru.sydezo.app.core.data.mapper.faq

import ru.sydezo.app.core.model.response.faq.FaqCategory
import ru.sydezo.app.core.network.dto.response.faq.FaqCategoryDto

fun FaqCategoryDto.toFaqCategory() = FaqCategory(
    id, name
)
