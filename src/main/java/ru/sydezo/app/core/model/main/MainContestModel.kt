/*
 * Wraps one contest flag that defaults to false, so MainContestModel() means no contest.
 */
package ru.sydezo.app.core.model.main

data class MainContestModel(val contest: Boolean = false)
