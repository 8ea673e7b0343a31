/*
 * Gymnastic entry with id, name, description and video string; only image is nullable.
 */
package ru.sydezo.app.core.network.dto.response.training

data class TrainingGymnasticDto(
    val id: Long,
    val name: String,
    val description: String,
    val video: String,
    val image: String?
)
