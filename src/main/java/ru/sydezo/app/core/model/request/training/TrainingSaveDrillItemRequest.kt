/*
 * Describes one drill to save; every field has a default: ids zero, measurements null, max false.
 */
package ru.sydezo.app.core.model.request.training

data class TrainingSaveDrillItemRequest(
    val id: Long = 0,
    val gymnastic: Long = 0,
    val count: Int? = null,
    val weight: Float? = null,
    val duration: Long? = null,
    val max: Boolean = false
)
