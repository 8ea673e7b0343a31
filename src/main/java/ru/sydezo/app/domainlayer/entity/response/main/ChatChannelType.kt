/*
 * Lists the three channel types a chat can belong to.
 */
package ru.sydezo.app.domainlayer.entity.response.main

// тип канала
enum class ChatChannelType {
    PSYHOLOGIST,
    DIETOLOG,
    COACH,
}
