/*
 * UI tests of the notification centre opened from the toolbar bell. The abstract base starts the
 * app before every test, opens the centre and waits until its list has rows. The two subclasses
 * then work on that open centre: one swipes a row away and clears the rest, the other follows each
 * notification to its target. `list` and `stored` are getters that are evaluated again on each
 * access. So every assertion sees the current view and the backend's current ids, not a snapshot
 * from before the action.
 */
package ru.sydezo.app.content

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailFragment
import ru.sydezo.app.presentationlayer.ui.dieta.DietaFragment
import ru.sydezo.app.presentationlayer.ui.notification.NotificationFragment

/** The notification centre opened from the bell; newest first: a course (1), an article (2), the nutrition menu (3), the contest (4). */
abstract class NotificationCentreTest : ContentTest() {

    val list get() = view.findViewById<RecyclerView>(R.id.notificationList)!!
    /**
     * Ids of the notifications the backend holds, in the order `get` returns them. Checks compare
     * what the server kept after a swipe or a clear, not only what the adapter shows.
     */
    val stored get() = get("api/cabinet/profile/notifications")!!.asJsonArray.map { it.asJsonObject["id"].asLong }

    fun openNotifications() {
        activity.findViewById<View>(R.id.toolbar_notification)!!.click()
        // Returns only once the adapter reports at least one row. If the centre were empty on
        // opening, this wait would never be satisfied.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        frame()
    }

    @Before
    fun open() {
        start()
        openNotifications()
    }
}

/** Swipe one notification away, clear them all. */
class NotificationsTest : NotificationCentreTest() {

    /** Drags a row to the left across the list, as a finger does. */
    private fun swipe(row: View) {
        // Vertical middle of the row, in the list's own coordinates. `top` is relative to the
        // list, which is the view that receives the events.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        val width = list.width.toFloat()
        // Every event shares the down time `start`; each step adds 10 ms to the event time, so
        // step 5 is stamped `start + 50`.
        fun touch(action: Int, x: Float, step: Int) = list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, width - 10, 0)
        // Moves left in ten equal steps of a tenth of the width. With a width of 1000 the finger
        // goes 890, 790, … down to -10, just past the left edge.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, width - 10 - step * width / 10, step)
        // Lifts at x 0 at 110 ms, after the last move.
        touch(MotionEvent.ACTION_UP, 0f, 11)
        frame()
    }

    @Test
    fun aSwipedNotificationIsDeletedAndClearAllEmptiesTheCentre() {
        // Back in the centre from an article, a swipe removes that one row.
        list.row(1).click()
        activity.onBackPressedDispatcher.onBackPressed()
        frame()
        // Row 0 is the course notification, id 1. Deleting it leaves 2, 3 and 4 both on the
        // backend and in the adapter.
        swipe(list.row(0))
        assertEquals(listOf(2L, 3L, 4L), stored)
        assertEquals(3, list.adapter!!.itemCount)
        // Reads the laid-out children in order. `childCount` covers only attached rows, and all
        // three rows fit here.
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemNotificationText)!!.text.toString() }
        assertEquals(listOf("A new article about protein", "The menu of week 2 is ready", "Send your contest report"), rows)

        // Clearing all must empty both the backend and the adapter, and must bring up the
        // empty-state view.
        view.click(R.id.notificationClear)
        assertEquals(emptyList<Long>(), stored)
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(view.findViewById<View>(R.id.notificationEmpty)!!.isShown)
    }
}

/** A notification opens what it links to (a backend of its own: the other class empties the centre). */
class NotificationRoutingTest : NotificationCentreTest() {

    @Test
    fun aNotificationOpensTheArticleTheMenuOrTheContestItLinksTo() {
        // The course notification does not navigate: the centre stays the current screen.
        list.row(0).click()
        assertTrue(activity.screen() is NotificationFragment)

        list.row(1).click()
        // The article notification passes the article id, 2, as the fragment argument.
        assertEquals(2L, (activity.screen() as ArticleDetailFragment).requireArguments().getLong("arg_article_id"))
        activity.onBackPressedDispatcher.onBackPressed()
        frame()

        list.row(2).click()
        // The menu notification switches to the nutrition tab instead of pushing a screen.
        assertTrue(tabScreen is DietaFragment)

        // The centre was left when the tab changed, so it is opened again before the last row is
        // tried.
        openNotifications()
        list.row(3).click()
        assertEquals("CompetitionScreen", tab.containerName)
    }
}
