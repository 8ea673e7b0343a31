/*
 * Immutable data holder for buyer contact fields and two numeric values; unless given, the payment
 * method is Android and demoDay is true.
 */
package ru.sydezo.app.core.model.request.payment

data class PaymentOrderRequest(
    val customerEmail: String,
    val buyerEmail: String,
    val buyerName: String,
    val buyerPhone: String,
    val buyerPack: Long,
    val buyerTarget: Long,
    val paymentMethodId: PaymentMethod = PaymentMethod.Android,
    val demoDay: Boolean = true,
) {
    enum class PaymentMethod {
        Android,
        Ios,
    }
}
