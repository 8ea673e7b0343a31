/*
 * Describes one drill set to save; Gson maps id to set_id and gymnastic to gymnastic_id.
 */
package ru.sydezo.app.domainlayer.entity.request.training

import com.google.gson.annotations.SerializedName

/**
 * Defaults let callers fill only known fields, leaving ids at 0, measures null and max false.
 */
data class TrainingSaveDrillItemRequest(
    @SerializedName("set_id")
    val id: Long = 0L,
    @SerializedName("gymnastic_id")
    val gymnastic: Long = 0L,
    val count: Int? = null,
    val weight: Float? = null,
    val duration: Long? = null,
    val max: Boolean = false,
)
