/*
 * Converts a week response into a domain DietaWeek through three nested mappers for the week, its
 * product categories and their products. Each list is mapped element by element, so order and size
 * match the response.
 */
package ru.sydezo.app.core.data.mapper.dieta

import ru.sydezo.app.core.model.dieta.DietaWeek
import ru.sydezo.app.core.network.dto.response.dieta.DietaWeekDto

internal fun DietaWeekDto.toDietaWeek(): DietaWeek {
    return DietaWeek(
        id = id,
        weekNumber = weekNumber,
        userWeekNumber = userWeekNumber,
        categoryProducts = categoryProducts.map { it.toCategoryProduct() },
        days = days.map { it.toDietaDay() }
    )
}

/**
 * Maps one category and each of its products through toProduct.
 */
internal fun DietaWeekDto.CategoryProductDto.toCategoryProduct(): DietaWeek.CategoryProduct {
    return DietaWeek.CategoryProduct(
        id = id,
        name = name,
        products = products.map { it.toProduct() }
    )
}

/**
 * Keeps only the id and name of a product.
 */
internal fun DietaWeekDto.CategoryProductDto.ProductDto.toProduct(): DietaWeek.CategoryProduct.Product {
    return DietaWeek.CategoryProduct.Product(
        id = id,
        name = name
    )
}
