/*
 * Converts the main menu response; restTime goes through toRestTime, while notActiveOptions is
 * copied unchanged.
 */
package ru.sydezo.app.core.data.mapper.init

import ru.sydezo.app.core.data.mapper.toRestTime
import ru.sydezo.app.core.model.init.MainMenu
import ru.sydezo.app.core.network.dto.response.init.MainMenuDto

fun MainMenuDto.toMainMenu() = MainMenu(
    restTime = restTime.toRestTime(),
    notActiveOptions = notActiveOptions
)
