/*
 * Drives a course list screen. It fetches course categories through GetCourseListUseCase, maps
 * them off the main thread into CourseBlockModel tabs, and caches them in allCourses. The blocks
 * of the selected tab are copied into listOfCourses and sent to the view as a DiffUtil result over
 * LiveData, while the profile name, avatar and loading flag travel through a StateFlow. A course
 * update event from CourseEventBus marks the cache stale, so the next loadCourses call fetches
 * again instead of reusing it. Item clicks index into listOfCourses and branch on the course state
 * to navigation, freeze or unfreeze dialogs, or the shop.
 */
package ru.sydezo.app.presentationlayer.viewmodel.courses_list

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.CourseEvent
import ru.sydezo.app.core.common.bus.CourseEventBus
import ru.sydezo.app.core.common.bus.NavigationEvent
import ru.sydezo.app.core.common.bus.NavigationEventBus
import ru.sydezo.app.core.domain.onSuccessResource
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.course.GetCourseListUseCase
import ru.sydezo.app.core.domain.usecase.main.UnfreezeCourseUseCase
import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.model.courses.CourseBlockModel
import ru.sydezo.app.core.model.courses.CourseListModel
import ru.sydezo.app.core.model.courses.CourseModel
import ru.sydezo.app.core.model.main.LeftButtonModel
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.core.ui.util.mvvm.SingleLiveEvent
import ru.sydezo.app.diffutil.CoursesListDiffUtilCallback
import ru.sydezo.app.domainlayer.interactor.tutorial.TutorialInteractor
import ru.sydezo.app.mapper.courses.CoursesMapper
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.courses_list.adapter.CoursesListItemAdapter
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class CoursesListViewModel @Inject constructor(
    private val router: Router,
    private val tutorialInteractor: TutorialInteractor,
    private val navigationEventBus: NavigationEventBus,
    private val stringProvider: StringProvider,
    private val storageRepository: StorageRepository,
    datesUtil: DatesUtil,
    private val imagesUtils: ImagesUtils,
    private val courseEventBus: CourseEventBus,
    private val unfreezeCourseUseCase: UnfreezeCourseUseCase,
    private val getCourseListUseCase: GetCourseListUseCase,
) : ViewModel(), CoursesListItemAdapter.CourseListItemAdapterListener {

    /**
     * Holds the username, avatar and isLoading flag that the screen collects.
     */
    private val _uiState =
        MutableStateFlow(CourseListUiState())
    val uiState = _uiState.asStateFlow()

    private val coursesMapper by lazy { CoursesMapper(stringProvider, datesUtil, imagesUtils) }

    /**
     * Set to true when a course update event arrives. While it is true, loadCourses fetches again
     * instead of answering from allCourses.
     */
    private var needUpdate = false

    /**
     * Set to true in onCompletion, so it becomes true after the first fetch ends, whether that
     * fetch failed or not. It controls both cache reuse and whether the spinner is shown.
     */
    private var isLoaded = false
    private val allCourses = arrayListOf<CourseBlockModel>()

    /**
     * Empty until onCategorySelected runs. An empty value makes a finished load show the first
     * category.
     */
    private var currentTabName: String = ""
    private val mCourseListState = MutableLiveData<CoursesListState>()
    /**
     * Carries one-shot messages and modals, so they are not shown again when the view observes
     * anew.
     */
    private val mCourseListSingleState = SingleLiveEvent<CoursesListSingleState>()
    val courseListState: LiveData<CoursesListState> = mCourseListState
    val courseListSingleState: LiveData<CoursesListSingleState> = mCourseListSingleState
    /**
     * The adapter callbacks treat blockPosition and itemPosition as indexes into this list. It
     * must only be replaced together with a new diff result.
     */
    val listOfCourses = arrayListOf<CourseListModel>()

    init {
        // Reload the list on next request when a course was changed elsewhere
        courseEventBus.subscribe(viewModelScope) { courseEvent ->
            if (courseEvent == CourseEvent.Updated) {
                needUpdate = true
                // The scroll is requested at once, but the data is only refetched on the next
                // loadCourses call.
                mCourseListState.value = CoursesListState.ScrollToTop
            }
        }
    }

    /**
     * Fills the header from the stored profile and turns the avatar path into a full link with
     * imagesUtils.
     */
    fun init() {
        val profile = storageRepository.profile
        _uiState.update {
            it.copy(
                username = profile.name,
                avatar = imagesUtils.getFullImageLink(profile.avatar),
            )
        }
    }

    fun loadCourses(isRefresh: Boolean) {
        // Cache path. For example, with isLoaded true, needUpdate false and isRefresh false, no
        // request is made: the tab names are re-sent along with the position of currentTabName.
        if (isLoaded && !needUpdate && !isRefresh) {
            mCourseListState.value = CoursesListState.SetupTabsState(
                allCourses.map { it.name },
                allCourses.map { it.name }.indexOf(currentTabName)
            )
            return
        }
        getCourseListUseCase.invoke()
            .onStart {
                _uiState.update {
                    // The spinner shows only on the first load or on an explicit refresh. For
                    // example, a reload caused by needUpdate alone, with isLoaded true and
                    // isRefresh false, sets isLoading to false and runs silently.
                    it.copy(isLoading = !isLoaded || isRefresh)
                }
            }
            .onCompletion {
                _uiState.update {
                    it.copy(isLoading = false)
                }
                isLoaded = true
            }.onSuccessResource { resource ->
                val mapped = withContext(Dispatchers.IO) {
                    resource.data.result?.let {
                        coursesMapper.map(it)
                    }
                }
                // A null result leaves allCourses empty, and updateCoursesByCategoryName then
                // returns without emitting anything.
                allCourses.clear()
                mapped?.let { allCourses.addAll(it) }
                if (currentTabName.isEmpty() && allCourses.isNotEmpty()) {
                    updateCoursesByCategoryName(allCourses[0].name)
                } else {
                    updateCoursesByCategoryName(currentTabName)
                }
            }.launchIn(viewModelScope)
    }

    private fun updateCoursesByCategoryName(categoryName: String) {
        // Does nothing when no category has this name, for example when currentTabName is still empty
        // and the list came back empty, or the chosen tab vanished after a reload.
        val courseList =
            (allCourses.firstOrNull { it.name == categoryName } ?: return).blocks as ArrayList<CourseListModel>
        // The diff must be computed before listOfCourses is cleared, because the callback reads
        // that same list as the old list.
        val diffResult = DiffUtil.calculateDiff(
            CoursesListDiffUtilCallback(
                oldList = listOfCourses,
                newList = courseList,
            )
        )
        listOfCourses.clear()
        listOfCourses.addAll(courseList)
        // Tabs are emitted before the loaded state, so the view has its tabs in place when it
        // applies the diff.
        mCourseListState.value = CoursesListState.SetupTabsState(
            allCourses.map { it.name },
            allCourses.map { it.name }.indexOf(currentTabName)
        )
        // Also passes whether the tutorial for courses should be shown.
        mCourseListState.value = CoursesListState.CoursesLoadedState(
            diffResult, tutorialInteractor.isNeedShowCourses()
        )
    }

    /**
     * On success, shows a message built from the course title and forces a refresh so the course's
     * new state is loaded.
     */
    fun unfreezeCourse(courseModel: CourseModel) {
        unfreezeCourseUseCase.invoke(courseModel.userPackId)
            .onStart {
                _uiState.update {
                    it.copy(isLoading = true)
                }
            }
            .onCompletion {
                _uiState.update {
                    it.copy(isLoading = false)
                }
            }
            .onSuccessResource {
                val text =
                    String.format(
                        stringProvider.getString(R.string.main_unfreeze_success),
                        courseModel.previewTitle,
                    )
                mCourseListSingleState.value =
                    CoursesListSingleState.ShowUnfreezeMessage(text)
                loadCourses(true)
            }.launchIn(viewModelScope)
    }

    override fun onCourseClick(blockPosition: Int, itemPosition: Int) {
        // A stale blockPosition, for example one from before a tab switch shrank the list, is
        // ignored.
        if (blockPosition >= listOfCourses.size) return
        val course = listOfCourses[blockPosition].list[itemPosition] as CourseModel
        // Only activated or frosted courses that are not disabled open the program screen. Clicks
        // on courses in other states do nothing here.
        if ((course.state == MainBlockState.ACTIVATED ||
                    course.state == MainBlockState.FROSTED) &&
            !course.isDisabled
        ) {
            router.navigateTo(
                Screens.CourseProgramScreen(
                    courseId = course.courseId,
                    userPackId = course.userPackId,
                    courseName = course.previewTitle,
                )
            )
        }
    }

    override fun onCourseLeftButtonClick(view: View, blockPosition: Int, itemPosition: Int) {
        if (blockPosition >= listOfCourses.size) return
        val course = listOfCourses[blockPosition].list[itemPosition] as CourseModel
        if (course.isDisabled) return
        when (course.state) {
            MainBlockState.PURCHASED -> {
                // The cast statement smart-casts it for the condition that follows. The search
                // looks for a different activated course in the same block, because only one
                // course may be active there.
                val activeCourse =
                    listOfCourses[blockPosition].list.firstOrNull { it as CourseModel ; it.state == MainBlockState.ACTIVATED && it.userPackId != course.userPackId }
                // With no other active course, purchase leads to the form screen. Otherwise an
                // anchored modal with the single-activation error is shown.
                if (activeCourse == null) {
                    router.navigateTo(
                        Screens.CourseFormScreen(
                            course.userPackId,
                            course.previewTitle
                        )
                    )
                } else {
                    mCourseListSingleState.value = CoursesListSingleState.ShowFreezeModalState(
                        LeftButtonModel(
                            stringProvider.getString(R.string.main_activate_single_error),
                            view
                        )
                    )
                }
            }
            MainBlockState.ACTIVATED -> {
                // Freezing is allowed only when frost.canFrost is true. Otherwise, contest courses
                // get an anchored modal with the frost message, and all other courses get an error
                // modal with the frost title and message.
                if (course.frost.canFrost) {
                    router.navigateTo(
                        Screens.CourseFreezeScreen(
                            course.userPackId
                        )
                    )
                } else {
                    if (course.contest) {
                        mCourseListSingleState.value =
                            CoursesListSingleState.ShowFreezeModalState(
                                LeftButtonModel(
                                    course.frost.message,
                                    view
                                )
                            )
                    } else {
                        mCourseListSingleState.value =
                            CoursesListSingleState.ShowFreezeModalErrorState(
                                course.frost.title,
                                course.frost.message
                            )
                    }
                }
            }

            MainBlockState.FROSTED -> {
                // Passes the course together with the stored profile's isFemale flag to the
                // unfreeze modal.
                mCourseListSingleState.value =
                    CoursesListSingleState.ShowUnFreezeModal(
                        course,
                        storageRepository.profile.isFemale(),
                    )
            }

            MainBlockState.ELAPSED -> {
                // The event is emitted from a coroutine in viewModelScope, because this handler is
                // a plain click callback.
                viewModelScope.launch { navigationEventBus.emit(NavigationEvent.MainShopScreen) }
            }

            else -> {}
        }
    }

    /**
     * Remembering the tab lets later reloads and cache reuse keep the same category selected.
     */
    fun onCategorySelected(categoryName: String) {
        currentTabName = categoryName
        updateCoursesByCategoryName(categoryName)
    }

    fun onBackPressed() {
        router.exit()
    }
}
