/*
 * UI tests of course activation through the questionnaire and of freezing an active course, on the
 * account seeded by CourseAppTest. The helpers drive the form widgets: `weight` types and settles,
 * and `pick` sets and applies the latest number picker dialog. `options`, `titles` and `choose`
 * work on the radio rows inside a form control's container, and `assertError` checks an error
 * view's visibility and text together. `toSummary` and `activateAndReturnHome` walk from the form
 * to the summary, then the splash, then the main tab. The results are checked on the backend
 * through `pack` and `server.backend.change`, not only on screen.
 */
package ru.sydezo.app.course

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.ui.course.CourseFormCompleteFragment
import ru.sydezo.app.presentationlayer.ui.course.CourseSplashFragment
import ru.sydezo.app.presentationlayer.ui.main.MainFragment
import ru.sydezo.app.presentationlayer.ui.widget.numberpicker.NumberPicker

/** Activate a purchased course through the questionnaire, freeze an active one; the checks they make. */
class CourseActivationTest : CourseAppTest() {

    private fun weight(value: String) {
        activity.findViewById<EditText>(R.id.courseFormWeightInput)!!.setText(value)
        settle()
    }

    /** Sets the number picker dialog at [value] and applies it; returns the picker's bounds. */
    private fun pick(value: Int): IntRange {
        val dialog = ShadowDialog.getLatestDialog()
        val picker = dialog.findViewById<NumberPicker>(R.id.numberPicker)!!
        // The value is set before Apply is pressed. The bounds are returned so the caller can
        // check the allowed range, such as 130..250 for height or 1..14 for freeze days.
        picker.value = value
        dialog.findViewById<View>(R.id.numberPickerBottomApply)!!.click()
        return picker.minValue..picker.maxValue
    }

    /**
     * The option rows are the direct children of the control's container, in display order.
     */
    private fun options(id: Int) = view(id).findViewById<ViewGroup>(R.id.formControlsContainer)!!.children.toList()

    private fun titles(id: Int) = options(id).map { text(R.id.layoutCourseFormOptionRadioButtonTitle, it) }

    private fun choose(id: Int, title: String) =
        options(id).first { text(R.id.layoutCourseFormOptionRadioButtonTitle, it) == title }.click(R.id.layoutCourseFormOptionControlsLayout)

    private fun assertError(id: Int, message: Int?) {
        // The error view must be shown exactly when a message is expected; a null message means it
        // must be hidden.
        assertEquals(message != null, view(id).isShown)
        if (message != null) assertEquals(app.getString(message), text(id))
    }

    private fun toSummary() {
        view(R.id.courseFromActivateButton).click()
        assertTrue(activity.screen() is CourseFormCompleteFragment)
    }

    private fun activateAndReturnHome() {
        view(R.id.courseFromCompleteActivateButton).click()
        assertTrue(activity.screen() is CourseSplashFragment)
        view(R.id.courseActivatingSplashGoToMain).click()
        // Advances the main looper clock by one second, so work the splash posts with a delay of
        // up to that long runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        assertTrue(tabScreen is MainFragment)
    }

    @Test
    fun aPurchasedCourseIsActivatedThroughTheQuestionnaire() {
        activity = launch()
        card("Gym power").click(R.id.itemMainFooterLeftButton)
        // The profile has height, birthday and country: the form asks only for the rest.
        listOf(R.id.courseFormHeightLayout, R.id.courseFormBodyBirthday, R.id.courseFormPlaceCountry).forEach { assertFalse(view(it).isShown) }
        weight("70.5")
        // The right place control is the gym: the summary later reads "In the gym" and the pack is
        // stored with place "GYM".
        view(R.id.courseFormPlaceControlRight).click()
        // The nutrition types offered are those of the target chosen.
        assertEquals(listOf("Weight loss", "Keeping fit"), titles(R.id.courseFormAimTypeControls))
        assertEquals(listOf("Classic", "Vegetarian"), titles(R.id.courseFormNutritionControls))
        choose(R.id.courseFormAimTypeControls, "Keeping fit")
        // Choosing "Keeping fit" narrows the nutrition types to "Classic", so the types always
        // follow the target chosen.
        assertEquals(listOf("Classic"), titles(R.id.courseFormNutritionControls))
        choose(R.id.courseFormAimTypeControls, "Weight loss")
        choose(R.id.courseFormNutritionControls, "Vegetarian")
        toSummary()
        assertEquals("In the gym", text(R.id.courseFormCompleteLabelPlaceValue))
        assertEquals("Weight loss", text(R.id.courseFormCompleteLabelAimNutritionValue))
        assertEquals("Vegetarian", text(R.id.courseFormCompleteLabelTypeNutritionValue))
        activateAndReturnHome()
        // Called without values, `pack` only reads the stored pack.
        val pack = pack(12)
        assertEquals("ACTIVATED", pack["status"].asString)
        assertEquals("GYM", pack["place"].asString)
        // The choice of "Vegetarian" is checked on the backend's stored account, as nutrition type
        // id 2.
        server.backend.change(EMAIL) { assertEquals(2, it.getAsJsonObject("dieta")["type_id"].asInt) }
        // Once activated, the card's left button offers to freeze.
        assertEquals(app.getString(R.string.main_item_course_freeze), text(R.id.itemMainFooterLeftButton, card("Gym power")))
    }

