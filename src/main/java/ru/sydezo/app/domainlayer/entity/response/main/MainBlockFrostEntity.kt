/*
 * Frost availability for an entry; title and message may be absent.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

data class MainBlockFrostEntity(
    @SerializedName("can_frost")
    val canFrost: Boolean,
    val title: String?,
    val message: String?
)
