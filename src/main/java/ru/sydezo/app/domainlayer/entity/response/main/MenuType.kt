/*
 * Menu sections, each carrying a string value identical to its constant name.
 */
package ru.sydezo.app.domainlayer.entity.response.main

enum class MenuType(val value: String) {
    COURSES("COURSES"), DIETA("DIETA"), DYNAMICS("DYNAMICS"),
    ARTICLES("ARTICLES"), CHATS("CHATS"), CONTEST("CONTEST"),
    AVATAR("AVATAR"), FEEDBACK("FEEDBACK"), SHOP("SHOP")
}
