/*
 * Carries one training's display state: image, star count, number, name, two button texts, and
 * gray-scale and enabled flags.
 */
package ru.sydezo.app.presentationlayer.model.courses.program

data class CourseProgramTrainingModel(
	val id: Long,
	val image: String,
	val stars: Int,
	val number: String,
	val name: String,
	val leftButtonText: String,
	val rightButtonText: String,
	val isImageGrayScaled: Boolean,
	val isEnabled: Boolean
)
