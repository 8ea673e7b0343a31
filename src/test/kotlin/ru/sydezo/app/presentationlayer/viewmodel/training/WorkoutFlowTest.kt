package ru.sydezo.app.presentationlayer.viewmodel.training

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
import ru.sydezo.app.core.model.training.TrainingReportModel
import ru.sydezo.app.core.network.dto.request.auth.SignInRequestDto
import ru.sydezo.app.core.network.interceptor.MainInterceptor
import ru.sydezo.app.core.network.interceptor.UnauthorizedInterceptor
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.domainlayer.interactor.training.TrainingFinishedInteractor
import ru.sydezo.app.domainlayer.interactor.training.TrainingInteractor
import ru.sydezo.app.domainlayer.interactor.training.TrainingReportInteractor
import ru.sydezo.app.domainlayer.interactor.training.TrainingStartInteractor
import ru.sydezo.app.mapper.training.TrainingCommonMapper
import ru.sydezo.app.mapper.training.TrainingPickerMapper
import ru.sydezo.app.mapper.training.TrainingStartMapper
import ru.sydezo.app.presentationlayer.di.module.NetworkModule
import ru.sydezo.app.presentationlayer.di.module.RepositoryModule
import ru.sydezo.app.presentationlayer.di.module.RoomModule
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingSetTwoRecyclerItem
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils
import ru.sydezo.app.vimeo_video_player.vimeo.VimeoClient
import stubs.backend.BackendServer

/** Jobs 23-27 against the backend replacement: start a workout, log a set, save the state, finish, report, video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutFlowTest {
    private lateinit var server: BackendServer
    private val context = RuntimeEnvironment.getApplication()
    private val storage = StorageRepositoryImpl(context, Gson())
    private val strings = StringProvider(context)
    private val analytics = AppAnalytics(listOf(object : AnalyticsTracker {
        override fun logEvent(name: String, params: Map<String, Any>?) {}
    }))
    private val database = RoomModule.provideSydezoLocalDatabase(context)
    private lateinit var repository: TrainingRepository

    /** The signed-in seeded account, with the app's network and Room wiring. */
    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty("sydezo.host", server.url)
        val client = NetworkModule.provideOkHttpClient(
            UnauthorizedInterceptor(AppEventBus(), Dispatchers.IO), MainInterceptor(storage)
        )
        val remote = RepositoryModule.provideSydezoRemoteDataSource(
            NetworkModule.provideApi(NetworkModule.provideRetrofit(client, storage))
        )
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

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    @Test
    fun startsLogsASetFinishesAndReports() {
        val pickerMapper = TrainingPickerMapper(strings, ImagesUtils(storage))
        val controller = TrainingControllerImpl()

        val start = TrainingStartViewModel(
            Router(), TrainingStartInteractor(repository), ImagesUtils(storage), controller,
            TrainingStartMapper(strings, pickerMapper), analytics, storage, AppEventBus(), strings
        )
        start.setupArguments(bundleOf(
            "workout_path" to "w", "arg_day_id" to 101L, "arg_training_title" to "Legs",
            "arg_training_number" to "Workout 1", "arg_course_id" to 1L, "arg_course_name" to "Course"
        ))
        waitFor { !start.uiState.value.isLoading && start.uiState.value.listOfExercises.isNotEmpty() }
        assertEquals(3, start.uiState.value.listOfExercises.count { it.exercise.gymnasticId != 0L })
        start.onStartTrainingClicked()
        waitFor { controller.trainingModel.startTrainingTime != 0L }
        assertEquals(1L, controller.trainingModel.activeDrillId)

        val training = TrainingViewModel(
            Router(), TrainingInteractor(repository), pickerMapper, controller, storage,
            TrainingCommonMapper(strings), analytics, strings
        )
        var uiState = TrainingUiState()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { training.uiState.collect { uiState = it } }
        training.setup()
        val sets = { uiState.data.filterIsInstance<TrainingSetTwoRecyclerItem>().map { it.trainingSetTwoModel } }
        waitFor { sets().size == 2 }
        assertEquals(listOf(1L, 2L), sets().map { it.setId })

        training.onCheckboxClicked(1L)
        waitFor { sets().first().isFinished }
        training.onSetFinished()
        val stateInteractor = TrainingStartInteractor(repository)
        val saved = { runBlocking { stateInteractor.getTrainingState(101L) } }
        waitFor { saved()?.let { it.activeDrillId == 2L && it.results.any { result -> result.isFinished } } == true }
        assertEquals(listOf(1L), saved()!!.results.filter { it.isFinished }.map { it.setId }.distinct())
        assertEquals("Course", saved()!!.courseName)
        collector.cancel()

        val finished = TrainingFinishedViewModel(Router(), controller, TrainingFinishedInteractor(repository), strings)
        finished.finish(null)
        waitFor { finished.trainingFinishedState.value is TrainingFinishedState.OnTrainingFinished }
        assertEquals("Workout 1", (finished.trainingFinishedState.value as TrainingFinishedState.OnTrainingFinished).trainingNumber)
        assertEquals(null, saved())

        val report = TrainingReportViewModel(Router(), strings, TrainingReportInteractor(repository, storage), ImagesUtils(storage))
        report.setupArguments(bundleOf("arg_day_id" to 101L))
        waitFor { report.trainingReportState.value is TrainingReportState.UpdateAdapter }
        assertTrue(report.list.first() is TrainingReportModel.TrainingReportTitle)
        assertTrue(report.list.size > 1)
    }

    @Test
    fun lapWorkoutRestsBetweenLaps() {
        val controller = TrainingControllerImpl()
        val lap = runBlocking { TrainingStartInteractor(repository).getTraining(102L) }.result!!
        controller.updateTrainingModel(controller.trainingModel.apply { dayId = 102L; trainingModel = lap; activeDrillId = 4L })
        val training = TrainingViewModel(
            Router(), TrainingInteractor(repository), TrainingPickerMapper(strings, ImagesUtils(storage)), controller,
            storage, TrainingCommonMapper(strings), analytics, strings
        )
        training.setup()
        training.onSetFinished()
        assertEquals(1, controller.trainingModel.activeLapDrillIndex)
        assertEquals(5L, controller.trainingModel.activeDrillId)
        assertTrue(controller.trainingModel.showNext)

        val relax = TrainingRelaxViewModel(Router(), controller)
        relax.initTimer()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(relax.trainingRelaxState.value is TrainingRelaxState.OnTimerChange)
        relax.closeTimer()
        assertTrue(!controller.trainingModel.showNext)
    }

    @Test
    fun fetchesTheExerciseVideo() = runBlocking {
        val response = VimeoClient().fetchVideo("1001")
        val info = (response as VimeoClient.VideoLoadResponse.Success).data
        assertEquals("${server.url}media/video-1001.m3u8", info.hlsLink)
        assertEquals(1280 to 720, info.widthPx to info.heightPx)
    }
}
