/*
 * Three chat channel kinds; Gson matches JSON strings to these constant names exactly as spelled.
 */
package ru.sydezo.app.core.network.dto.response.main

enum class ChatChannelType {
    PSYHOLOGIST,
    DIETOLOG,
    COACH
}
