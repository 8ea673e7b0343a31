/*
 * Bridges PaymentRepository to RemoteDataSource. Order creation converts the domain request into a
 * DTO before sending it. Both calls map the returned payload into domain models and keep the
 * response error unchanged, with no state held between calls.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.payment.toPaymentDetails
import ru.sydezo.app.core.data.mapper.payment.toPaymentOrder
import ru.sydezo.app.core.data.mapper.request.payment.toPaymentOrderRequestDto
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.PaymentRepository
import ru.sydezo.app.core.model.request.payment.PaymentOrderRequest
import ru.sydezo.app.core.model.response.payment.PaymentDetails
import ru.sydezo.app.core.model.response.payment.PaymentOrder
import ru.sydezo.app.core.network.RemoteDataSource

class PaymentRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : PaymentRepository {

    override suspend fun generateOrderId(body: PaymentOrderRequest): BaseEntity<PaymentOrder> {
        // The request is converted to its DTO form here, so the data source receives the DTO and
        // never the domain PaymentOrderRequest.
        val remote = remoteDataSource.generateOrderId(body.toPaymentOrderRequestDto())

        return BaseEntity(
            result = remote.result?.toPaymentOrder(),
            error = remote.error
        )
    }

    override suspend fun checkPaymentStatus(purchase: String): BaseEntity<PaymentDetails> {
        // The purchase string is passed through untouched. The result stays null when the response
        // carries none.
        val remote = remoteDataSource.checkPaymentStatus(purchase)

        return BaseEntity(
            result = remote.result?.toPaymentDetails(),
            error = remote.error
        )
    }

}
