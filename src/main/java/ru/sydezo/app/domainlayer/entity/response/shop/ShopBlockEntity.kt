/*
 * Holds one shop item with its name, price and image, plus an optional duration, description, link
 * and a list of id-name targets.
 */
package ru.sydezo.app.domainlayer.entity.response.shop

data class ShopBlockEntity(
    val id: Long,
    val name: String,
    val price: Double,
    val image: String,
    val duration: Int? = 1,
    val description: String?,
    val link: String?,
    val targets: List<Target>?

) {
    data class Target(
        val id: Long,
        val name: String
    )
}
