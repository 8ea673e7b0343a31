/*
 * Groups shop items under a named block, whose name comes from the JSON key block_name.
 */
package ru.sydezo.app.domainlayer.entity.response.shop

import com.google.gson.annotations.SerializedName

data class ShopEntity(
    val id: Long,
    @SerializedName("block_name")
    val blockName: String,
    val packs: List<ShopBlockEntity>
)
