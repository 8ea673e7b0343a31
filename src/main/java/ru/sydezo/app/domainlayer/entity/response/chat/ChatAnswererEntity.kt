/*
 * Holds an answerer's id, name and photo, all defaulted so it can be built with no arguments.
 */
package ru.sydezo.app.domainlayer.entity.response.chat

data class ChatAnswererEntity(
    val id: Long = 0,
    val name: String = "",
    val photo: String = ""
)
