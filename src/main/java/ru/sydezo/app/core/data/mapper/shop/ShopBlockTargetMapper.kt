/*
 * Copies the id and name of a shop block target DTO into the model; toShopBlock calls it for each
 * target.
 */
package ru.sydezo.app.core.data.mapper.shop

import ru.sydezo.app.core.model.response.shop.ShopBlockTarget
import ru.sydezo.app.core.network.dto.response.shop.ShopBlockTargetDto

fun ShopBlockTargetDto.toShopBlockTarget(): ShopBlockTarget {
    return ShopBlockTarget(
        id = this.id,
        name = this.name
    )
}
