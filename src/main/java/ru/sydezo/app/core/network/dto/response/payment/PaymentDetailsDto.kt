/*
 * Carries a payment id together with its status from the response.
 */
package ru.sydezo.app.core.network.dto.response.payment

data class PaymentDetailsDto(
    val id: Long,
    val status: PaymentStatusDto
)
