package ru.sydezo.app.workout

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.AppTest
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.di.module.RoomModule
import ru.sydezo.app.presentationlayer.ui.base.WebViewViewerFragment
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.training.TrainingFinishedFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingRelaxFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingReportFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingStartFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingVideoActivity
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingAdapter
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingBottomRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingRecommendationRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingSetThreeRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingSetTwoRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.bottom.TrainingExercisePickerBottomSheet
import ru.sydezo.app.presentationlayer.ui.widget.numberpicker.NumberPicker
import ru.sydezo.app.vimeo_video_player.VimeoVideoPlayerState
import ru.sydezo.app.vimeo_video_player.VimeoVideoPlayerViewModel
import ru.sydezo.app.vimeo_video_player.vimeo.VimeoVideoInfo
import ru.sydezo.app.vimeo_video_player.paged.VimeoVideoPlayerPagerFragment

/** A workout of the course program, from the app's start, signed in, through the real views. */
class WorkoutTest : AppTest() {

    private lateinit var activity: MainActivity
    private val states by lazy {
        RoomModule.provideSydezoLocalDataSource(RoomModule.provideSydezoLocalDataSourceDao(RoomModule.provideSydezoLocalDatabase(app)))
    }

    /** The workout state the app saved in Room, once its writes are done. */
    private fun saved(day: Long) = settle().let { runBlocking { states.getTrainingStateById(day) } }

    private fun top(manager: FragmentManager): Fragment? =
        manager.fragments.lastOrNull { it.isVisible && it !is VimeoVideoPlayerPagerFragment }?.let { top(it.childFragmentManager) ?: it }

    /** The deepest visible screen (the video pager's pages are part of the workout screen). */
    private val screen: Fragment get() = top(activity.supportFragmentManager)!!

    /** Taps the view (or its child [id]) and lets the main looper run what follows for a moment. */
    private fun View.tap(id: Int = View.NO_ID) {
        (if (id == View.NO_ID) this else findViewById<View>(id)!!).performClick()
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
    }

    /** Taps and waits for what the screen then loads from the backend. */
    private fun View.load(id: Int = View.NO_ID) = tap(id).also { settle() }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun list(id: Int, root: View = screen.requireView()) = root.findViewById<RecyclerView>(id)!!

    /** Lays the list out at a fixed size (the renderer's part on a device) and gives the row at [position]. */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 320, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { row(it) }

    private val workout get() = list(R.id.trainingList).adapter as TrainingAdapter

    private fun RecyclerItem.setId() =
        ((this as? TrainingSetTwoRecyclerItem)?.trainingSetTwoModel ?: (this as? TrainingSetThreeRecyclerItem)?.trainingSetThreeModel)?.setId

    /** The sets of the drill on screen. */
    private fun sets() = (0 until workout.itemCount).mapNotNull { workout.getItem(it).setId() }

    private fun set(id: Long) = list(R.id.trainingList).row((0 until workout.itemCount).first { workout.getItem(it).setId() == id })

    private fun row(viewType: Int) = list(R.id.trainingList).row((0 until workout.itemCount).first { workout.getItemViewType(it) == viewType })

    private fun isDone(id: Long) = set(id).findViewById<CheckBox>(R.id.cbIsFinished)!!.isChecked

    private fun next() = row(TrainingBottomRecyclerItem.VIEW_TYPE).tap(R.id.layoutTrainingBottomButton)

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    private fun dialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    private fun format(id: Int, vararg args: Any) = String.format(app.getString(id), *args)

