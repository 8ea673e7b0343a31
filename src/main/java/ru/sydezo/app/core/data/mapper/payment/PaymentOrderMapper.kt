/*
 * Maps a payment order both ways between network DTO and domain model, copying order id, price and
 * product id unchanged.
 */
package ru.sydezo.app.core.data.mapper.payment

import ru.sydezo.app.core.model.response.payment.PaymentOrder
import ru.sydezo.app.core.network.dto.response.payment.PaymentOrderDto

fun PaymentOrderDto.toPaymentOrder(): PaymentOrder {
    return PaymentOrder(
        orderId = orderId,
        price = price,
        productId = productId
    )
}

/**
 * Mirrors toPaymentOrder, so a round trip keeps all three field values.
 */
fun PaymentOrder.toPaymentOrderDto(): PaymentOrderDto {
    return PaymentOrderDto(
        orderId = orderId,
        price = price,
        productId = productId
    )
}
