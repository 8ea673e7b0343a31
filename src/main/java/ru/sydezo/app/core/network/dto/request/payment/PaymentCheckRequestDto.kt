/*
 * Purchase details: order, package and product ids, purchase time, state and token.
 */
package ru.sydezo.app.core.network.dto.request.payment

data class PaymentCheckRequestDto(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String
)
