/*
 * Describes one chat attachment. The size is text, and a SpannableString is kept for styled
 * display.
 */
package ru.sydezo.app.presentationlayer.model.chats

import android.text.SpannableString

data class ChatDialogAttachmentModel(
    val id: Long,
    val link: String,
    val name: String,
    val size: String,
    val spannableString: SpannableString
)
