/*
 * A payment status response; Gson maps the status string onto the enum through its SerializedName
 * values.
 */
package ru.sydezo.app.domainlayer.entity.response.payment

import com.google.gson.annotations.SerializedName

data class PaymentStatusEntity(
    val id: Long,
    val status: Status
) {
    /**
     * Each constant also keeps its JSON string in status.
     */
    enum class Status(val status: String) {
        @SerializedName("payment_created")
        PAYMENT_CREATED("payment_created"),

        @SerializedName("succeeded")
        SUCCESSFUL("succeeded"),

        @SerializedName("cancellation")
        CANCELED("cancellation")
    }
}
