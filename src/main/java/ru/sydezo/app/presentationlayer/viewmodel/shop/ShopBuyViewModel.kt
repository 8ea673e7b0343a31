/*
 * Drives a purchase form from validation through payment confirmation. setup stores the shop item,
 * target and block id. onButtonClicked checks the name, the email and the phone value collected by
 * onTextChanged, requests an order, and emits the result through googlePayProcess. checkPayment
 * then queries the payment status: SUCCESSFUL replaces the screen with a success screen, CANCELED
 * clears loading and posts an error, and any other result queries again after a delay. setup must
 * run before onButtonClicked or checkPayment, because both read its lateinit fields; the UI
 * observes every change through state.
 */
package ru.sydezo.app.presentationlayer.viewmodel.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.sydezo.app.R
import ru.sydezo.app.billing.PurchaseModel
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.showErrorMessage
import ru.sydezo.app.core.model.ShopMode
import ru.sydezo.app.core.model.response.payment.PaymentStatus
import ru.sydezo.app.core.model.shop.ShopModel
import ru.sydezo.app.core.network.dto.response.payment.PaymentOrderDto
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.core.ui.util.mvvm.SingleLiveEvent
import ru.sydezo.app.domainlayer.interactor.shop.ShopBuyInteractor
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.util.components.masked.MaskedTextChangedListener

import timber.log.Timber

class ShopBuyViewModel @Inject constructor(
    private val router: Router,
    private val shopBuyInteractor: ShopBuyInteractor,
    private val resourcesManager: ResourcesManager,
    private val appEventBus: AppEventBus
) : ViewModel(), MaskedTextChangedListener.ValueListener {

    companion object {
        /**
         * Milliseconds to wait before a repeated status check, so a pending payment is queried
         * again about every 1.5 s.
         */
        private const val PAYMENT_CHECK_DELAY = 1500L
    }

    private lateinit var shopModel: ShopModel
    lateinit var target: ShopModel.Target
        internal set
    /**
     * Assigned only when an order request returns a non-null result.
     */
    private lateinit var paymentOrderDto: PaymentOrderDto

    /**
     * Sent to the order request as buyerPack.
     */
    private var blockId: Long = 0L

    private val mState = MutableLiveData<ShopBuyViewModelState>()
    val state: LiveData<ShopBuyViewModelState>
        get() = mState

    init {
        mState.value = ShopBuyViewModelState()
    }

    val googlePayProcess = SingleLiveEvent<PaymentOrderDto>()

    /**
     * userName, userEmail and courseName are stored only after an order request finishes, and
     * checkPayment reads them to fill the success screen.
     */
    private var userName = ""

    private var userEmail = ""

    private var courseName = ""

    /**
     * Not passed in by the form; it holds the unmasked digits last reported to onTextChanged.
     */
    private var phoneValue = ""

    fun setup(shopModel: ShopModel, target: ShopModel.Target, blockId: Long) {
        this.shopModel = shopModel
        this.target = target
        this.blockId = blockId
    }

    fun onButtonClicked(
        nameValue: String,
        emailValue: String,
        courseName: String,
        isPersonalDataAccepted: Boolean,
        isRulesAccepted: Boolean
    ) {
        val validationResult = shopBuyInteractor.isFormValid(
            nameValue = nameValue,
            emailValue = emailValue,
            phoneValue = phoneValue
        )

        if (validationResult.isValid() && isPersonalDataAccepted && isRulesAccepted) {
            // Replaces the whole state rather than copying it, so earlier field flags reset to
            // false while loading.
            mState.value = ShopBuyViewModelState(isLoading = true)
            viewModelScope.launch {
                val entity = shopBuyInteractor
                    .generateOrderId(
                        emailValue = emailValue,
                        nameValue = nameValue,
                        phoneValue = phoneValue,
                        buyerPack = blockId,
                        buyerTarget = target.id,
                        isDemoDay = shopModel.shopMode == ShopMode.DEMO
                    )
                userName = nameValue
                userEmail = emailValue
                this@ShopBuyViewModel.courseName = courseName
                // With a null result nothing is emitted, and the state stays in loading.
                entity.result?.let {
                    paymentOrderDto = it
                    googlePayProcess.value = paymentOrderDto
                }
            }
        } else {
            // copy keeps the current isLoading value and sets the per-field flags, marking the
            // form as validated.
            mState.value = mState.value?.copy(
                isNameCorrect = validationResult.isNameValid,
                isEmailCorrect = validationResult.isEmailValid,
                isPhoneCorrect = validationResult.isPhoneValid,
                isValidated = true
            )
            // The message appears only when a checkbox is unchecked; invalid fields alone just
            // update the flags.
            if (!isPersonalDataAccepted || !isRulesAccepted) {
                viewModelScope.launch {
                    appEventBus.showErrorMessage(
                        resourcesManager.getString(R.string.shop_info_validation_rules)
                    )
                }
            }
        }
    }

    fun checkPayment(purchase: PurchaseModel, needDelay: Boolean = false) {
        // The first call checks immediately. Each non-final answer calls checkPayment again with
        // needDelay, so two pending answers give checks at 0 ms, about 1500 ms and about 3000 ms,
        // each in a new coroutine.
        mState.value = ShopBuyViewModelState(isLoading = true)
        viewModelScope.launch {
            if (needDelay) {
                delay(PAYMENT_CHECK_DELAY)
            }
            val paymentDetails = shopBuyInteractor.checkPaymentStatus(purchase).result
            // A null result has no status and falls into the else branch, so it is also retried.
            when (paymentDetails?.status) {
                PaymentStatus.SUCCESSFUL -> {
                    router.replaceScreen(
                        Screens.paymentsSuccessScreen(
                            userName = userName,
                            courseName = courseName,
                            email = userEmail,
                            period = shopModel.duration,
                            shopMode = shopModel.shopMode
                        )
                    )
                }
                PaymentStatus.CANCELED -> {
                    onPaymentError()
                    // The error message is posted from a separate coroutine launched in
                    // viewModelScope.
                    viewModelScope.launch {
                        appEventBus.showErrorMessage(
                            resourcesManager.getString(R.string.shop_buy_error_message)
                        )
                    }
                }
                else -> {
                    // Status not final yet (or unknown): poll again after a delay
                    checkPayment(purchase = purchase, needDelay = true)
                }
            }
        }

    }

    fun onPaymentError() {
        mState.value = mState.value?.copy(isLoading = false)
    }

    override fun onTextChanged(
        maskFilled: Boolean,
        extractedValue: String,
        formattedValue: String,
        beforeText: String
    ) {
        // The extracted phone value and its length are logged at error level on every change.
        Timber.e("Phone: $extractedValue, length: ${extractedValue.length}")
        phoneValue = extractedValue
    }


}
