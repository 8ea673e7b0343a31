/*
 * Declares suspend calls that load FAQ categories and the FAQ entries of one category id.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.response.faq.FaqCategories
import ru.sydezo.app.core.model.response.faq.Faqs

interface FaqRepository {
    suspend fun getFaqCategories(): BaseEntity<FaqCategories>

    suspend fun getFaq(categoryId: Long): BaseEntity<Faqs>
}
