/*
 * Drives the hidden host switch on the sign-in screen as a user would. Eight taps on the logo open
 * a list dialog, and the test picks the entry at index 1 and confirms. It then checks that base
 * URL type 2 is stored and the old token is cleared. It also checks that the view model holds a
 * restart event for the screen to act on.
 */
package ru.sydezo.app

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ru.sydezo.app.presentationlayer.ui.authorization.AuthEvent
import ru.sydezo.app.presentationlayer.ui.authorization.AuthViewModel
import ru.sydezo.app.presentationlayer.ui.main.MainActivity

/** The hidden API host switch behind the logo of the sign-in screen. */
class ApiHostSwitchTest : AppTest() {

    @Test
    fun theChosenHostIsStoredTheTokenClearedAndARestartAsked() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val screen = controller.get().screen()!!
        storage.deviceToken = "old-token"

        // The dialog opens only after a run of taps, and the test makes eight.
        repeat(8) { screen.requireView().findViewById<View>(R.id.authorizationLogo)!!.performClick() }
        settle()
        val switcher = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The entry at index 1 is the one that stores type 2, as asserted below.
        shadowOf(switcher).clickOnItem(1)
        switcher.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        assertEquals(2, storage.settingsBaseUrlType)
        assertEquals("", storage.deviceToken)
        // The restart (it ends the process) is taken from the view model while the screen does not collect.
        val viewModel = ViewModelProvider(screen)[AuthViewModel::class.java]
        // Stopping the activity ends the screen's collection before the event is read.
        controller.pause().stop()
        // Runs the posted work so the view model can emit the restart event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // withTimeoutOrNull gives null if no event comes within a second, so the test fails
        // instead of hanging.
        assertEquals(AuthEvent.RestartApp, runBlocking { withTimeoutOrNull(1000) { viewModel.events.first() } })
    }
}
