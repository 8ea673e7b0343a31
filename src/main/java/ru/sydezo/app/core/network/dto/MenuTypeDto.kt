/*
 * Menu section kinds, each carrying a string value that matches its constant name for all ten
 * entries.
 */
package ru.sydezo.app.core.network.dto

enum class MenuTypeDto(val value: String) {
    COURSES("COURSES"),
    DIETA("DIETA"),
    DYNAMICS("DYNAMICS"),
    ARTICLES("ARTICLES"),
    CHATS("CHATS"),
    CONTEST("CONTEST"),
    AVATAR("AVATAR"),
    FEEDBACK("FEEDBACK"),
    SHOP("SHOP"),
    LINK("LINK")
}
