/*
 * Converts a menu response, the user's photo URL and the user's name into the main menu model,
 * with DatesUtil turning the optional rest time into display text and progress.
 */
package ru.sydezo.app.domainlayer.entity.mapper

import ru.sydezo.app.core.presentationlayer.util.base.DatesUtil
import ru.sydezo.app.domainlayer.entity.response.firebase.FirebaseMenuEntity
import ru.sydezo.app.domainlayer.entity.response.main.MainBlockState
import ru.sydezo.app.presentationlayer.model.menu.MainMenuModel

class MainMenuMapper(private val datesUtil: DatesUtil) {
    /**
     * Map data from a network layer [FirebaseMenuEntity] to a presentation layer [MainMenuModel]
     */
    fun map(it: FirebaseMenuEntity, photoUrl: String?, username: String): MainMenuModel {
        // Null is passed when rest_time is absent, and the returned pair is destructured into the
        // text and the progress.
        val (formattedTime, programProgress) = datesUtil.formatRestTime(it.rest_time?.rest_time)

        // Subscription is always marked as present and the positional second flag is always false;
        // with no rest_time, both status flags are false and the message is empty.
        return MainMenuModel(
            subscriptionExists = true,
            false,
            programIsElapsed = it.rest_time?.status == MainBlockState.ELAPSED,
            programIsStopped = it.rest_time?.status == MainBlockState.FROSTED,
            outOfBrillDictionary = it.rest_time?.message ?: "",
            programProgress = programProgress,
            formattedTime = formattedTime,
            avatarUrl = photoUrl, userName = username,
            unActiveOptions = it.not_active_options,
            unreadMessagesCount = it.chat?.unreadCount ?: 0L,
            recentDialog = it.chat,
            unreadNotificationsCount = it.notification ?: 0,
            isDemoDay = it.isDemoDay
        )
    }
}
