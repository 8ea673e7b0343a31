/*
 * Checks that a verification link delivered to an already running MainActivity as a new VIEW
 * intent switches it to the profile screen with the success popup showing.
 */
package ru.sydezo.app

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.profile.ProfileFragment

/** The email-verification link, delivered to the running app, opens the profile with the success popup. */
class EmailVerificationTest : AppTest() {

    @Test
    fun theVerificationLinkOpensTheProfileWithTheSuccessPopup() {
        signIn()
        // Built and settled before the link arrives, so the link goes in through newIntent rather
        // than the launch intent.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()

        val link = Uri.parse("https://main.service-host.example/ru/email_verification?hash=verify-anna")
        controller.newIntent(Intent(Intent.ACTION_VIEW, link))
        settle()

        assertTrue(controller.get().screen() is ProfileFragment)
        // The latest dialog is the popup; its close image identifies it.
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertNotNull(popup.findViewById<View>(R.id.emailVerificationSuccessCloseImage))
    }
}
