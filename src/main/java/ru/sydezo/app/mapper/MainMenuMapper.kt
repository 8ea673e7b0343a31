package ru.sydezo.app.mapper

import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.model.firebase.FirebaseMenu
import ru.sydezo.app.core.model.menu.MainMenuModel
import ru.sydezo.app.core.ui.util.base.DatesUtil

class MainMenuMapper(private val datesUtil: DatesUtil) {

    /**
     * Missing rest_time leaves both plan flags false and the message empty.
     */
    fun map(it: FirebaseMenu, profileImage: String?, username: String): MainMenuModel {
        // The pair holds the demo-day remaining time first and the course remaining time second.
        val toolbarTime = datesUtil.getToolbarTime(it.rest_time?.rest_time)
        return MainMenuModel(
            isMainMenuContentVisible = true,
            isErrorViewVisible = false,
            isTrainingPlanEnd = it.rest_time?.status == MainBlockState.ELAPSED,
            isPlanFrozen = it.rest_time?.status == MainBlockState.FROSTED,
            menuMessageMessage = it.rest_time?.message ?: "",
            courseRemaining = toolbarTime.second,
            demoDayRemaining = toolbarTime.first,
            profileImage = profileImage,
            username = username,
            notSheduledTrainingsAmount = it.not_active_options,
            isUnreadMessagesCountVisible = it.chat?.unreadCount ?: 0L,
            unreadChatsCounter = it.chat,
            eventsSum = it.notification ?: 0,
            isDemoDay = it.isDemoDay
        )
    }
}
