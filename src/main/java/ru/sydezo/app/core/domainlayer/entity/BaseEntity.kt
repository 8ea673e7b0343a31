/*
 * Pairs a response payload with an optional error that defaults to null.
 */
package ru.sydezo.app.core.domainlayer.entity

data class BaseEntity<T>(val result: T, val error: BaseErrorEntity? = null)
