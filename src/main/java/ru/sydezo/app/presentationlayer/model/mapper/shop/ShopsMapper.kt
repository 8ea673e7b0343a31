/*
 * Maps shop blocks from the domain layer into tab models, one ShopTabModel per block, each holding
 * one ShopModel per pack. Every pack gets an image URL, price and duration texts built from string
 * resources, and defaults for its nullable fields; the shop mode picks the duration text and is
 * copied into each pack model.
 */
package ru.sydezo.app.presentationlayer.model.mapper.shop

import ru.sydezo.app.R
import ru.sydezo.app.common.util.image.ImagesUtils
import ru.sydezo.app.core.presentationlayer.util.base.DatesUtil
import ru.sydezo.app.core.presentationlayer.util.base.StringProvider
import ru.sydezo.app.domainlayer.entity.response.shop.ShopEntity
import ru.sydezo.app.presentationlayer.model.shop.ShopModel
import ru.sydezo.app.presentationlayer.model.shop.ShopTabModel
import ru.sydezo.app.presentationlayer.ui.shop.ShopMode

class ShopsMapper(
    private val stringProvider: StringProvider,
    private val imagesUtils: ImagesUtils,
    private val datesUtil: DatesUtil
) {

    fun map(result: List<ShopEntity>, shopMode: ShopMode): List<ShopTabModel> =
        result.map { block ->
            ShopTabModel(
                blockId = block.id,
                blockName = block.blockName,
                shopList = block.packs.map { shop ->
                    val image = imagesUtils.getImageUrl(shop.image)
                    // toInt drops any fraction before the price template is filled, so a price of
                    // 199.9 would show as 199.
                    val price = String.format(stringProvider.getString(R.string.price), shop.price.toInt().toString())
                    val description = shop.description ?: ""
                    // A pack counts as expanded exactly when the entity has a description, even an
                    // empty one; a null description becomes an empty string.
                    val isExpanded = shop.description != null
                    val link = shop.link
                    // In DEMO mode the text always reads one day from the demo template and
                    // ignores the pack's duration; other modes format the duration, with a missing
                    // value treated as 1, the same default used for days.
                    val duration = when (shopMode) {
                        ShopMode.DEMO -> String.format(stringProvider.getString(R.string.shop_info_buy_duration_demo_day), datesUtil.formatDays(1))
                        else -> String.format(stringProvider.getString(R.string.shop_info_buy_duration), datesUtil.formatDuration(shop.duration ?: 1))
                    }
                    ShopModel(
                        blockId = block.id,
                        packId = shop.id,
                        packName = shop.name,
                        image = image,
                        price = price,
                        description = description,
                        link = link,
                        days = shop.duration ?: 1,
                        shopMode = shopMode,
                        duration = duration,
                        isExpanded = isExpanded,
                        targets = shop.targets?.map { ShopModel.Target(it.id, it.name) } ?: emptyList(),
                    )
                }
            )
        }
}
