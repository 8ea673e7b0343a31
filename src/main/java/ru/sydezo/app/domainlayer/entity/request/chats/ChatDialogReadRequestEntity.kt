/*
 * Identifies a channel and its last read message id, serialized as last_id.
 */
package ru.sydezo.app.domainlayer.entity.request.chats

import com.google.gson.annotations.SerializedName

data class ChatDialogReadRequestEntity(
    val channel: String,
    @SerializedName("last_id") val lastMessageId: Long
)
