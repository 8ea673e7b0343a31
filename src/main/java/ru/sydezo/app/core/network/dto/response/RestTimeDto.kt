/*
 * Rest-time block inside the Firebase node; its defaults allow no-argument construction.
 */
package ru.sydezo.app.core.network.dto.response

import ru.sydezo.app.core.network.dto.MainBlockStateDto

class RestTimeDto(
    val message: String = "",
    val status: MainBlockStateDto = MainBlockStateDto.PURCHASED,
    var rest_time: Long = 0
)
