package ru.sydezo.app.core.network.dto.response.chat

/**
 * Represents the type of the sender of a message in a chat
 *
 * @property ADMIN represents an admin sender
 * @property USER represents a user sender
 */
enum class ChatUserTypeDto {
    /**
     * The constant names are the stored values, so renaming one breaks matching against existing
     * data.
     */
    ADMIN, USER
}
