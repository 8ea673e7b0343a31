/*
 * One displayable search result; calories is nullable, and cookingTime defaults to null when
 * omitted.
 */
package ru.sydezo.app.presentationlayer.model.dieta

data class DietaSearchModel(
    val id: Long,
    val foodId: Long,
    val name: String,
    val photo: String,
    val calories: String?,
    val cookingTime: Long? = null
)
