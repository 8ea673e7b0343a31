/*
 * Groups one ChatDto per specialist under uppercase Firebase keys given by PropertyName.
 */
package ru.sydezo.app.core.network.dto.response.chat

import com.google.firebase.database.PropertyName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
class ChatChannelDto(
    @PropertyName("PSYHOLOGIST") val psyhologist: ChatDto? = ChatDto(),
    @PropertyName("DIETOLOG") val dietolog: ChatDto? = ChatDto(),
    @PropertyName("COACH") val coach: ChatDto? = ChatDto()

)
