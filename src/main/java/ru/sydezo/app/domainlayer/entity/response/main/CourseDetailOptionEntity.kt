/*
 * Describes one option whose values are grouped first by eating type, then by complexity key.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import com.google.gson.annotations.SerializedName

data class CourseDetailOptionEntity(
    val id: Long,
    val name: String,
    val contest: Boolean,
    @SerializedName("dieta_types") val optionsValues: EatingTypes,
) {
    /**
     * Fills from the dieta_types object, whose eating_types array holds complexity maps.
     */
    data class EatingTypes(
        @SerializedName("eating_types") val eatingTypes: List<Complexity>,
    ){
        /**
         * Each key maps to the list of option values offered under it.
         */
        data class Complexity(
            val complexity: Map<String, List<CourseDetailOptionValueEntity>>
        )
    }
}
