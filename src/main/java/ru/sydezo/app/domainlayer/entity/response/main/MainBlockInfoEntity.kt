/*
 * Block id and name, mapped from the block_id and block_name keys.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

data class MainBlockInfoEntity(
    @SerializedName("block_id")
    val id: Long,
    @SerializedName("block_name")
    val name: String
)