    private fun api(path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url(server.url + path).header("x-auth-token", storage.deviceToken)
            .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Trainings tab -> the active course -> its program. */
    private fun openProgram(): Fragment {
        signIn()
        activity = launch()
        activity.findViewById<View>(R.id.action_trainings)!!.load()
        list(R.id.itemCourseList, list(R.id.coursesList).row(0)).row(0).load(R.id.itemMainPreviewLayout)
        return screen.also { assertTrue(it is CourseProgramFragment) }
    }

    /** The workout card at [index] of week 1 of the program. */
    private fun card(index: Int) = list(R.id.trainingProgramList, list(R.id.courseProgramList).row(0)).row(index)

    /** The workout at [index] of week 1 of the program -> its start screen. */
    private fun openWorkout(index: Int) {
        openProgram()
        card(index).load(R.id.trainingProgramListPreviewLayout)
        assertTrue(screen is TrainingStartFragment)
    }

    private fun gymnastics(day: Int) =
        api("api/courses/drill_day/$day")["result"].asJsonObject["gymnastics"].asJsonArray.map { it.asJsonObject }

    private fun timer() = screen.requireView().findViewById<View>(R.id.trainingRecommendationStickyTimer)!!.text(R.id.itemTrainingTimerTitle)

    private fun start() = list(R.id.trainingStartList).let { it.row(it.adapter!!.itemCount - 1) }.tap(R.id.itemTrainingStartBottomButton)

    @Test
    fun startsAWorkoutWithItsExercisesAndVideoAndRestartsASavedOne() {
        openWorkout(0)
        val gymnastics = gymnastics(101)
        val exercises = list(R.id.trainingStartList).rows().filter { it.findViewById<View>(R.id.itemTrainingStartExerciseName) != null }
        assertEquals(gymnastics.map { it["name"].asString }, exercises.map { it.text(R.id.itemTrainingStartExerciseName) })
        assertEquals(listOf("1", "2", "3").map { format(R.string.training_start_exercise_number, it) },
            exercises.map { it.text(R.id.itemTrainingStartExerciseNumber) })

        // An exercise opens its video, whose config comes from the backend's video service.
        exercises.first().load()
        val videoScreen = Robolectric.buildActivity(TrainingVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        settle()
        assertEquals(VimeoVideoPlayerState.Success(VimeoVideoInfo("${server.url}media/video-1001.m3u8", 1280, 720)),
            ViewModelProvider(videoScreen.get())[VimeoVideoPlayerViewModel::class.java].playerState.value)
        // Turned, the screen loads the video into a new player, not into the one released with the old screen.
        val turned = videoScreen.recreate().get()
        settle()
        assertNotEquals(Player.STATE_IDLE, turned.findViewById<PlayerView>(R.id.videoPlayer)!!.player!!.playbackState)

        start()
        assertTrue(screen is TrainingFragment)
        set(1).tap(R.id.cbIsFinished)
        assertTrue(isDone(1) && !isDone(2))

        // Back mid-workout returns to the start screen; starting again asks about the saved workout.
        back()
        assertTrue(screen is TrainingStartFragment)
        start()
        dialog(R.id.traininigStateNegative).tap()
        assertTrue(screen is TrainingFragment)
        assertTrue(!isDone(1))
    }

    @Test
    fun logsSetsThroughThePickersAndTheTimerAndResumesAtTheRightSet() {
        openWorkout(0)
        start()
        val squat = gymnastics(101)[0]
        assertEquals(squat["name"].asString, list(R.id.trainingList).row(0).text(R.id.trainingTitle))

        // The repetitions of set 2 through the picker.
        set(2).tap(R.id.tvValue)
        (dialog(R.id.numberPickerCounts) as NumberPicker).value = 9
        dialog(R.id.numberPickerBottomApply).tap()
        assertEquals(format(R.string.training_placeholder_count, "9"), set(2).text(R.id.tvValue))

        // Sets are done in order: set 2 waits for set 1; the last one done can be taken back.
        set(2).tap(R.id.cbIsFinished)
        assertTrue(!isDone(2))
        set(1).tap(R.id.cbIsFinished)
        set(2).tap(R.id.cbIsFinished)
        set(2).tap(R.id.cbIsFinished)
        assertTrue(isDone(1) && !isDone(2))
        assertEquals(listOf(1L), saved(101)!!.results.map { it.setId })
        set(2).tap(R.id.cbIsFinished)

        // The recommendation page shows the exercise's description.
        row(TrainingRecommendationRecyclerItem.VIEW_TYPE).tap(R.id.trainingRecommendationLayout)
        val page = screen as WebViewViewerFragment
        assertEquals(squat["description"].asString, shadowOf(page.requireView().findViewById<android.webkit.WebView>(R.id.viewerWebView)).lastLoadDataWithBaseURL.data)
        back()

        // The superset: once its push-ups are done the plank's duration is on the timer, which counts down.
        next()
        assertEquals(listOf(3L, 4L, 5L, 6L), sets())
        // The max set shows "max" in the place of its count.
        assertEquals(format(R.string.training_placeholder_count, app.getString(R.string.training_placeholder_max)), set(5).text(R.id.tvValue))
        // The timer's own picker sets a time of its choosing; a set done sets the next one's.
        screen.requireView().tap(R.id.itemTrainingTimerPicker)
        (dialog(R.id.timerPickerMinutes) as NumberPicker).value = 1
        (dialog(R.id.timerPickerSeconds) as NumberPicker).value = 30
        dialog(R.id.timerPickerBottomApply).tap()
        assertEquals(StringProvider.getExerciseTime(90_000), timer())
        set(3).tap(R.id.cbIsFinished)
        assertEquals(StringProvider.getExerciseTime(30_000), timer())
        set(4).tap(R.id.tvValue)
        (dialog(R.id.numberPickerDuration) as NumberPicker).value = 40
        dialog(R.id.numberPickerBottomApply).tap()
        assertEquals(format(R.string.training_placeholder_duration, "40"), set(4).text(R.id.tvValue))
        assertEquals(listOf(3L, 4L, 5L, 6L), sets())
        assertEquals(StringProvider.getExerciseTime(40_000), timer())
        screen.requireView().tap(R.id.itemTrainingTimerPlayPause)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Paused and played again, it counts on from the time left.
        repeat(2) { screen.requireView().tap(R.id.itemTrainingTimerPlayPause) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        // The seconds left, as the timer shows them, are saved as it ticks.
        val left = saved(101)!!.timerMillis
        assertTrue(left in 36L..37L)
        assertEquals(StringProvider.getExerciseTime(left * 1000), timer())

        // Resumed, the workout goes on in the superset with what was logged and the time left.
        back()
        start()
        dialog(R.id.traininigStatePositive).tap()
        assertTrue(isDone(3) && !isDone(4))
        assertEquals(StringProvider.getExerciseTime(left * 1000), timer())
        assertEquals(9, saved(101)!!.results.single { it.setId == 2L }.count)
    }

    @Test
    fun picksTheNextExerciseAndRestsBetweenLaps() {
        openWorkout(1)
        start()
        row(TrainingBottomRecyclerItem.VIEW_TYPE).tap(R.id.layoutTrainingBottomNavigator)
        val sheet = screen as TrainingExercisePickerBottomSheet
        val cards = list(R.id.sheetSelectorDialogList, sheet.requireView()).rows()
        assertEquals(gymnastics(102).map { it["name"].asString }, cards.map { it.text(R.id.itemTrainingExercisePickerName) })
        cards[1].tap(R.id.itemTrainingExercisePickerLayout)
        assertEquals(listOf(8L), sets())

        set(8).tap(R.id.cbIsFinished)
        next()
        assertTrue(screen is TrainingRelaxFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(screen.requireView().text(R.id.trainingRelaxTimerTime) in listOf(86_000L, 87_000L).map(StringProvider::getExerciseTime))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(88))
        settle()
        assertTrue(screen is TrainingFragment)
        assertEquals(listOf(9L), sets())
    }

    @Test
    fun finishesSendsTheLoggedSetsAndReturnsToTheProgram() {
        val program = openProgram()
        card(1).load(R.id.trainingProgramListPreviewLayout)
        start()
        set(7).tap(R.id.cbIsFinished)
        next()
        set(8).tap(R.id.cbIsFinished)
        next()
        screen.requireView().tap(R.id.trainingRelaxSkip)

        // The second lap's squats carry a weight, set through the weight picker in steps of 0.25 kg.
        set(9).tap(R.id.layoutTrainingExerciseThreeMiddle)
        (dialog(R.id.numberPickerWeight) as NumberPicker).value = 30
        dialog(R.id.numberPickerBottomApply).tap()
        assertEquals(format(R.string.training_placeholder_weight, "7.5"), set(9).text(R.id.layoutTrainingExerciseThreeMiddle))
        set(9).tap(R.id.layoutTrainingExerciseThreeFirst)
        next()
        // The last plank is left undone; the last drill of the last lap finishes the workout.
        next()
        settle()
        assertTrue(screen is TrainingFinishedFragment)
        assertNull(saved(102))

        val result = api("api/courses/result/102")["result"].asJsonObject
        val sets = result["lapsDrills"].asJsonArray.flatMap { it.asJsonArray }.flatMap { it.asJsonObject["sets"].asJsonArray }
            .map { it.asJsonObject }.associateBy { it["set_id"].asLong }
        assertEquals(listOf(7L, 8L, 9L), sets.values.filter { it["is_completed"].asBoolean }.map { it["set_id"].asLong })
        assertEquals(listOf(20, 45, 20), listOf(sets[7L]!!["done_count"], sets[8L]!!["done_duration"], sets[9L]!!["done_count"]).map { it.asInt })
        assertEquals(7.5f, sets[9L]!!["done_weight"].asFloat)
        assertTrue(result["time"].asLong in 0L..600L)
        assertEquals(format(R.string.training_finished_success_value, result["percent"].asInt),
            screen.requireView().text(R.id.trainingFinishedRatingProgressValue))

        screen.requireView().load(R.id.trainingFinishedClose)
        assertSame(program, screen)
        // Shown done: the card now opens the finished workout.
        card(1).load(R.id.trainingProgramListFooterLeftButton)
        assertTrue(screen is TrainingFinishedFragment)
    }

    @Test
    fun reportsAFinishedWorkoutFromTheProgram() {
        signIn()
        api("api/courses/drill_day/101", """{"time": 600, "results": [{"set_id": 1, "count": 13}]}""")
        openProgram()
        card(0).load(R.id.trainingProgramListFooterLeftButton)
        assertTrue(screen is TrainingFinishedFragment)
        screen.requireView().load(R.id.trainingFinishedReport)
        assertTrue(screen is TrainingReportFragment)

        // The squats, before the superset: done against planned, set by set.
        val rows = list(R.id.trainingReportRecyclerView).rows().takeWhile { it.findViewById<View>(R.id.itemTrainingFinishedSupersetText) == null }
        assertEquals(format(R.string.training_report_exercise_number, "1", gymnastics(101)[0]["name"].asString), rows[1].text(R.id.itemTrainingFinishedHeaderText))
        assertEquals(listOf(format(R.string.training_report_from, "13", "15"), format(R.string.training_report_from, "0", "12")),
            rows.mapNotNull { it.findViewById<TextView>(R.id.itemTrainingFinishedExerciseValues)?.text?.toString() })
    }
}
