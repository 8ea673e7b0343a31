/*
 * Carries only an optional error, for calls that return no data.
 */
package ru.sydezo.app.core.domain.entity.base

data class BaseNullEntity(
    val error: BaseErrorEntity?
)
