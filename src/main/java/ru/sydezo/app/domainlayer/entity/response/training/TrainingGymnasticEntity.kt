/*
 * Describes a gymnastic exercise by its name, description and video, with an optional image.
 */
package ru.sydezo.app.domainlayer.entity.response.training

data class TrainingGymnasticEntity(
    val id: Long,
    val name: String,
    val description: String,
    val video: String,
    val image: String?
)
