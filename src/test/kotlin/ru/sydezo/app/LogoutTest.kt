/*
 * Logs out through the toolbar avatar popup and its confirmation dialog, then checks that the
 * sign-in screen shows, the stored token is empty, and the old token no longer works on the
 * backend.
 */
package ru.sydezo.app

import android.view.View
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.presentationlayer.ui.authorization.AuthorizationFragment

/** Log out from the avatar popup of the root toolbar. */
class LogoutTest : AppTest() {

    @Test
    fun logoutFromTheAvatarPopupEndsTheSessionAndOpensSignIn() {
        signIn()
        // Kept before logging out, since logout empties the stored value.
        val token = storage.deviceToken
        val activity = launch()

        activity.findViewById<View>(R.id.toolbar_profile_layout)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.toolbarPopupActionLogout)!!.performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitConfirmationLogout)!!.performClick()
        settle()

        assertTrue(activity.screen() is AuthorizationFragment)
        assertEquals("", storage.deviceToken)
        // The logout call carried the token: the backend has ended that session.
        val init = Request.Builder().url(server.url + "api/cabinet/init").header("x-auth-token", token).build()
        // A direct call with the kept token must now get 401.
        assertEquals(401, OkHttpClient().newCall(init).execute().use { it.code })
    }
}
