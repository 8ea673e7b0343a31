/*
 * Opens the trainings tab and checks the block of courses it lists and what each card's footer
 * button does as course states change. The first pass uses the backend's initial state, with one
 * active course and one purchased course. The second pass changes both packs on the backend, then
 * pulls to refresh before clicking again, so the cards act on the new states.
 */
package ru.sydezo.app.course

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.ui.course.CourseFreezeFragment
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramFragment
import ru.sydezo.app.presentationlayer.ui.shop.ShopFragment

/** The course list tab, its block of courses and the actions of its cards. */
class CoursesListTest : CourseAppTest() {

    @Test
    fun theListShowsTheBlockOfCoursesWithTheCardActions() {
        activity = launch()
        view(R.id.action_trainings).click()
        assertEquals("Workouts", text(R.id.itemCourseListTitle))
        card("Home start").click(R.id.itemMainPreviewLayout)
        assertTrue(activity.screen() is CourseProgramFragment)
        back()
        card("Home start").click(R.id.itemMainFooterLeftButton)
        assertTrue(activity.screen() is CourseFreezeFragment)
        back()
        // One active course a block: the purchased one is not activated next to it.
        card("Gym power").click(R.id.itemMainFooterLeftButton)
        // The error is a hint in a popup window, so it is read from the shadow's latest popup
        // content view and dismissed before going on.
        assertEquals(app.getString(R.string.main_activate_single_error), text(R.id.courseLeftButtonMessageText, shadowOf(app).latestPopupWindow.contentView))
        shadowOf(app).latestPopupWindow.dismiss()

        // Pack 11 becomes frozen with 86400 seconds, a day, left. Pack 12 becomes active with an
        // end already past. The pull reloads the list with these states.
        pack(11, "status" to "FROSTED", "frozen_left" to 86400, "frost_ends_at" to now + 86400)
        pack(12, "status" to "ACTIVATED", "ends_at" to now - 1)
        pull(R.id.coursesListRefresh)
        card("Home start").click(R.id.itemMainFooterLeftButton)
        // Unfreezing asks for confirmation first. Once confirmed, pack 11 is active again on the
        // backend and its card offers freezing once more.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.unfreezeConfirmationPositive)!!.click()
        assertEquals("ACTIVATED", pack(11)["status"].asString)
        assertEquals(app.getString(R.string.main_item_course_freeze), text(R.id.itemMainFooterLeftButton, card("Home start")))
        card("Gym power").click(R.id.itemMainFooterLeftButton)
        // The expired course's button leads to the shop, which opens as a tab, so tabScreen is
        // checked.
        assertTrue(tabScreen is ShopFragment)
    }
}
