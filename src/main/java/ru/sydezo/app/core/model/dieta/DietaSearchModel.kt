/*
 * A search result without description or eating type, keeping calories and optional cooking time.
 */
package ru.sydezo.app.core.model.dieta

data class DietaSearchModel(
    val id: Long,
    val foodId: Long,
    val name: String,
    val photo: String,
    val calories: String?,
    val cookingTime: Long? = null
)
