/*
 * Gson model of a block that maps block_id and block_name to id and name.
 */
package ru.sydezo.app.core.network.dto.response.main

import com.google.gson.annotations.SerializedName

data class MainBlockInfoDto(
    @SerializedName("block_id") val id: Long,
    @SerializedName("block_name") val name: String
)
