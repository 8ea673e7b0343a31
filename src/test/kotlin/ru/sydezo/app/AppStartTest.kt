/*
 * Launches MainActivity cold and checks which first screen it picks from the stored token: sign-in
 * when there is none, the navigator after signIn. The first test also checks the Hilt wiring. The
 * activity and its view model share one router, and relative image links are built on the test
 * backend's URL.
 */
package ru.sydezo.app

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.sydezo.app.presentationlayer.ui.authorization.AuthorizationFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivityViewModel
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment

/** The cold start, and the Hilt wiring it runs through. */
class AppStartTest : AppTest() {

    @Test
    fun withoutATokenTheInjectedActivityOpensSignIn() {
        val activity = launch()

        val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        assertSame(viewModel.router, activity.getRouter())
        // The prefix comes from the sydezo.host value that AppTest sets to the server's URL.
        assertTrue(activity.imageUtils.getFullImageLink("media/a.png").startsWith(server.url))
        assertTrue(activity.screen() is AuthorizationFragment)
    }

    @Test
    fun aStoredTokenOpensTheNavigatorWithItsTabs() {
        // Must come before launch, because the first screen is chosen when the activity starts.
        signIn()

        val activity = launch()

        val navigator = activity.screen() as NavigatorFragment
        val menu = navigator.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)!!.menu
        // Home is the tab checked at start.
        assertTrue(menu.findItem(R.id.action_home).isChecked)
        assertTrue(menu.findItem(R.id.action_food) != null && menu.findItem(R.id.action_more) != null)
    }
}
