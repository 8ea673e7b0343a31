/*
 * Pairs a numeric id with a display name for a pack.
 */
package ru.sydezo.app.core.model.response.shop

import androidx.annotation.Keep

@Keep
data class ShopBlockTarget(val id: Long, val name: String)
