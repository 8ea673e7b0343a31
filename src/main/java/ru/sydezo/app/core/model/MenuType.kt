/*
 * Lists menu entries, each with a string value equal to its own constant name.
 */
package ru.sydezo.app.core.model

enum class MenuType(val value: String) {
    
    COURSES("COURSES"),
    DIETA("DIETA"),
    DYNAMICS("DYNAMICS"),
    ARTICLES("ARTICLES"),
    CHATS("CHATS"),
    CONTEST("CONTEST"),
    
    AVATAR("AVATAR"),
    FEEDBACK("FEEDBACK"),
    SHOP("SHOP"),
    LINK("LINK"),
    
    
}
