/*
 * Pairs a numeric code with a message describing a failed call.
 */
package ru.sydezo.app.core.domain.entity.base

data class BaseErrorEntity(
    val code: Int,
    val message: String
)
