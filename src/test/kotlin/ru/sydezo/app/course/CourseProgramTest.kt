/*
 * Drives the program screen of the active course, which opens from the preview of its card on the
 * home feed, through a launched activity and the test backend. Each test first prepares the state
 * it needs: a finished day posted to the backend, or an unfinished workout written to the local
 * database. It then calls openProgram, clicks views and checks which fragment is on top and what
 * the program shows. Changes the app makes are read back from the backend through pack(11).
 */
package ru.sydezo.app.course

import android.webkit.WebView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingSavedState
import ru.sydezo.app.presentationlayer.di.module.RoomModule
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramChangePlaceFragment
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingFinishedFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingStartFragment

/** The course program of the active course, its workouts, the place of training and the extra info. */
class CourseProgramTest : CourseAppTest() {

    /**
     * Every test must call this before touching views. It assigns activity, which all the helpers
     * read, and opens the program by clicking the preview of the card titled Home start.
     */
    private fun openProgram() {
        activity = launch()
        card("Home start").click(R.id.itemMainPreviewLayout)
    }

    /**
     * Finds the workout card titled name by the id of its bottom view, so that its footer buttons
     * can be clicked or read.
     */
    private fun workout(name: String) = card(name, R.id.trainingProgramBottom)

    @Test
    fun theProgramShowsItsWeekAndOpensAWorkoutOrAFinishedWorkoutsReport() {
        // Reports day 102 as done before the app starts, so the program loads with that workout
        // finished. Its footer then offers the report instead of activation.
        val done = """{"time": 1200, "results": [{"set_id": 7, "count": 20}]}""".toRequestBody("application/json".toMediaType())
        // The request carries the device token the app itself uses, so the result counts for the
        // same user.
        OkHttpClient().newCall(
            Request.Builder().url(server.url + "api/courses/drill_day/102").header("x-auth-token", storage.deviceToken).post(done).build()
        ).execute().close()
        openProgram()
        assertEquals("Week 1", text(R.id.trainingProgramTitle))
        assertEquals("Weight loss", text(R.id.courseProgramAimValue))
        assertEquals("At home", text(R.id.courseProgramPlaceValue))
        assertEquals(app.getString(R.string.course_program_training_activate), text(R.id.trainingProgramListFooterLeftButton, workout("Full body")))
        assertEquals(app.getString(R.string.course_program_training_report), text(R.id.trainingProgramListFooterLeftButton, workout("Circuit")))

        // The report opens for the finished day, so the fragment's day id argument must be the 102
        // posted above.
        workout("Circuit").click(R.id.trainingProgramListFooterLeftButton)
        assertEquals(102L, (activity.screen() as TrainingFinishedFragment).requireArguments().getLong("arg_day_id"))
        back()
        workout("Full body").click(R.id.trainingProgramListPreviewLayout)
        assertTrue(activity.screen() is TrainingStartFragment)
    }

    @Test
    fun anUnfinishedWorkoutIsContinuedFromTheProgram() {
        // The saved state is written straight through the Room providers rather than the UI. Day
        // 101, pack 11 and the course name tie it to the active course, so opening the program
        // finds an unfinished workout.
        val database = RoomModule.provideSydezoLocalDatabase(app)
        runBlocking {
            RoomModule.provideSydezoLocalDataSource(RoomModule.provideSydezoLocalDataSourceDao(database)).saveTrainingState(
                TrainingSavedState(
                    dayId = 101L, date = now, startTrainingTime = now - 300, userPackId = 11L, workoutPath = "week_1_workout_1",
                    trainingNumber = "1", trainingAim = "Full body", drillIndex = 0L, lapIndex = 0, activeLapDrillIndex = 0,
                    activeDrillId = 1L, activeSetId = 1L, activeNumberExercise = 0, results = emptyList(),
                    timerMillis = 300_000L, courseName = "Home start", updatedAt = now,
                )
            )
        }
        // The database is closed before the app is launched.
        database.close()
        openProgram()
        // The dialog offering to continue the workout; its positive button resumes it on the
        // training screen.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.traininigStatePositive)!!.click()
        assertTrue(activity.screen() is TrainingFragment)
    }

    @Test
    fun aNewPlaceOfTrainingIsSavedAndTheProgramShowsIt() {
        openProgram()
        view(R.id.courseProgramPlaceEdit).click()
        assertTrue(activity.screen() is CourseProgramChangePlaceFragment)
        // Saving the place as it was only closes the screen.
        view(R.id.courseProgramChangeSaveButton).click()
        assertTrue(activity.screen() is CourseProgramFragment)

        view(R.id.courseProgramPlaceEdit).click()
        // The right-hand control picks the gym. After saving, pack 11 holds GYM on the backend, a
        // snackbar confirms it and the program shows In the gym.
        view(R.id.courseFormPlaceControlRight).click()
        view(R.id.courseProgramChangeSaveButton).click()
        assertEquals("GYM", pack(11)["place"].asString)
        assertEquals(app.getString(R.string.course_program_change_place_success), text(R.id.snackbarTitle))
        assertTrue(activity.screen() is CourseProgramFragment)
        assertEquals("In the gym", text(R.id.courseProgramPlaceValue))

        // A second change on the same program is shown too.
        view(R.id.courseProgramPlaceEdit).click()
        // Switching back with the left control checks that the program updates on a later save
        // too, not only on the first.
        view(R.id.courseFormPlaceControlLeft).click()
        view(R.id.courseProgramChangeSaveButton).click()
        assertEquals("HOME", pack(11)["place"].asString)
        assertEquals("At home", text(R.id.courseProgramPlaceValue))
    }

    @Test
    fun theExtraInfoPageShowsTheCourseDescription() {
        openProgram()
        view(R.id.courseProgramAdditionalLayout).click()
        // The extra info is read from the WebView shadow's last loadDataWithBaseURL data, so no
        // HTML needs to render.
        assertEquals("Four weeks of workouts at home", shadowOf(activity.findViewById<WebView>(R.id.courseProgramWebView)!!).lastLoadDataWithBaseURL.data)
    }
}
