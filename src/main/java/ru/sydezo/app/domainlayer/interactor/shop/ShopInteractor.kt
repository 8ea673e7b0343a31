/*
 * Loads the shop's tabs for a mode: the mode becomes a numeric type for the repository call, and
 * the result is mapped into tab models by a ShopsMapper built once from the injected helpers.
 */
package ru.sydezo.app.domainlayer.interactor.shop

import javax.inject.Inject
import ru.sydezo.app.core.domain.repository.ShopRepository
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.model.ShopMode
import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.model.shop.ShopTabModel
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.mapper.shop.ShopsMapper
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class ShopInteractor @Inject constructor(
    private val sharedRepository: StorageRepository,
    private val shopRepository: ShopRepository,
    stringProvider: StringProvider,
    imagesUtils: ImagesUtils,
    datesUtil: DatesUtil
) {

    private val shopsMapper = ShopsMapper(stringProvider, imagesUtils, datesUtil)

    fun getInit(): Profile = sharedRepository.profile

    suspend fun getShop(shopMode: ShopMode): List<ShopTabModel> {
        // Shop type sent to the server: 1 for the demo shop, 0 otherwise
        val type = when (shopMode) {
            ShopMode.STANDARD -> 0
            ShopMode.DEMO -> 1
            ShopMode.DEMO_FULL -> 0
        }
        // A null result gives an empty tab list; STANDARD and DEMO_FULL request the same type 0,
        // but the mapper still receives which mode it was.
        with(shopRepository.getShop(type).result) {
            return when {
                this != null -> shopsMapper.map(this, shopMode)
                else -> emptyList()
            }
        }
    }
}
