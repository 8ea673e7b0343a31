/*
 * A message for a channel: optional text and files, with the files keyed attach[] when serialized.
 */
package ru.sydezo.app.domainlayer.entity.request.chats

import com.google.gson.annotations.SerializedName
import java.io.File

data class ChatDialogMessageRequestEntity (
    val channel: String,
    val message: String?,
    @SerializedName("attach[]") val files: List<File>
)
