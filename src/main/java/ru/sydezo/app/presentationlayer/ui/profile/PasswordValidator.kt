/*
 * Checks only length: seven characters fail, eight pass.
 */
package ru.sydezo.app.presentationlayer.ui.profile

object PasswordValidator {
    private const val MIN_PASSWORD_LENGTH = 8

    fun validate(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH
}
