/*
 * An id and name pair for one target listed by a pack.
 */
package ru.sydezo.app.core.network.dto.response.shop

data class ShopBlockTargetDto(
    val id: Long,
    val name: String
)
