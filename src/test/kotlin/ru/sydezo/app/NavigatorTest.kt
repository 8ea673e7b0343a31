/*
 * Checks where each bottom-bar item, More popup item and root toolbar control leads. Each test
 * signs in and launches MainActivity first. tabScreen reads the screen held in the visible tab's
 * container, while the avatar menu's items open screens over the whole activity, which
 * activity.screen() reports. The subscription timer's text is checked against DatesUtil's
 * formatting of the time left on the account's activated pack as the test backend stores it.
 */
package ru.sydezo.app

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.ui.articles.ArticlesFragment
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.ui.chats.ChatsFragment
import ru.sydezo.app.presentationlayer.ui.courses_list.CoursesListFragment
import ru.sydezo.app.presentationlayer.ui.dieta.DietaFragment
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicsFragment
import ru.sydezo.app.presentationlayer.ui.faq.FaqFragment
import ru.sydezo.app.presentationlayer.ui.feedback.FeedbackFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.main.MainFragment
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import ru.sydezo.app.presentationlayer.ui.notification.NotificationFragment
import ru.sydezo.app.presentationlayer.ui.profile.ProfileFragment
import ru.sydezo.app.presentationlayer.ui.shop.ShopFragment

/** The bottom navigation with its More popup, and the root toolbar's timer, avatar menu and bell. */
class NavigatorTest : AppTest() {

    private lateinit var activity: MainActivity

    /**
     * The screen inside the visible tab; first throws when no child fragment is visible.
     */
    private val tabScreen: Fragment?
        get() = ((activity.screen() as NavigatorFragment).childFragmentManager.fragments.first { it.isVisible } as TabContainerFragment)
            .childFragmentManager.findFragmentById(R.id.ftc_container)

    /**
     * The most recent popup window shown, read again on each use.
     */
    private val popup get() = shadowOf(app).latestPopupWindow

    private fun View.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        settle()
    }

    @Before
    fun start() {
        signIn()
        activity = launch()
    }

    @Test
    fun theTabsAndTheMorePopupOpenTheirScreens() {
        val bar = activity.screen()!!.requireView()
        // The map keeps its order, so the home tab is clicked last.
        mapOf(
            R.id.action_trainings to CoursesListFragment::class, R.id.action_food to DietaFragment::class,
            R.id.action_articles to ArticlesFragment::class, R.id.action_home to MainFragment::class
        ).forEach { (item, screen) ->
            bar.click(item)
            // isInstance is false for null, so a missing screen fails as well.
            assertTrue(screen.isInstance(tabScreen))
        }
        mapOf(
            R.id.bottomNavigationPopupShop to ShopFragment::class, R.id.bottomNavigationPopupChats to ChatsFragment::class,
            R.id.bottomNavigationPopupDynamics to DynamicsFragment::class
        ).forEach { (item, screen) ->
            bar.click(R.id.action_more)
            // The More popup is reopened before each of its items.
            popup.contentView.click(item)
            assertTrue(screen.isInstance(tabScreen))
        }
    }

    @Test
    fun theRootToolbarOpensTheTimerTheAvatarMenuAndTheNotifications() {
        // The first tab's toolbar, used for all the later clicks.
        val toolbar = tabScreen!!.requireView().findViewById<View>(R.id.topAppBar)!!
        var endsAt = 0L
        // Reads ends_at of the first pack whose status is ACTIVATED through the backend's change
        // hook; first throws if there is none.
        server.backend.change(EMAIL) { endsAt = it.getAsJsonArray("packs").map { p -> p.asJsonObject }.first { p -> p["status"].asString == "ACTIVATED" }["ends_at"].asLong }
        // The expected text is the second part of getToolbarTime for the seconds left from now.
        assertEquals(DatesUtil(StringProvider(app)).getToolbarTime(endsAt - System.currentTimeMillis() / 1000).second,
            toolbar.findViewById<TextView>(R.id.profileSubscribeActiveDays)!!.text.toString())

        toolbar.click(R.id.profileSubscribeLayout)
        assertTrue(popup.isShowing)
        assertNotNull(popup.contentView.findViewById<View>(R.id.toolbarCourseTimerText))
        popup.dismiss()

        mapOf(
            R.id.toolbarPopupActionProfile to ProfileFragment::class, R.id.toolbarPopupActionFeedback to FeedbackFragment::class,
            R.id.toolbarPopupActionFaq to FaqFragment::class
        ).forEach { (item, screen) ->
            toolbar.click(R.id.toolbar_profile_layout)
            popup.contentView.click(item)
            // These items open over the navigator, so activity.screen() is checked, and the
            // router's exit returns before the next item.
            assertTrue(screen.isInstance(activity.screen()))
            activity.getRouter().exit()
            settle()
        }
        // Logout is only checked for presence here.
        toolbar.click(R.id.toolbar_profile_layout)
        assertNotNull(popup.contentView.findViewById<View>(R.id.toolbarPopupActionLogout))
        popup.dismiss()

        toolbar.click(R.id.toolbar_notification)
        assertTrue(activity.screen() is NotificationFragment)
    }
}
