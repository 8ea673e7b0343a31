/*
 * Models one diet week with its numbers, product categories each listing named products, and its
 * days.
 */
package ru.sydezo.app.core.model.dieta

data class DietaWeek(
    val id: Long,
    val weekNumber: Int,
    val userWeekNumber: Int,
    val categoryProducts: List<CategoryProduct>,
    val days: List<DietaDay>
) {
    data class CategoryProduct(
        val id: Long,
        val name: String,
        val products: List<Product>
    ) {
        data class Product(
            val id: Long,
            val name: String
        )
    }

}
