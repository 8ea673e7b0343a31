/*
 * Loads the shop list for one demo day from RemoteDataSource and maps each item to the domain
 * Shop.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.shop.toShop
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.ShopRepository
import ru.sydezo.app.core.model.response.shop.Shop
import ru.sydezo.app.core.network.RemoteDataSource

class ShopRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : ShopRepository {

    override suspend fun getShop(demoDay: Int): BaseEntity<List<Shop>> {
        val entity = remoteDataSource.getShop(demoDay)
        // A null list stays null rather than turning empty, and the error is kept.
        val result = entity.result?.map { it.toShop() }
        return BaseEntity(result, entity.error)
    }
}
