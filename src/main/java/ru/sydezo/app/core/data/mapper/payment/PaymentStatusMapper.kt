/*
 * Translates the network payment status enum into the domain enum, one constant for each constant.
 */
package ru.sydezo.app.core.data.mapper.payment

import ru.sydezo.app.core.model.response.payment.PaymentStatus
import ru.sydezo.app.core.network.dto.response.payment.PaymentStatusDto

fun PaymentStatusDto.toPaymentStatus(): PaymentStatus {
    // The when has no else branch, so a new DTO constant fails compilation until it is mapped
    // here.
    return when (this) {
        PaymentStatusDto.PAYMENT_CREATED -> PaymentStatus.PAYMENT_CREATED
        PaymentStatusDto.SUCCESSFUL -> PaymentStatus.SUCCESSFUL
        PaymentStatusDto.CANCELED -> PaymentStatus.CANCELED
    }
}
