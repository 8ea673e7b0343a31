/*
 * Turns remote FAQ calls into domain BaseEntity values. Each method fetches a response DTO from
 * the injected data source, maps its result payload to a domain model when one is present, and
 * copies the error field through unchanged. No state is kept between calls.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.faq.toFaqCategories
import ru.sydezo.app.core.data.mapper.faq.toFaqs
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.FaqRepository
import ru.sydezo.app.core.model.response.faq.FaqCategories
import ru.sydezo.app.core.model.response.faq.Faqs
import ru.sydezo.app.core.network.RemoteDataSource

class FaqRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : FaqRepository {

    override suspend fun getFaqCategories(): BaseEntity<FaqCategories> {
        val responseDto = remoteDataSource.getFaqCategories()
        // A null result in the DTO stays null here, because the mapper runs only on a present
        // payload.
        return BaseEntity(
            result = responseDto.result?.toFaqCategories(),
                    error = responseDto.error
        )
    }

    override suspend fun getFaq(categoryId: Long): BaseEntity<Faqs> {
        val responseDto = remoteDataSource.getFaq(categoryId)
        return BaseEntity(
            result = responseDto.result?.toFaqs(),
            error = responseDto.error
        )
    }

}
