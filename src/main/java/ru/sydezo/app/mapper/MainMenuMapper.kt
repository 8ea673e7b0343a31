/*
 * Builds the main-menu screen model from a menu record plus the caller's avatar and username. The
 * rest-time block sets the expired and frozen flags, the message and the toolbar time. When that
 * block is null, both flags are false and the message is empty.
 */
package ru.sydezo.app.mapper

import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.model.firebase.FirebaseMenu
import ru.sydezo.app.core.model.menu.MainMenuModel
import ru.sydezo.app.core.ui.util.base.DatesUtil

class MainMenuMapper(private val datesUtil: DatesUtil) {

    fun map(it: FirebaseMenu, profileImage: String?, username: String): MainMenuModel {
        // The pair holds the coloured-time flag first and the remaining time label second.
        val toolbarTime = datesUtil.getToolbarTime(it.rest_time?.rest_time)
        // The model is always visible and not loading. unreadCount adds unread over whichever of
        // psyhologist, dietolog and coach are non-null (2 + 3 = 5 when one is absent) and is 0
        // without chat. notActiveOptions is copied into a new mutable list.
        return MainMenuModel(
            isVisible = true,
            isProgress = false,
            isExpired = it.rest_time?.status == MainBlockState.ELAPSED,
            isFreeze = it.rest_time?.status == MainBlockState.FROSTED,
            message = it.rest_time?.message ?: "",
            timeLeft = toolbarTime.second,
            isTimeColored = toolbarTime.first,
            avatarImage = profileImage,
            username = username,
            notActiveOptions = it.not_active_options.toMutableList(),
            unreadCount = it.chat?.let { chat -> listOfNotNull(chat.psyhologist, chat.dietolog, chat.coach).sumOf { c -> c.unread } } ?: 0L,
            chat = it.chat,
            notification = it.notification ?: 0,
            isDemoDay = it.isDemoDay
        )
    }
}
