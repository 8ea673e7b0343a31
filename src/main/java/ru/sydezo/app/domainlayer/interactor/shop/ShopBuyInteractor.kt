/*
 * Validates buyer form input and makes the two payment server calls of a purchase: generateOrderId
 * creates an order from the buyer's details and chosen pack, and checkPaymentStatus sends a
 * finished store purchase for checking. Validation keeps one flag per field so each can be
 * reported separately.
 */
package ru.sydezo.app.domainlayer.interactor.shop

import android.util.Patterns
import com.google.gson.Gson
import javax.inject.Inject
import ru.sydezo.app.billing.PurchaseModel
import ru.sydezo.app.core.data.mapper.payment.toPaymentOrderDto
import ru.sydezo.app.core.data.mapper.request.payment.toPaymentCheckRequestDto
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.PaymentRepository
import ru.sydezo.app.core.model.request.payment.PaymentCheckRequest
import ru.sydezo.app.core.model.request.payment.PaymentOrderRequest
import ru.sydezo.app.core.model.response.payment.PaymentDetails
import ru.sydezo.app.core.network.dto.response.payment.PaymentOrderDto

class ShopBuyInteractor @Inject constructor(private val paymentRepository: PaymentRepository) {

    private val gson = Gson()

    fun isFormValid(nameValue: String, emailValue: String, phoneValue: String): Validation {
        with(nameValue) {
            // A name is valid from two characters up: a length of 1 fails and 2 passes.
            val isNameValid = length > 0 && length > 1
            with(emailValue) {
                val isEmailValid = length > 0 && Patterns.EMAIL_ADDRESS.matcher(this).matches()
                with(phoneValue) {
                    // Only the length is checked, so any text of PHONE_NUMBER_LENGTH (7)
                    // characters or more passes, digits or not.
                    val isPhoneValid = length > 0 && length >= PHONE_NUMBER_LENGTH
                    return Validation(isNameValid, isEmailValid, isPhoneValid)
                }
            }
        }
    }

    /**
     * The email fills the first two request arguments and the payment method is always Android;
     * the result is remapped to PaymentOrderDto, a null result stays null, and the error is
     * carried over.
     */
    suspend fun generateOrderId(
        emailValue: String,
        nameValue: String,
        phoneValue: String,
        buyerPack: Long,
        buyerTarget: Long,
        isDemoDay: Boolean
    ): BaseEntity<PaymentOrderDto> =
        paymentRepository.generateOrderId(
            PaymentOrderRequest(
                emailValue,
                emailValue,
                nameValue,
                phoneValue,
                buyerPack,
                buyerTarget,
                PaymentOrderRequest.PaymentMethod.Android,
                isDemoDay
            )
        ).let { BaseEntity(it.result?.toPaymentOrderDto(), it.error) }

    /**
     * The purchase fields go into a request, are mapped to its DTO and reach the repository as a
     * Gson JSON string.
     */
    suspend fun checkPaymentStatus(purchase: PurchaseModel): BaseEntity<PaymentDetails> =
        paymentRepository.checkPaymentStatus(
            gson.toJson(
                PaymentCheckRequest(
                    purchase.orderId,
                    purchase.packageName,
                    purchase.productId,
                    purchase.purchaseTime,
                    purchase.purchaseState,
                    purchase.purchaseToken
                ).toPaymentCheckRequestDto()
            )
        )

    data class Validation(
        val isNameValid: Boolean,
        val isEmailValid: Boolean,
        val isPhoneValid: Boolean
    ) {
        fun isValid() = isNameValid && isEmailValid && isPhoneValid
    }

    companion object {
        private const val PHONE_NUMBER_LENGTH = 7
    }
}
