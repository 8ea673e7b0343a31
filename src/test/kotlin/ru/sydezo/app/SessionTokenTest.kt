/*
 * Opens MainActivity with no token stored, signs in afterwards, and recreates the activity.
 */
package ru.sydezo.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment

/** The stored token decides the start screen of every activity the process creates, not only the first. */
class SessionTokenTest : AppTest() {

    @Test
    fun aTokenStoredAfterTheFirstScreenOpensTheNavigatorOnRecreation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        signIn()

        // The recreated activity picks its start screen from a token that was stored after the
        // first one was created.
        controller.recreate()
        settle()

        assertTrue(controller.get().screen() is NavigatorFragment)
    }
}
