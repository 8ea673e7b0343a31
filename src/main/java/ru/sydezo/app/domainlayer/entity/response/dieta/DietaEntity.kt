package ru.sydezo.app.domainlayer.entity.response.dieta

import com.google.gson.s.c

import ru.sydezo.app.domainlayer.entity.response.main.DietaDataEntity

/**
 * Здесь описана сущность плана питания.
 */
data class DietaEntity (
    @c("target_id") val targetId: Long,
    @c("type_id") val typeId: Long,
    @c("type_editable") val typeEditable: Boolean,
    val description: String?,
    val info: DietaDataEntity,
    @c("nutrition_day") val nutritionDay: ru.sydezo.app.domainlayer.entity.response.main.DietaDayEntity?,
    @c("fatsecret_nutrition_day") val fatsecretNutritionDay: ru.sydezo.app.domainlayer.entity.response.main.DietaDayEntity?,
    @c("dieta_types") val dietaTypes: List<ru.sydezo.app.domainlayer.entity.response.dieta.DietaTypeEntity>,
    val weeks: List<ru.sydezo.app.domainlayer.entity.response.dieta.DietaWeekEntity>,
    @c("is_demo_day") val isDemoDay: Boolean
)
