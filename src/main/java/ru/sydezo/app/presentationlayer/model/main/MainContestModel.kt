/*
 * Wraps a single contest flag that stays false unless set.
 */
package ru.sydezo.app.presentationlayer.model.main

data class MainContestModel(
        val contest: Boolean = false
)
