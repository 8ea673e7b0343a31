/*
 * One course option as Gson reads it; its values nest from the option, to eating types, to a
 * complexity map.
 */
package ru.sydezo.app.core.network.dto.response.courses

import com.google.gson.annotations.SerializedName

data class CourseDetailOptionDto(
    val id: Long,
    val name: String,
    val contest: Boolean,
    @SerializedName("dieta_types")
    val optionsValues: EatingTypesDto

) {
    /**
     * Wraps the eating_types list, read from the dieta_types key.
     */
    data class EatingTypesDto(
        @SerializedName("eating_types")
        val eatingTypes: List<ComplexityDto>
    ) {
        /**
         * Each complexity key maps to that level's list of option values.
         */
        data class ComplexityDto(
            val complexity: Map<String, List<CourseDetailOptionValueDto>>,
        )
    }
}
