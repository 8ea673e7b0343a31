/*
 * Keeps one shared constant, CURRENT_VERSION, set to 4.
 */
package ru.sydezo.app.core.database

object TrainingBd {
    const val CURRENT_VERSION = 4
}
