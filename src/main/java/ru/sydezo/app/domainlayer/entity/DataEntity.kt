/*
 * Holds a string serialized under the key data, plus an identifier that defaults to a fresh random
 * UUID for each instance.
 */
package ru.sydezo.app.domainlayer.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class DataEntity(
    @Expose var entryId: String = UUID.randomUUID().toString(),
    @SerializedName("data") val data: String = ""
)
