/*
 * Describes one diet week read by Gson, which maps the snake_case keys onto weekNumber,
 * userWeekNumber and categoryProducts; products are grouped under their categories, and days are a
 * separate list.
 */
package ru.sydezo.app.core.network.dto.response.dieta

import com.google.gson.annotations.SerializedName

data class DietaWeekDto(
    val id: Long,
    @SerializedName("week_number")
    val weekNumber: Int,
    @SerializedName("user_week_number")
    val userWeekNumber: Int,
    @SerializedName("category_products")
    val categoryProducts: List<CategoryProductDto>,
    val days: List<DietaDayDto>
) {
    /**
     * Each category holds its own list of products, and each product has only an id and a name.
     */
    data class CategoryProductDto(
        val id: Long,
        val name: String,
        val products: List<ProductDto>
    ) {
        data class ProductDto(
            val id: Long,
            val name: String
        )
    }
}
