/*
 * Declares suspend payment calls: create an order from a request, and check a payment's status by
 * a purchase string.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.request.payment.PaymentOrderRequest
import ru.sydezo.app.core.model.response.payment.PaymentDetails
import ru.sydezo.app.core.model.response.payment.PaymentOrder

interface PaymentRepository {
    suspend fun generateOrderId(body: PaymentOrderRequest): BaseEntity<PaymentOrder>

    suspend fun checkPaymentStatus(purchase: String): BaseEntity<PaymentDetails>
}
