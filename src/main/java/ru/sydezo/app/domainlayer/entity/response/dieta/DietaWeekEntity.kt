/*
 * Gson target for one diet week, holding its week number, the user's week number, product
 * categories that each list named products, and its days; it has no Parcelable support.
 */
package ru.sydezo.app.domainlayer.entity.response.dieta

import com.google.gson.annotations.SerializedName

data class DietaWeekEntity(
        val id: Long,
        @SerializedName("week_number") val weekNumber: Int,
        @SerializedName("user_week_number") val userWeekNumber: Int,
        @SerializedName("category_products") val categoryProducts: List<CategoryProduct>,
        val days: List<DietaDayEntity>
) {
    /**
     * Nested classes mirror the category_products array of objects in the JSON.
     */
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
