/*
 * Holds an outgoing channel message: nullable text plus files under the key attach[].
 */
package ru.sydezo.app.core.network.dto.request.chat

import com.google.gson.annotations.SerializedName
import java.io.File

data class ChatDialogMessageRequestDto(
    val channel: String,
    val message: String?,
    @SerializedName("attach[]")
    val files: List<File>
)
