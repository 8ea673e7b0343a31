/*
 * Distinguishes two chat participant types: administrator and ordinary user.
 */
package ru.sydezo.app.domainlayer.entity.response.main

// тип пользователя
enum class ChatUserType {
    ADMIN,
    USER,
}
