/*
 * One shop pack; duration defaults to 1 when a constructor call omits it.
 */
package ru.sydezo.app.core.network.dto.response.shop

data class ShopBlockDto(
    val id: Long,
    val name: String,
    val price: Double,
    val image: String,
    val duration: Int? = 1,
    val description: String?,
    val link: String?,
    val targets: List<ShopBlockTargetDto>?
)
