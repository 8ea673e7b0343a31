/*
 * Rejects empty input first, then requires a full match against Android's built-in email pattern.
 */
package ru.sydezo.app.presentationlayer.util

import android.util.Patterns
import java.util.regex.Pattern

object EmailValidator {

    private val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    fun validate(email: String): Boolean = email.isNotEmpty() && emailPattern.matcher(email).matches()
}
