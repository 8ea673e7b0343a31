/*
 * calculateAffinity scores how well each mask's result fits, and the highest score is chosen.
 */
package ru.sydezo.app.presentationlayer.util.components.masked.helper

/**
 * How well a mask fits a text, to choose among the primary and affine masks: by the characters of
 * the whole text it takes, or by how long the formatted text keeps the typed text's start.
 */
enum class AffinityCalculationStrategy {
    WHOLE_STRING,
    PREFIX;

    fun calculateAffinity(text: String, result: Mask.Result): Int = when (this) {
        // The mask's own score: kept characters minus dropped ones.
        WHOLE_STRING -> result.affinity
        PREFIX -> text.commonPrefixWith(result.formattedText.string).length
    }
}
