package ru.sydezo.app.presentationlayer.model.training

/**
 * Only two kinds exist; adding one affects every when over this enum.
 */
enum class TrainingType {
    GENERAL, SUPERSET
}
