/*
 * Holds the purchase form's UI flags; every flag defaults to false, meaning not loading and not
 * validated.
 */
package ru.sydezo.app.presentationlayer.viewmodel.shop

data class ShopBuyViewModelState(
        val isNameCorrect: Boolean = false,
        val isEmailCorrect: Boolean = false,
        val isPhoneCorrect: Boolean = false,
        val isValidated: Boolean = false,
        val isLoading: Boolean = false
)
