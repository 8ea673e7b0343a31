/*
 * Merges a remote menu stream and the user's main courses into one shared, mapped menu state and
 * answers menu questions from its current value. init starts collecting both sources into two
 * nullable flows, and the combined state stays null until both hold a value. The menu's rest time
 * is then overwritten from the courses, and the menu is mapped together with the stored profile
 * avatar and name. stop cancels the menu subscription and clears both flows, so every query method
 * falls back to its default.
 */
package ru.sydezo.app.presentationlayer.ui.main

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.repository.FirebaseRepository
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.main.GetMainCoursesUseCase
import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.model.MenuType
import ru.sydezo.app.core.model.firebase.FirebaseMenu
import ru.sydezo.app.core.model.main.MainCourse
import ru.sydezo.app.core.model.menu.MainMenuModel
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.mapper.MainMenuMapper

@Singleton
class MainMenuController @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val storageRepository: StorageRepository,
    private val getMainCoursesUseCase: GetMainCoursesUseCase,
    datesUtil: DatesUtil
) {

    /**
     * The SupervisorJob keeps one failing collector from cancelling the other coroutines in this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val mainMenuMapper by lazy {
        MainMenuMapper(
            datesUtil
        )
    }

    /**
     * Null means no menu has arrived yet or stop has cleared it.
     */
    private val firebaseMenu = MutableStateFlow<FirebaseMenu?>(null)
    private val mainCourses = MutableStateFlow<MainCourse?>(null)

    /**
     * The upstream runs only while collected and for 5 seconds after the last collector leaves,
     * and the value starts as null.
     */
    val mainMenuState =
        mainCourses.combine(firebaseMenu) { mainCourses, firebaseMenu ->
            if (mainCourses == null) return@combine null
            val menu = firebaseMenu ?: return@combine null
            // Rest time is taken from the earliest activated course that has not elapsed yet
            var restActiveTime: Long? = null
            // A course with no activation time (purchased, frozen) comes last, so it is taken only
            // when no course runs, and then the rest time stays 0.
            mainCourses.courses?.let { courses ->
                courses.filter { it.status != MainBlockState.ELAPSED }
                    .minByOrNull { it.restActivatedCourseTime ?: Long.MAX_VALUE }
                    ?.let { restCourse ->
                        restActiveTime = restCourse.restActivatedCourseTime
                    }
            }
            // This changes the received menu object in place. With non-elapsed courses at 300 and
            // null, 300 is written; with no such course, 0 is written.
            val restTime = menu.rest_time
            restTime?.rest_time = restActiveTime ?: 0
            menu

        }.map { firebaseMenu ->
            if (firebaseMenu == null) return@map null
            // The profile is read only when combine emits, so a profile change alone does not
            // refresh the state.
            mainMenuMapper.map(
                firebaseMenu,
                storageRepository.profile.avatar,
                storageRepository.profile.name
            )
        }.stateIn(scope, SharingStarted.WhileSubscribed(5_000), null)

    val deviceToken get() = storageRepository.deviceToken

    private var observeMenuJob: Job? = null

    fun init() {
        // The job is kept so that stop can cancel this subscription.
        observeMenuJob = firebaseRepository.getUpdateMenuFlow(storageRepository.firebaseId)
            .onEach {
                firebaseMenu.value = it
            }.launchIn(scope)

        getMainCoursesUseCase.invoke().onEach { data ->
            when (data) {
                is Resource.Success -> {
                    // A null result keeps the previous courses; loading and error resources are
                    // ignored.
                    mainCourses.value = data.data.result ?: return@onEach
                }

                else -> {}
            }
        }.launchIn(scope)
    }

    fun stop() {
        observeMenuJob?.cancel()
        // Clearing both flows makes the combined state null, so the query methods return their
        // defaults.
        firebaseMenu.value = null
        mainCourses.value = null
    }

    /**
     * These getters read the current value without suspending and give a default while it is null.
     */
    fun getToolbarMessage() = mainMenuState.value?.message ?: ""

    fun isCoursesEnabled() = getMenuOption(MenuType.COURSES.value)

    fun isDietaEnabled() = getMenuOption(MenuType.DIETA.value)

    fun isDynamicsEnabled() = getMenuOption(MenuType.DYNAMICS.value)

    fun isArticlesEnabled() = getMenuOption(MenuType.ARTICLES.value)

    fun isContestEnabled() = getMenuOption(MenuType.CONTEST.value)

    fun isChatsEnabled() = getMenuOption(MenuType.CHATS.value)

    fun isAvatarEnabled() = getMenuOption(MenuType.AVATAR.value)

    fun isFeedbackEnabled() = getMenuOption(MenuType.FEEDBACK.value)

    fun isShopEnabled() = getMenuOption(MenuType.SHOP.value)

    fun getChatCounter() = mainMenuState.value?.unreadCount ?: 0L

    fun isDemoDay() = mainMenuState.value?.isDemoDay ?: false

    /**
     * Returns true only when a state exists, its list is non-null and the list lacks the option. A
     * null state or a null list gives false.
     */
    private fun getMenuOption(option: String): Boolean =
        mainMenuState.value?.notActiveOptions?.contains(option) == false
}
