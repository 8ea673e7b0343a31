/*
 * Models a whole diet as Gson builds it from JSON: target and type ids, info, optional nutrition
 * days, the selectable types and the weeks.
 */
package ru.sydezo.app.core.network.dto.response.dieta

import com.google.gson.annotations.SerializedName
import ru.sydezo.app.core.network.dto.response.main.DietaDataDto
import ru.sydezo.app.core.network.dto.response.main.DietaMainDayDto

data class DietaDto(
    @SerializedName("target_id")
    val targetId: Long,
    @SerializedName("type_id")
    val typeId: Long,
    @SerializedName("type_editable")
    val typeEditable: Boolean,
    val description: String?,
    val info: DietaDataDto,
    @SerializedName("nutrition_day")
    val nutritionDay: DietaMainDayDto?,
    @SerializedName("fatsecret_nutrition_day")
    val fatsecretNutritionDay: DietaMainDayDto?,
    @SerializedName("dieta_types")
    val dietaTypes: List<DietaTypeDto>,
    val weeks: List<DietaWeekDto>,
    @SerializedName("is_demo_day")
    val isDemoDay: Boolean,
)
