/*
 * Lists three chat channel kinds; their declaration order sets each constant's ordinal.
 */
package ru.sydezo.app.core.model.main

enum class ChatChannelType {
    PSYHOLOGIST,
    DIETOLOG,
    COACH,
}
