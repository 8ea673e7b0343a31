package ru.sydezo.app.core.model.chat

data class Chat(
    val id: String = "",
    val name: String = "",
    val photo: String? = null,
    val unread: Long = 0,
    val messages: List<ChatMessageLast> = mutableListOf()
)
