/*
 * Types credentials into the authorization fragment and presses the sign-in button. The test then
 * checks which screen MainActivity shows, what the snackbar says and what token storage holds.
 */
package ru.sydezo.app

import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.sydezo.app.presentationlayer.ui.authorization.AuthorizationFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment

/** Sign in with email and password on the sign-in screen. */
class SignInTest : AppTest() {

    @Test
    fun theRightPasswordOpensTheNavigatorAndKeepsTheToken() {
        val activity = launch()

        activity.signInWith(EMAIL, PASSWORD)

        assertTrue(activity.screen() is NavigatorFragment)
        // A successful sign-in leaves a non-empty device token in storage.
        assertTrue(storage.deviceToken.isNotEmpty())
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        val activity = launch()

        activity.signInWith(EMAIL, "wrong-password")

        assertEquals("Wrong email or password", activity.snackbarText())
        assertTrue(activity.screen() is AuthorizationFragment)
        assertEquals("", storage.deviceToken)
    }

    @Test
    fun anEmptyPasswordIsRefusedWithTheScreensMessage() {
        val activity = launch()

        activity.signInWith(EMAIL, "")

        // The message comes from the app's own strings, not the server, so an empty password is
        // refused by the screen itself.
        assertEquals(app.getString(R.string.authorization_validation_password), activity.snackbarText())
        assertTrue(activity.screen() is AuthorizationFragment)
    }

    /**
     * Calls settle after typing and again after the click, so input handling and the sign-in
     * result both finish before the caller asserts.
     */
    private fun MainActivity.signInWith(email: String, password: String) {
        val view = screen()!!.requireView()
        view.findViewById<EditText>(R.id.etEmail)!!.setText(email)
        view.findViewById<EditText>(R.id.etPassword)!!.setText(password)
        settle()
        view.findViewById<TextView>(R.id.authorizationSignIn)!!.performClick()
        settle()
    }

    /**
     * Returns null unless the snackbar is shown, so a hidden snackbar's leftover title never
     * counts as a message.
     */
    private fun MainActivity.snackbarText(): String? =
        findViewById<android.view.View>(R.id.customSnackbar)!!.takeIf { it.isShown }
            ?.findViewById<TextView>(R.id.snackbarTitle)?.text?.toString()
}
