/*
 * Immutable data holder for a purchase's order, product, time, state and token values.
 */
package ru.sydezo.app.core.model.request.payment

data class PaymentCheckRequest(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String
)
