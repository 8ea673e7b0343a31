/*
 * Marks a channel read up to the message id sent as last_id.
 */
package ru.sydezo.app.core.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class ChatDialogReadRequestDto(
    val channel: String,
    @SerializedName("last_id")
    val lastMessageId: Long
)
