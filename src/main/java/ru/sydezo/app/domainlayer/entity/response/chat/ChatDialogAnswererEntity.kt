/*
 * Dialog answerer with a required id and name, where only the photo may be null.
 */
package ru.sydezo.app.domainlayer.entity.response.chat

data class ChatDialogAnswererEntity(
    val id: Long,
    val name: String,
    val photo: String?
)
