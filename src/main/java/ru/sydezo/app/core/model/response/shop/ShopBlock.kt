/*
 * Describes one shop pack: price, image, optional text, link and targets; duration defaults to
 * one.
 */
package ru.sydezo.app.core.model.response.shop

import androidx.annotation.Keep

@Keep
data class ShopBlock(
        val id: Long,
        val name: String,
        val price: Double,
        val image: String, val duration: Int? = 1,
        val description: String?, val link: String?, val targets: List<ShopBlockTarget>?)
