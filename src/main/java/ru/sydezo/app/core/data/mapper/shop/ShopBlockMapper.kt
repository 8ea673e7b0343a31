/*
 * Converts a network shop block DTO into the shop block model, field by field.
 */
package ru.sydezo.app.core.data.mapper.shop

import ru.sydezo.app.core.model.response.shop.ShopBlock
import ru.sydezo.app.core.network.dto.response.shop.ShopBlockDto

/**
 * A null targets list stays null rather than becoming empty, and each present target is converted
 * by toShopBlockTarget.
 */
fun ShopBlockDto.toShopBlock(): ShopBlock {
    return ShopBlock(
        id = this.id,
        name = this.name,
        price = this.price,
        image = this.image,
        duration = this.duration,
        description = this.description,
        link = this.link,
        targets = this.targets?.map { it.toShopBlockTarget() }
    )
}
