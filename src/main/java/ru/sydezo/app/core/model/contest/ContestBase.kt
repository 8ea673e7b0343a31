/*
 * Wraps a single Contest in one field and adds no other data.
 */
package ru.sydezo.app.core.model.contest

data class ContestBase(
    val contest: Contest
)
