/*
 * Checks the training state kept in Room, built through the app's RoomModule providers on the test
 * application context. `state` fills every field with fixed values, so saved entries differ only
 * in day, update time, course name and results. Those are the fields the reads by latest, by
 * course name and by day id depend on. The test saves two days, saves the first day again with a
 * new timer, reads and deletes, then closes its own database.
 */
package ru.sydezo.app.core.data

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.sydezo.app.core.model.training.TrainingSavedState
import ru.sydezo.app.core.model.training.TrainingStateResult
import ru.sydezo.app.presentationlayer.di.module.RoomModule

/** The training state kept in Room through the kept SydezoDatabase_Impl / TrainingDao_Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainingStateStorageTest {

    private fun state(dayId: Long, updatedAt: Long, courseName: String, results: List<TrainingStateResult>) =
        TrainingSavedState(
            dayId = dayId, date = 1L, startTrainingTime = 2L, userPackId = 7L, workoutPath = "w/$dayId",
            trainingNumber = "1", trainingAim = "aim", drillIndex = 3L, lapIndex = 1, activeLapDrillIndex = 2,
            activeDrillId = 11L, activeSetId = 12L, activeNumberExercise = 4, results = results,
            timerMillis = 5000L, courseName = courseName, updatedAt = updatedAt,
        )

    @Test
    fun savesReadsTheLatestAndClears() = runBlocking {
        val database = RoomModule.provideSydezoLocalDatabase(RuntimeEnvironment.getApplication())
        val source = RoomModule.provideSydezoLocalDataSource(RoomModule.provideSydezoLocalDataSourceDao(database))
        val results = listOf(
            TrainingStateResult(1L, 20.5f, 10, 0L, 0L, false, true),
            TrainingStateResult(2L, 22.5f, 8, 30L, 5L, true, false),
        )
        val first = state(dayId = 100L, updatedAt = 50L, courseName = "A", results = results)
        val second = state(dayId = 200L, updatedAt = 90L, courseName = "B", results = emptyList())

        source.saveTrainingState(first)
        source.saveTrainingState(second)
        // Saving day 100 again replaces the stored entry rather than adding one: the later read
        // for course "A" returns the 7000 ms timer.
        source.saveTrainingState(first.copy(timerMillis = 7000L))

        // The latest entry is day 200 with `updatedAt` 90, not day 100 with 50, even though day
        // 100 was saved last. "Latest" follows `updatedAt`, not save order.
        assertEquals(second, source.getLastTrainingState())
        // Equality includes the results list, so both result entries must round-trip with all
        // their values.
        assertEquals(first.copy(timerMillis = 7000L), source.getLastTrainingStateByCourseName("A"))
        source.deleteTrainingStateById(100L)
        assertNull(source.getTrainingStateById(100L))
        // Deleting day 100 leaves course "A" with no saved state.
        assertNull(source.getLastTrainingStateByCourseName("A"))
        database.close()
    }
}
