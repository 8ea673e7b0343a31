/*
 * Carries a buyer's order for Gson under snake_case keys, defaulting the payment method to Android
 * and the demo-day flag to true.
 */
package ru.sydezo.app.domainlayer.entity.request.payment

import com.google.gson.annotations.SerializedName

data class PaymentOrderRequestEntity(
    @SerializedName("customer_email") val customerEmail: String,
    @SerializedName("buyer_email") val buyerEmail: String,
    @SerializedName("buyer_name") val buyerName: String,
    @SerializedName("buyer_phone") val buyerPhone: String,
    @SerializedName("buyer_pack") val buyerPack: Long,
    @SerializedName("buyer_target") val buyerTarget: Long,
    @SerializedName("payment_method_id") val paymentMethodId: PaymentMethod = PaymentMethod.Android,
    @SerializedName("demo_day") val demoDay: Boolean = true
) {
    /**
     * Gson writes each constant as its SerializedName value, so Android is sent as "android".
     */
    enum class PaymentMethod {
        @SerializedName("android")
        Android,

        @SerializedName("ios")
        Ios
    }
}
