/*
 * Maps network menu item types to domain menu types name for name, with no default branch.
 */
package ru.sydezo.app.core.data.mapper

import ru.sydezo.app.core.model.MenuType
import ru.sydezo.app.core.network.dto.MenuTypeDto

fun MenuTypeDto.toMenuType(): MenuType {
    // Exhaustive over all ten DTO constants, so adding one to the DTO enum fails compilation until
    // a matching domain value is mapped here.
    return when (this) {
        MenuTypeDto.COURSES -> MenuType.COURSES
        MenuTypeDto.DIETA -> MenuType.DIETA
        MenuTypeDto.DYNAMICS -> MenuType.DYNAMICS
        MenuTypeDto.ARTICLES -> MenuType.ARTICLES
        MenuTypeDto.CHATS -> MenuType.CHATS
        MenuTypeDto.CONTEST -> MenuType.CONTEST
        MenuTypeDto.AVATAR -> MenuType.AVATAR
        MenuTypeDto.FEEDBACK -> MenuType.FEEDBACK
        MenuTypeDto.SHOP -> MenuType.SHOP
        MenuTypeDto.LINK -> MenuType.LINK
    }
}
