/*
 * Checks the home feed: the order of its items by view type, the text of the nutrition and course
 * cards, and where each card's buttons lead for active, purchased, frozen and expired courses.
 * Backend state is changed through pack, and the feed is reloaded by pulling mainRefresh, so each
 * check sees the new state. The last test covers a course that cannot be frozen. How the app
 * explains why depends on whether the course is in the contest.
 */
package ru.sydezo.app.course

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.ui.course.CourseFormFragment
import ru.sydezo.app.presentationlayer.ui.course.CourseFreezeFragment
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramFragment
import ru.sydezo.app.presentationlayer.ui.dieta.DietaFragment
import ru.sydezo.app.presentationlayer.ui.main.MainFragment
import ru.sydezo.app.presentationlayer.ui.main.adapter.BlockRecyclerItem
import ru.sydezo.app.presentationlayer.ui.main.adapter.ContestRecyclerItem
import ru.sydezo.app.presentationlayer.ui.main.adapter.NutritionRecyclerItem
import ru.sydezo.app.presentationlayer.ui.shop.ShopFragment

/** The home feed, its pull to refresh and the actions of its cards. */
class HomeFeedTest : CourseAppTest() {

    /**
     * Lists the view types of every adapter position in order, so a single comparison checks which
     * items the feed holds and where. For example, the contest item drops out once pack 11 has
     * contest set to false.
     */
    private val types get() = activity.findViewById<RecyclerView>(R.id.mainList)!!.adapter!!.let { a -> (0 until a.itemCount).map(a::getItemViewType) }

    @Test
    fun theFeedShowsTheContestTheNutritionAndTheCoursesAndAPullReloadsIt() {
        activity = launch()
        // The contest comes first, then nutrition, then one block for each of the two course
        // cards.
        assertEquals(listOf(ContestRecyclerItem.VIEW_TYPE, NutritionRecyclerItem.VIEW_TYPE, BlockRecyclerItem.VIEW_TYPE, BlockRecyclerItem.VIEW_TYPE), types)
        assertEquals(app.getString(R.string.main_item_dieta_target, "Weight loss"), text(R.id.itemMainDietaAimTitle))
        assertEquals(app.getString(R.string.main_item_course_freeze), text(R.id.itemMainFooterLeftButton, card("Home start")))
        assertEquals(app.getString(R.string.main_item_course_activate), text(R.id.itemMainFooterLeftButton, card("Gym power")))

        pack(11, "contest" to false)
        pull(R.id.mainRefresh)
        assertEquals(listOf(NutritionRecyclerItem.VIEW_TYPE, BlockRecyclerItem.VIEW_TYPE, BlockRecyclerItem.VIEW_TYPE), types)
    }

    @Test
    fun eachCardOpensWhatItsStateAsksAndTheBannerOpensTheFoodTab() {
        activity = launch()
        card("Home start").click(R.id.itemMainPreviewLayout)
        assertTrue(activity.screen() is CourseProgramFragment)
        back()
        card("Gym power").click(R.id.itemMainFooterLeftButton)
        assertTrue(activity.screen() is CourseFormFragment)
        back()
        card("Home start").click(R.id.itemMainFooterLeftButton)
        assertTrue(activity.screen() is CourseFreezeFragment)
        back()
        // The nutrition widget switches to the Food tab, so tabScreen, not activity.screen(),
        // holds the DietaFragment.
        view(R.id.itemMainDietaWidget).click()
        assertTrue(tabScreen is DietaFragment)

        pack(11, "status" to "FROSTED", "frozen_left" to 86400, "frost_ends_at" to now + 86400)
        pack(12, "status" to "ACTIVATED", "ends_at" to now - 1)
        // The home tab is shown again before the pull, since mainRefresh belongs to its screen.
        view(R.id.action_home).click()
        pull(R.id.mainRefresh)
        card("Home start").click(R.id.itemMainFooterLeftButton)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.unfreezeConfirmationPositive)!!.click()
        assertEquals("ACTIVATED", pack(11)["status"].asString)
        // The snackbar names the course that was unfrozen.
        assertEquals(app.getString(R.string.main_unfreeze_success, "Home start"), text(R.id.snackbarTitle))
        assertEquals(app.getString(R.string.main_item_course_freeze), text(R.id.itemMainFooterLeftButton, card("Home start")))

        card("Gym power").click(R.id.itemMainFooterLeftButton)
        assertTrue(tabScreen is ShopFragment)
    }

    @Test
    fun anActiveCourseThatCannotBeFrozenTellsWhy() {
        // frost_used is set before launch, so the first load already has the course marked as
        // frozen once.
        pack(11, "frost_used" to true)
        activity = launch()
        // In the contest: a hint under the button.
        card("Home start").click(R.id.itemMainFooterLeftButton)
        // Inside the contest, the reason is a hint in a popup window under the button, read from
        // the shadow's latest popup content view.
        assertEquals("This course has already been frozen", text(R.id.courseLeftButtonMessageText, shadowOf(app).latestPopupWindow.contentView))
        shadowOf(app).latestPopupWindow.dismiss()

        // Out of it: the error dialog.
        pack(11, "contest" to false)
        pull(R.id.mainRefresh)
        card("Home start").click(R.id.itemMainFooterLeftButton)
        // Outside the contest, the reason comes as an error dialog whose title is read from the
        // dialog window. The home tab stays on screen underneath.
        assertEquals("Freezing is not available", text(R.id.courseFreezeErrorTitle, ShadowDialog.getLatestDialog().window!!.decorView))
        assertTrue(tabScreen is MainFragment)
    }
}
