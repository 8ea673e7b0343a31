package ru.sydezo.app.domainlayer.entity.response.dieta

import com.google.gson.annotations.SerializedName

import ru.sydezo.app.domainlayer.entity.response.main.DietaDataEntity

/**
 * Здесь описана сущность плана питания.
 */
data class DietaEntity (
    @SerializedName("target_id") val targetId: Long,
    @SerializedName("type_id") val typeId: Long,
    @SerializedName("type_editable") val typeEditable: Boolean,
    val description: String?,
    val info: DietaDataEntity,
    @SerializedName("nutrition_day") val nutritionDay: ru.sydezo.app.domainlayer.entity.response.main.DietaDayEntity?,
    @SerializedName("fatsecret_nutrition_day") val fatsecretNutritionDay: ru.sydezo.app.domainlayer.entity.response.main.DietaDayEntity?,
    @SerializedName("dieta_types") val dietaTypes: List<ru.sydezo.app.domainlayer.entity.response.dieta.DietaTypeEntity>,
    val weeks: List<ru.sydezo.app.domainlayer.entity.response.dieta.DietaWeekEntity>,
    @SerializedName("is_demo_day") val isDemoDay: Boolean
)
