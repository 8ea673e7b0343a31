/*
 * Builds a shop model from its DTO and converts every pack with toShopBlock; packs cannot be null
 * here.
 */
package ru.sydezo.app.core.data.mapper.shop

import ru.sydezo.app.core.model.response.shop.Shop
import ru.sydezo.app.core.network.dto.response.shop.ShopDto

fun ShopDto.toShop(): Shop {
    return Shop(
        id = this.id,
        blockName = this.blockName,
        packs = this.packs.map { it.toShopBlock() }
    )
}
