/*
 * Lists payment states; Gson matches constants by SerializedName, which equals each status string,
 * so succeeded gives SUCCESSFUL.
 */
package ru.sydezo.app.core.network.dto.response.payment

import com.google.gson.annotations.SerializedName

enum class PaymentStatusDto(val status: String) {
    @SerializedName("payment_created")
    PAYMENT_CREATED("payment_created"),

    @SerializedName("succeeded")
    SUCCESSFUL("succeeded"),

    @SerializedName("cancellation")
    CANCELED("cancellation")
}
