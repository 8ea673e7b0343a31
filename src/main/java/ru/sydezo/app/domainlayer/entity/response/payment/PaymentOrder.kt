/*
 * A payment order read from snake_case JSON keys: order id, price and product id.
 */
package ru.sydezo.app.domainlayer.entity.response.payment

import com.google.gson.annotations.SerializedName

data class PaymentOrder(
    @SerializedName("order_id")
    val orderId: String,
    val price: Double,
    @SerializedName("product_id")
    val productId: String
)
