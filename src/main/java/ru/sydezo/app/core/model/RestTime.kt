/*
 * Holds a message, a block state defaulting to PURCHASED and a mutable rest time.
 */
package ru.sydezo.app.core.model

class RestTime(
    val message: String = "",
    val status: MainBlockState = MainBlockState.PURCHASED,
    var rest_time: Long = 0,
)
