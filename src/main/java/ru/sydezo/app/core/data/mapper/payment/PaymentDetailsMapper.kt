/*
 * Builds the domain PaymentDetails from its network DTO, keeping the id and converting the status
 * with toPaymentStatus.
 */
package ru.sydezo.app.core.data.mapper.payment

import ru.sydezo.app.core.model.response.payment.PaymentDetails
import ru.sydezo.app.core.network.dto.response.payment.PaymentDetailsDto

fun PaymentDetailsDto.toPaymentDetails(): PaymentDetails {
    return PaymentDetails(
        id = this.id,
        status = this.status.toPaymentStatus()
    )
}
