/*
 * The buyer's contact data, pack, target, payment platform and demo flag used to start an order.
 * SerializedName gives each field its snake_case wire name.
 */
package ru.sydezo.app.core.network.dto.request.payment

import com.google.gson.annotations.SerializedName

data class PaymentOrderRequestDto(
    @SerializedName("customer_email") val customerEmail: String,
    @SerializedName("buyer_email") val buyerEmail: String,
    @SerializedName("buyer_name") val buyerName: String,
    @SerializedName("buyer_phone") val buyerPhone: String,
    @SerializedName("buyer_pack") val buyerPack: Long,
    @SerializedName("buyer_target") val buyerTarget: Long,
    @SerializedName("payment_method_id") val paymentMethodId: PaymentMethodDto,
    @SerializedName("demo_day") val demoDay: Boolean
) {
    /**
     * Gson writes these constants as android and ios through their SerializedName.
     */
    enum class PaymentMethodDto {
        @SerializedName("android")
        Android,

        @SerializedName("ios")
        Ios
    }
}
