/*
 * Checks two rules of the seeded workout of day 102 under Robolectric, against the in-memory
 * backend and the app's own Room and network wiring. The first test saves a TrainingSharedModel
 * through TrainingInteractor, reads it back through TrainingStartInteractor and restores it into a
 * fresh model. The second test drives TrainingViewModel through one finished set in a lap with no
 * rest. start() must run before either test, because both need the signed-in repository it builds,
 * and stop() tears the setup down again after each test.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import android.app.Application
import android.os.Looper
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.sydezo.app.app_analytics.AnalyticsTracker
import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.data.controller.TrainingControllerImpl
import ru.sydezo.app.core.data.datasource.StorageRepositoryImpl
import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.model.training.TrainingResultModel
import ru.sydezo.app.core.model.training.TrainingSharedModel
import ru.sydezo.app.core.network.dto.request.auth.SignInRequestDto
import ru.sydezo.app.core.network.interceptor.MainInterceptor
import ru.sydezo.app.core.network.interceptor.UnauthorizedInterceptor
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.domainlayer.interactor.training.TrainingInteractor
import ru.sydezo.app.domainlayer.interactor.training.TrainingStartInteractor
import ru.sydezo.app.mapper.training.TrainingCommonMapper
import ru.sydezo.app.mapper.training.TrainingPickerMapper
import ru.sydezo.app.presentationlayer.di.module.NetworkModule
import ru.sydezo.app.presentationlayer.di.module.RepositoryModule
import ru.sydezo.app.presentationlayer.di.module.RoomModule
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils
import stubs.backend.BackendServer

/** The rules the workout jobs (23-27, WorkoutTest) rest on: the saved state round trip and the lap progression. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutRulesTest {
    /**
     * A new server is started for every test in start(), so each test begins from the unchanged
     * seed data.
     */
    private lateinit var server: BackendServer
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This one storage instance is handed both to MainInterceptor and to the Retrofit provider, so
     * the sign-in and every later call go through the same object.
     */
    private val storage = StorageRepositoryImpl(context, Gson())
    /**
     * Built once per test instance from the app's Room module; stop() closes it.
     */
    private val database = RoomModule.provideSydezoLocalDatabase(context)
    private lateinit var repository: TrainingRepository

    /** The signed-in seeded account, with the app's network and Room wiring. */
    @Before
    fun start() {
        server = BackendServer.start()
        // Set before any network object is built so the app's wiring targets this test's server;
        // stop() clears it again.
        System.setProperty("sydezo.host", server.url)
        val client = NetworkModule.provideOkHttpClient(
            UnauthorizedInterceptor(AppEventBus(), Dispatchers.IO), MainInterceptor(storage)
        )
        val remote = RepositoryModule.provideSydezoRemoteDataSource(
            NetworkModule.provideApi(NetworkModule.provideRetrofit(client, storage))
        )
        // Must come before any repository call: the backend answers every api/ path with 401
        // unless it carries a token that its login handed out.
        runBlocking { remote.signIn(SignInRequestDto("anna@sydezo.test", "sydezo-pass")) }
        repository = RepositoryModule.provideTrainingRepositoryImpl(
            RoomModule.provideSydezoLocalDataSource(RoomModule.provideSydezoLocalDataSourceDao(database)), remote
        )
    }

    @After
    fun stop() {
        database.close()
        System.clearProperty("sydezo.host")
        server.stop()
    }

    /**
     * Flattens every field that says where the workout stands, with each finished set reduced to a
     * list of its fields, so the assertion compares plain values. userPackId is left out and is
     * checked on the saved state instead.
     */
    private fun TrainingSharedModel.position() = listOf(
        dayId, courseName, workoutPath, trainingNumber, trainingAim, startTrainingTime, activeLapDrillIndex, activeDrillId,
        activeSetId, activeNumberExercise, timerMillis, finishedSets.map { listOf(it.setId, it.weight, it.count, it.duration, it.gymnasticId, it.max) }
    )

    @Test
    fun theSavedStateGivesBackWhereTheWorkoutStood() {
        // Two finished sets with different shapes (a weighted count, and a max set with a
        // duration), so both kinds must survive the round trip.
        val model = TrainingSharedModel(
            dayId = 102, courseName = "Home start", userPackId = 11, startTrainingTime = 5_000, activeLapDrillIndex = 1,
            activeDrillId = 6, activeSetId = 10, activeNumberExercise = 4, trainingNumber = "2", trainingAim = "Circuit",
            finishedSets = mutableListOf(TrainingResultModel(9, 7.5f, 18, 0, 1, false), TrainingResultModel(8, 0f, 0, 40, 3, true)),
            timerMillis = 37, workoutPath = "week_1_workout_2",
        )
        runBlocking { TrainingInteractor(repository).saveTrainingState(model) }
        // Reads the state back by the same day id that was saved; !! fails the test if nothing was
        // stored.
        val state = runBlocking { TrainingStartInteractor(repository).getTrainingState(102) }!!
        assertEquals(11L, state.userPackId)
        // Restores into a default model, so every field compared below must come from the saved
        // state.
        val restored = TrainingSharedModel().apply { restoreFromSavedState(state) }
        assertEquals(model.position(), restored.position())
        assertFalse(restored.isTimerMillisConsumed)
    }

    @Test
    fun withoutARestTheNextLapFollowsAtOnceAndIsSaved() {
        val controller = TrainingControllerImpl()
        // Fetches day 102 from the backend; .result!! fails the test if the backend sent no
        // workout.
        val lap = runBlocking { TrainingStartInteractor(repository).getTraining(102) }.result!!
        controller.updateTrainingModel(controller.trainingModel.apply {
            // A copy with relax = 0 removes the rest between laps; activeDrillId = 4 is the drill
            // the set is finished in.
            dayId = 102; trainingModel = lap.copy(drills = lap.drills.copy(relax = 0)); activeDrillId = 4
        })
        val strings = StringProvider(context)
        // Built with the real mappers and an analytics tracker that does nothing, so only the
        // controller's model and Room show the effect.
        val training = TrainingViewModel(
            Router(), TrainingInteractor(repository), TrainingPickerMapper(strings, ImagesUtils(storage)), controller,
            storage, TrainingCommonMapper(strings), AppAnalytics(listOf(object : AnalyticsTracker {
                override fun logEvent(name: String, params: Map<String, Any>?) {}
            })), strings
        )
        training.setup()
        training.onSetFinished()
        // With no rest, the finished set moves the model straight to lap index 1 and drill 5, and
        // showNext stays false.
        assertEquals(listOf(1, 5L, false), controller.trainingModel.let { listOf(it.activeLapDrillIndex, it.activeDrillId, it.showNext) })
        val saved = { runBlocking { repository.getTrainingState(102) } }
        // The save finishes asynchronously, so this polls up to 100 times, 20 ms apart (about 2
        // s), and runs the main looper between polls.
        repeat(100) { if (saved() == null) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() } }
        // activeLapDrillIndex is widened with toLong so that both values compare as Long in one
        // list.
        assertEquals(listOf(1L, 5L), saved()!!.let { listOf(it.activeLapDrillIndex.toLong(), it.activeDrillId) })
    }
}
