/*
 * One drill entry in a save request; Gson writes id as set_id and gymnastic as gymnastic_id, and
 * every field has a default.
 */
package ru.sydezo.app.core.network.dto.request.training

import com.google.gson.annotations.SerializedName

data class TrainingSaveDrillItemRequestDto(
    @SerializedName("set_id")
    val id: Long = 0,
    @SerializedName("gymnastic_id")
    val gymnastic: Long = 0,
    val count: Int? = null,
    val weight: Float? = null,
    val duration: Long? = null,
    val max: Boolean = false
)
