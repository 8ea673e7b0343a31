/*
 * Loads the list of shop entries for an Int demoDay.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.response.shop.Shop

interface ShopRepository {
    suspend fun getShop(demoDay: Int): BaseEntity<List<Shop>>
}
