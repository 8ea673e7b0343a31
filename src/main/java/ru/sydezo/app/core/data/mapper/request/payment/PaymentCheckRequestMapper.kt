/*
 * Copies a payment check request, with its order id, package name, product id, purchase time,
 * state and token, into its network DTO without changes.
 */
package ru.sydezo.app.core.data.mapper.request.payment

import ru.sydezo.app.core.model.request.payment.PaymentCheckRequest
import ru.sydezo.app.core.network.dto.request.payment.PaymentCheckRequestDto

fun PaymentCheckRequest.toPaymentCheckRequestDto(): PaymentCheckRequestDto {
    return PaymentCheckRequestDto(
        orderId,
        packageName,
        productId,
        purchaseTime,
        purchaseState,
        purchaseToken
    )
}
