/*
 * Switches the sign-in screen into its forgot mode, submits the account's email, and checks the
 * snackbar, the outgoing mail and the return to sign-in mode.
 */
package ru.sydezo.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reset the password from the forgot mode of the sign-in screen. */
class ResetPasswordTest : AppTest() {

    @Test
    fun aResetShowsTheSuccessSnackbarAndMailsANewPassword() {
        val activity = launch()
        val view = activity.screen()!!.requireView()

        // The mode switch shows only in the text of the shared sign-in button, which the next
        // assertion reads.
        view.findViewById<View>(R.id.authorizationPasswordForgot)!!.performClick()
        settle()
        assertEquals(app.getString(R.string.authorization_forgot_password_action), view.findViewById<TextView>(R.id.authorizationSignIn)!!.text)
        view.findViewById<EditText>(R.id.etEmail)!!.setText(EMAIL)
        settle()
        view.findViewById<View>(R.id.authorizationSignIn)!!.performClick()
        settle()

        assertTrue(activity.findViewById<View>(R.id.customSnackbar)!!.isShown)
        assertEquals(app.getString(R.string.authorization_forgot_password_success), activity.findViewById<TextView>(R.id.snackbarTitle)!!.text)
        // single() also requires that exactly one mail was sent; its first element is the
        // recipient.
        assertEquals(EMAIL, server.backend.mails.single().first)
        assertEquals(app.getString(R.string.authorization_sign_in), view.findViewById<TextView>(R.id.authorizationSignIn)!!.text)
    }
}
