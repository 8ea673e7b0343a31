/*
 * Drives the main screen: it fills in the user's name and avatar from the stored profile, loads
 * the course feed through GetMainCoursesUseCase, orders it into MainModel rows and exposes them as
 * recycler items through uiState. One-off actions such as snackbars, modals and scroll requests go
 * out through a buffered channel, while clicks either navigate with the router or emit on the
 * navigation bus. initialize() is the entry point, and later loads are skipped unless a refresh is
 * asked for or a CourseEvent.Updated has arrived. Unfreezing a course shows a snackbar and then
 * forces a reload.
 */
package ru.sydezo.app.presentationlayer.ui.main

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.CourseEvent
import ru.sydezo.app.core.common.bus.CourseEventBus
import ru.sydezo.app.core.common.bus.NavigationEvent
import ru.sydezo.app.core.common.bus.NavigationEventBus
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.main.GetMainCoursesUseCase
import ru.sydezo.app.core.domain.usecase.main.UnfreezeCourseUseCase
import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.model.main.LeftButtonModel
import ru.sydezo.app.core.model.main.MainCourse
import ru.sydezo.app.core.model.main.MainModel
import ru.sydezo.app.core.model.main.MainTypeEnum
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.mapper.course.MainCourseMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.main.adapter.BlockRecyclerItem
import ru.sydezo.app.presentationlayer.ui.main.adapter.ContestRecyclerItem
import ru.sydezo.app.presentationlayer.ui.main.adapter.NutritionRecyclerItem
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class MainViewModel @Inject constructor(
    private val router: Router,
    private val storageRepository: StorageRepository,
    private val datesUtil: DatesUtil,
    private val imagesUtils: ImagesUtils,
    private val unfreezeCourseUseCase: UnfreezeCourseUseCase,
    private val getMainCoursesUseCase: GetMainCoursesUseCase,
    private val navigationEventBus: NavigationEventBus,
    private val courseEventBus: CourseEventBus,
    private val stringProvider: StringProvider
) : ViewModel() {
    /**
     * Events wait in the buffer until the UI collects them, and receiveAsFlow hands each event to
     * only one collector.
     */
    private val eventChannel = Channel<MainEvent>(Channel.BUFFERED)

    val events: Flow<MainEvent> = eventChannel.receiveAsFlow()

    /**
     * Set only after a successful load, so an error or an unfinished load leaves the next
     * loadMainCourses call free to fetch.
     */
    private var isLoaded = false
    /**
     * Written by sortCourses: true only when no course is ACTIVATED and the response has no dieta.
     */
    private var isNewUser = false

    // main view model state
    private val mainViewModelState = MutableStateFlow(MainViewModelState())

    // ui state exposed to the UI
    val uiState: StateFlow<MainUiState> =
        mainViewModelState.map { state ->
            MainUiState(
                state.isLoading,
                state.username,
                state.avatar,
                state.listOfCourses.mapIndexed<MainModel, RecyclerItem> { index, model ->
                    when (model.type) {
                        // Each row's item class comes from its type, and the index is its position
                        // in listOfCourses. Sharing stops 5 seconds after the last subscriber
                        // leaves, and MainUiState() is shown until the first mapped value.
                        MainTypeEnum.CONTEST -> ContestRecyclerItem(model, index)
                        MainTypeEnum.DIETA -> NutritionRecyclerItem(model, index)
                        MainTypeEnum.BLOCK -> BlockRecyclerItem(model, index)
                    }
                }
            )
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), MainUiState()
        )

    init {
        // A course update from elsewhere marks the feed as stale, so the next loadMainCourses call
        // fetches again instead of returning early. The screen is also asked to scroll to the top.
        courseEventBus.subscribe(viewModelScope) {
            if (it == CourseEvent.Updated) {
                needUpdate = true
                viewModelScope.launch {
                    eventChannel.send(MainEvent.ScrollUp)
                }
            }
        }
    }

    /**
     * Fills in the profile fields first, so name and avatar appear before the course request
     * finishes.
     */
    fun initialize() {
        storageRepository.profile.run {
            mainViewModelState.update {
                // The stored avatar value is turned into a full link before it reaches the UI.
                it.copy(username = name, avatar = imagesUtils.getFullImageLink(avatar))
            }
        }
        loadMainCourses()
    }

    fun loadMainCourses(isRefresh: Boolean = false) {
        // Example: a second initialize() after a successful load with no Updated event returns
        // here, while isRefresh = true always fetches.
        if (isLoaded && needUpdate.not() && isRefresh.not()) {
            return
        }
        viewModelScope.launch {
            // Errors are ignored, so the current list and loading flag stay as they were. Loading
            // emissions only toggle the spinner.
            getMainCoursesUseCase().collect { result ->
                when (result) {
                    is Resource.Error -> {}
                    is Resource.Loading -> mainViewModelState.update {
                        it.copy(
                            isLoading = result.isLoading
                        )
                    }

                    is Resource.Success -> {
                        // Sorting runs on the Default dispatcher, and the whole list in the state
                        // is then replaced.
                        val list = sortCourses(result.data)
                        mainViewModelState.update { it.copy(listOfCourses = list) }
                        isLoaded = true
                    }
                }
            }
        }
    }

    /**
     * Builds the ordered rows: an optional contest banner first, then the nutrition row, then the
     * courses. A null result gives an empty list.
     */
    private suspend fun sortCourses(base: BaseEntity<MainCourse>): List<MainModel> {
        val listOfModels = mutableListOf<MainModel>()
        return withContext(Dispatchers.Default) {
            base.result?.also { course ->
                course.nutritionDay?.also { dieta ->
                    listOfModels.add(
                        mainCoursesMapper.map(
                            dieta,
                            course.dieta?.target.orEmpty()
                        )
                    )
                }

                // sortedBy is stable, so the second sort puts ACTIVATED courses first and keeps
                // them ordered by restActivatedCourseTime. Example: A(frosted, 3), B(activated,
                // 5), C(activated, 1) gives C, B, A.
                val list =
                    course.courses.sortedBy { it.restActivatedCourseTime }
                        .sortedByDescending { it.status == MainBlockState.ACTIVATED }

                // One contest course anywhere in the list is enough to add the banner.
                var isContest = false
                list.forEach { item ->
                    if (item.contest) {
                        isContest = true
                    }
                    // isFirstItem is checked against the models added so far, so its value for
                    // a course depends on the courses placed before it in the sorted order.
                    listOfModels.add(
                        MainModel(
                            courseModel = mainCoursesMapper.map(
                                blockEntity = item,
                                isFirstItem = listOfModels.none { it.type == MainTypeEnum.BLOCK && it.courseModel != null }
                            )

                        )
                    )
                }

                // Counts activated courses in the final list to decide isNewUser.
                val activated = list.count { it.status == MainBlockState.ACTIVATED }
                isNewUser = activated == 0 && course.dieta == null

                if (isContest) {
                    // Inserted at index 0 after everything else, so the banner comes before the
                    // nutrition row.
                    listOfModels.add(0, MainModel(MainTypeEnum.CONTEST))
                }
            }
            listOfModels
        }
    }

    /**
     * The course is unfrozen on the server, with isLoading following the request.
     */
    fun unfreezeCourse(userPackId: Long) {
        viewModelScope.launch {
            unfreezeCourseUseCase(userPackId).collect {
                when (it) {
                    is Resource.Error -> {}

                    is Resource.Loading -> mainViewModelState.update { state ->
                        state.copy(isLoading = it.isLoading)
                    }

                    is Resource.Success -> {
                        // The title is read from the current list before the refresh replaces it.
                        // If no row has this userPackId, the title is null.
                        val title =
                            mainViewModelState.value.listOfCourses.find { course -> course.courseModel?.userPackId == userPackId }?.courseModel?.previewTitle
                        // The snackbar is sent from its own coroutine, so the refresh below starts
                        // without waiting on the send.
                        viewModelScope.launch {
                            eventChannel.send(
                                MainEvent.ShowSnackbar(
                                    String.format(
                                        stringProvider.getString(R.string.main_unfreeze_success),
                                        title
                                    ), type = SnackBarType.Success
                                )
                            )
                        }
                        // The unfrozen course changed on the server, so the feed is loaded again.
                        loadMainCourses(isRefresh = true)
                    }
                }
            }
        }
    }

    /**
     * The action depends on the course state. The gender read here is used only for the
     * frozen-course modal.
     */
    fun onCourseLeftButtonClick(data: MainModel, view: View) {
        viewModelScope.launch {
            data.courseModel?.also { model ->
                val isFemale = storageRepository.profile.isFemale()
                when (model.state) {
                    // A purchased course still needs its form filled before it can start.
                    MainBlockState.PURCHASED -> {
                        router.navigateTo(
                            Screens.CourseFormScreen(
                                model.userPackId,
                                model.previewTitle
                            )
                        )
                    }

                    // canFrost is checked before contest, so a contest course that can be frozen
                    // still opens the freeze screen.
                    MainBlockState.ACTIVATED -> {
                        // Если возможно заморозить курс
                        if (model.frost.canFrost) {
                            router.navigateTo(Screens.CourseFreezeScreen(model.userPackId))
                        }
                        // Если заморозка контестного курса
                        else if (model.contest) {
                            // The clicked view travels with the message inside LeftButtonModel.
                            eventChannel.send(
                                MainEvent.ShowLeftButtonModal(
                                    data = LeftButtonModel(
                                        message = model.frost.message,
                                        view = view
                                    )
                                )
                            )
                        }
                        // Если нельзя заморозить курс
                        else {
                            eventChannel.send(
                                MainEvent.ShowFreezeModalError(
                                    title = model.frost.title,
                                    message = model.frost.message
                                )
                            )
                        }
                    }

                    // Carries the userPackId that unfreezeCourse expects.
                    MainBlockState.FROSTED -> {
                        eventChannel.send(
                            MainEvent.ShowUnfreezeModal(
                                userPackId = model.userPackId,
                                isFemale = isFemale
                            )
                        )
                    }

                    // Goes through the navigation bus instead of the router, so whatever listens
                    // to that bus performs the switch.
                    MainBlockState.ELAPSED -> {
                        navigationEventBus.emit(NavigationEvent.MainShopScreen)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only ACTIVATED or FROSTED courses that are not disabled open their program. Other clicks do
     * nothing.
     */
    fun onCourseClick(data: MainModel) {
        data.courseModel?.also { model ->
            if ((model.state == MainBlockState.ACTIVATED || model.state == MainBlockState.FROSTED) && model.isDisabled.not()) {
                router.navigateTo(
                    Screens.CourseProgramScreen(
                        model.courseId,
                        model.userPackId,
                        model.previewTitle
                    )
                )
            }
        }
    }

    /**
     * emit is called inside a coroutine launched in viewModelScope.
     */
    fun onDietaBannerClick() {
        viewModelScope.launch {
            navigationEventBus.emit(NavigationEvent.DietaMenu)
        }
    }

    /**
     * Built on first use inside sortCourses, so creation happens on the Default dispatcher.
     */
    private val mainCoursesMapper by lazy { MainCourseMapper(stringProvider, datesUtil, imagesUtils) }

    /**
     * Set by the course bus and read by loadMainCourses to force a fetch after a course changes.
     */
    private var needUpdate = false
}
