/*
 * Holds string order and product ids with a Double price.
 */
package ru.sydezo.app.core.model.response.payment

data class PaymentOrder(
    val orderId: String,
    val price: Double,
    val productId: String
)