    @Test
    fun theQuestionnaireAsksForWhatTheProfileLacksAndChecksIt() {
        // Clearing height, birthday and country makes the form show those fields.
        profile("height" to 0, "birthday" to null, "country" to null)
        activity = launch()
        card("Gym power").click(R.id.itemMainFooterLeftButton)
        // Pressing activate with nothing filled shows the weight, height and birthday errors. The
        // country has a preset, so it shows none.
        view(R.id.courseFromActivateButton).click()
        assertError(R.id.courseFormWeightError, R.string.profile_weight_error)
        assertError(R.id.courseFormHeightError, R.string.profile_height_error)
        assertError(R.id.courseFormBodyBirthdayError, R.string.profile_birthday_error)
        // The country is preset to the one marked initial.
        assertEquals("Russia", text(R.id.courseFormPlaceCountryName))
        assertError(R.id.courseFormPlaceCountryError, null)

        view(R.id.courseFormHeightInput).click()
        assertEquals(130..250, pick(172))
        assertEquals("172", text(R.id.courseFormHeightInput))
        assertError(R.id.courseFormHeightError, null)

        fun birthday(year: Int) {
            view(R.id.courseFormBodyBirthdayInput).click()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                updateDate(year, 0, 5)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            settle()
        }
        // Someone born 5 January, 17 years before the current year, brings up the age limit
        // dialog. Agreeing there leaves the birthday empty.
        birthday(Calendar.getInstance()[Calendar.YEAR] - 17)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ageLimitAgree)!!.click()
        assertEquals("", text(R.id.courseFormBodyBirthdayInput))
        birthday(1990)
        // Shown as day.month.year. Month 0 in `updateDate` is January.
        assertEquals("05.01.1990", text(R.id.courseFormBodyBirthdayInput))
        assertError(R.id.courseFormBodyBirthdayError, null)

        weight("70.5")
        toSummary()
        assertEquals("05.01.1990", text(R.id.courseFormCompleteLabelBirthdayValue))
        activateAndReturnHome()
        server.backend.change(EMAIL) { account ->
            val profile = account.getAsJsonObject("profile")
            assertEquals(172, profile["height"].asInt)
            // The preset country is stored as id 1.
            assertEquals(1, profile["country"].asInt)
            // The backend keeps the birthday in seconds, hence the multiplication by 1000. It is
            // compared as a date in the default time zone.
            val born = Calendar.getInstance().apply { timeInMillis = profile["birthday"].asLong * 1000 }
            assertEquals(listOf(1990, 0, 5), listOf(born[Calendar.YEAR], born[Calendar.MONTH], born[Calendar.DAY_OF_MONTH]))
        }
    }

    @Test
    fun anActiveCourseIsFrozenForTheDaysPickedWithinTheAllowedDays() {
        activity = launch()
        card("Home start").click(R.id.itemMainFooterLeftButton)
        // Trying to freeze before choosing a number of days shows the input error.
        view(R.id.btnFreeze).click()
        assertError(R.id.courseFreezeInputFormError, R.string.course_freeze_input_error)
        view(R.id.courseFreezeInputForm).click()
        assertEquals(1..14, pick(5))
        assertEquals("5", text(R.id.courseFreezeInputFormTitle))
        assertError(R.id.courseFreezeInputFormError, null)

        view(R.id.btnFreeze).click()
        assertTrue(tabScreen is MainFragment)
        assertEquals(app.getString(R.string.course_freeze_success, "Home start"), text(R.id.snackbarTitle))
        val pack = pack(11)
        assertEquals("FROSTED", pack["status"].asString)
        // `frost_ends_at` is in seconds, so 5 days are 432000 s after `now`, within a 60 s
        // tolerance.
        assertEquals(5 * 86400.0, (pack["frost_ends_at"].asLong - now).toDouble(), 60.0)
        assertEquals(app.getString(R.string.main_item_course_unfreeze), text(R.id.itemMainFooterLeftButton, card("Home start")))
    }
}
