/*
 * Describes a named shop block holding its list of pack entries.
 */
package ru.sydezo.app.core.model.response.shop

import androidx.annotation.Keep

@Keep
data class Shop(val id: Long, val blockName: String, val packs: List<ShopBlock>)
