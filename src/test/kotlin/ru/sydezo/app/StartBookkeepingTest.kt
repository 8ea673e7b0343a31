/*
 * Checks two things: what the application start leaves behind (the opening counter, the events
 * notification channel, the image placeholder), and which analytics events reach Firebase. The
 * shadow LoggedAnalytics replaces FirebaseAnalytics.logEvent and collects every call in a static
 * list. The list is shared by all tests in the JVM, so the analytics test clears it before it
 * acts.
 */
package ru.sydezo.app

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.presentationlayer.prefs.sharedInt
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment

/** What SydezoApplication sets up at the start, and the analytics events that reach Firebase. */
@Config(shadows = [StartBookkeepingTest.LoggedAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class StartBookkeepingTest : AppTest() {

    /** Keeps what the app hands to Firebase Analytics. */
    @Implements(FirebaseAnalytics::class)
    class LoggedAnalytics {
        /**
         * Stands in for the real logEvent only because the Config instruments the
         * com.google.firebase.analytics package.
         */
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params
        }

        companion object {
            /**
             * Lives in the companion object, so it persists across test instances until cleared.
             */
            val events = mutableListOf<Pair<String, Bundle?>>()
        }
    }

    @Test
    fun theStartIsCountedAndSetsUpPushAndImageDefaults() {
        val openings by app.sharedInt("applicationOpeningCounter")
        assertEquals(1, openings)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("ru.sydezo.app.channel.EVENTS"))
        // Attaching the view to a launched activity at 10 by 10 gives the image loader a laid-out
        // target.
        val image = ImageView(app).also { launch().addContentView(it, ViewGroup.LayoutParams(10, 10)) }
        image.loadImage(server.url + "media/none.jpg")
        // The two Drawable instances differ, so they are compared by their constantState.
        assertEquals(app.getDrawable(R.drawable.placeholder)!!.constantState, image.drawable.constantState)
    }

    @Test
    fun openingNutritionDaysAndRatingTheAppReachAnalytics() {
        LoggedAnalytics.events.clear()
        // Written before launch, so the activity starts with a count of 3 already stored.
        var openings by app.sharedInt("applicationOpeningCounter")
        openings = 3 // as on the third start
        signIn()
        val activity = launch()
        val navigator = activity.screen() as NavigatorFragment
        navigator.requireView().findViewById<View>(R.id.action_food)!!.performClick()
        settle()
        // After the food action, the visible tab container is the one whose screen holds the days
        // list.
        val tab = navigator.childFragmentManager.fragments.first { it.isVisible } as TabContainerFragment
        val days = tab.childFragmentManager.findFragmentById(R.id.ftc_container)!!.requireView().findViewById<RecyclerView>(R.id.dietaList)!!

        // Each pass opens the first day and goes back, logging one Android_nutrition_open_day
        // event. The events are expected in exact order, with the rating event last.
        repeat(2) {
            days.findViewById<View>(R.id.itemDietaLayout)!!.performClick()
            settle()
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
        }
        // After the second return, the latest dialog is the review dialog, with its RatingBar and
        // send button.
        val review = ShadowDialog.getLatestDialog()
        review.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        review.findViewById<View>(R.id.btnSend)!!.performClick()
        settle()

        val events = LoggedAnalytics.events
        assertEquals(listOf("Android_nutrition_open_day", "Android_nutrition_open_day", "Android_rate_app"), events.map { it.first })
        assertEquals("week_1_mon", events[0].second!!.getString("nutrition_path"))
        assertEquals(EMAIL, events[0].second!!.getString("nutrition_email"))
        assertEquals(5, events[2].second!!.getInt("rating"))
    }
}
