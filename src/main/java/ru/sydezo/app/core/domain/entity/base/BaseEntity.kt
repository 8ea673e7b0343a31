package ru.sydezo.app.core.domain.entity.base

/**
 * Result wrapper: result may be null, and a non-null error marks a failed call alongside it.
 */
data class BaseEntity<T>(
    val result: T?,
    val error: BaseErrorEntity? = null
)
