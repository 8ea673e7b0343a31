/*
 * Maps three payment states to the strings held in status.
 */
package ru.sydezo.app.core.model.response.payment

enum class PaymentStatus(val status: String) {
    PAYMENT_CREATED("payment_created"),
    SUCCESSFUL("succeeded"),
    CANCELED("cancellation")
}
