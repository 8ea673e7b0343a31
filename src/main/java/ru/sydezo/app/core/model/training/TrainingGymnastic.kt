/*
 * An immutable value holder for one gymnastic item, where only image may be null.
 */
package ru.sydezo.app.core.model.training

data class TrainingGymnastic(
    val id: Long,
    val name: String,
    val description: String,
    val video: String,
    val image: String?,
)
