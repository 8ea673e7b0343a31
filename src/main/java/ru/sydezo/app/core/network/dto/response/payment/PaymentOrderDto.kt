/*
 * Holds a payment order; Gson reads the snake_case keys order_id and product_id into camelCase
 * fields.
 */
package ru.sydezo.app.core.network.dto.response.payment

import com.google.gson.annotations.SerializedName

data class PaymentOrderDto(
    @SerializedName("order_id")
    val orderId: String,
    val price: Double,
    @SerializedName("product_id")
    val productId: String,
)
