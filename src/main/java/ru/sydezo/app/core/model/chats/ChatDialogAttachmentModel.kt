/*
 * Holds one chat attachment's id, link, name and size as read-only properties, plus a ready
 * SpannableString.
 */
package ru.sydezo.app.core.model.chats

import android.text.SpannableString

data class ChatDialogAttachmentModel(val id: Long,
                                     val link: String,
                                     val name: String,
                                     val size: String,
                                     val spannableString: SpannableString)
