/*
 * Builds the payment order DTO from the domain request, copying buyer details, pack, target and
 * demo day directly and converting the payment method enum through toPaymentMethod.
 */
package ru.sydezo.app.core.data.mapper.request.payment

import ru.sydezo.app.core.model.request.payment.PaymentOrderRequest
import ru.sydezo.app.core.model.request.payment.PaymentOrderRequest.PaymentMethod
import ru.sydezo.app.core.network.dto.request.payment.PaymentOrderRequestDto
import ru.sydezo.app.core.network.dto.request.payment.PaymentOrderRequestDto.PaymentMethodDto

fun PaymentOrderRequest.toPaymentOrderRequestDto(): PaymentOrderRequestDto {
    return PaymentOrderRequestDto(
        customerEmail,
        buyerEmail,
        buyerName,
        buyerPhone,
        buyerPack,
        buyerTarget,
        paymentMethodId.toPaymentMethod(),
        demoDay
    )
}

/**
 * Maps each PaymentMethod case to the DTO case of the same name; because the when is exhaustive,
 * adding a case fails to compile here until it is mapped.
 */
fun PaymentMethod.toPaymentMethod(): PaymentMethodDto {
    return when (this) {
        PaymentMethod.Android -> PaymentMethodDto.Android
        PaymentMethod.Ios -> PaymentMethodDto.Ios
    }
}
