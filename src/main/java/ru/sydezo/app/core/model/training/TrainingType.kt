/*
 * Two kinds of training: a general one and a superset.
 */
package ru.sydezo.app.core.model.training

enum class TrainingType {
    GENERAL, SUPERSET
}
