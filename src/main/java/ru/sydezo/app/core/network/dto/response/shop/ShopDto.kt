/*
 * Groups one shop block's packs, with the name read from block_name.
 */
package ru.sydezo.app.core.network.dto.response.shop

import com.google.gson.annotations.SerializedName

data class ShopDto(
    val id: Long,
    @SerializedName("block_name")
    val blockName: String,
    val packs: List<ShopBlockDto>
)
