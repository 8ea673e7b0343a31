/*
 * Stores a token the backend does not know and launches the app. The test then expects the sign-in
 * screen.
 */
package ru.sydezo.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.sydezo.app.presentationlayer.ui.authorization.AuthorizationFragment

/** A 401 on any call logs the user out to the sign-in screen. */
class UnauthorizedTest : AppTest() {

    @Test
    fun aTokenTheBackendDoesNotKnowEndsInSignIn() {
        storage.deviceToken = "unknown-token"

        val activity = launch()

        assertTrue(activity.screen() is AuthorizationFragment)
        // The rejected token is also wiped from storage.
        assertEquals("", storage.deviceToken)
    }
}
