/*
 * Carries the details of a purchase to be checked. Each SerializedName pins its JSON key, so
 * renaming a Kotlin property won't change the key Gson uses.
 */
package ru.sydezo.app.domainlayer.entity.request.payment

import com.google.gson.annotations.SerializedName

data class PaymentCheckRequestEntity(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("purchaseTime") val purchaseTime: Long,
    @SerializedName("purchaseState") val purchaseState: Int,
    @SerializedName("purchaseToken") val purchaseToken: String
)
