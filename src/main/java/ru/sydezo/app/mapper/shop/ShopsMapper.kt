/*
 * Turns the shop blocks returned by the server into tab models, one tab per block, each holding
 * one ShopModel per pack with its display strings already formatted. The shop mode passed in is
 * copied onto every pack and also picks which period text the pack gets. Price, image link and
 * period strings come from the injected string, image and date helpers.
 */
package ru.sydezo.app.mapper.shop

import ru.sydezo.app.R
import ru.sydezo.app.core.model.ShopMode
import ru.sydezo.app.core.model.response.shop.Shop
import ru.sydezo.app.core.model.shop.ShopModel
import ru.sydezo.app.core.model.shop.ShopTabModel
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class ShopsMapper(
    private val stringProvider: StringProvider,
    private val imagesUtils: ImagesUtils,
    private val datesUtil: DatesUtil,
) {
    /**
     * Keeps the order of blocks and of packs, so an empty input gives an empty list and a block
     * without packs gives a tab with no packs.
     */
    fun map(result: List<Shop>, shopMode: ShopMode): List<ShopTabModel> {
        // A null description becomes an empty string with needShowDescription false, so the model
        // never holds null text, and a missing duration is stored as 1.
        return result.map { shop ->
            ShopTabModel(
                id = shop.id,
                name = shop.blockName,
                packs = shop.packs.map { myShop ->
                    ShopModel(
                        blockId = shop.id,
                        id = myShop.id,
                        title = myShop.name,
                        image = imagesUtils.getFullImageLink(myShop.image),
                        price = String.format(
                            stringProvider.getString(R.string.price),
                            myShop.price.toInt().toString()
                        ),
                        description = myShop.description ?: "",
                        needShowDescription = myShop.description != null,
                        link = myShop.link,
                        duration = myShop.duration ?: 1,
                        shopMode = shopMode,
                        period = if (shopMode == ShopMode.DEMO) {
                            // In demo mode the period always uses getDemoDays(1), whatever
                            // duration the pack has, so two demo packs with durations 7 and 30
                            // show the same text.
                            String.format(
                                stringProvider.getString(R.string.shop_info_buy_duration_demo_day),
                                datesUtil.getDemoDays(1),
                            )
                        } else {
                            // Outside demo mode the text uses the pack's own duration, falling
                            // back to one, the same default used for duration.
                            String.format(
                                stringProvider.getString(R.string.shop_info_buy_duration),
                                datesUtil.getDays(myShop.duration ?: 1),
                            )
                        },
                        targets = myShop.targets?.map {
                            // Null targets are mapped to an empty list, so consumers never need a
                            // null check.
                            ShopModel.Target(
                                id = it.id,
                                name = it.name,
                            )
                        } ?: emptyList()
                    )
                }
            )
        }
    }
}
