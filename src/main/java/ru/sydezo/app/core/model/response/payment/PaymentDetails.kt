/*
 * Pairs a numeric id with one PaymentStatus value.
 */
package ru.sydezo.app.core.model.response.payment

data class PaymentDetails(
    val id: Long,
    val status: PaymentStatus
)
