/*
 * Holds an error's numeric code and text message, as nested in BaseEntity.
 */
package ru.sydezo.app.core.domainlayer.entity

data class BaseErrorEntity(val code: Int, val message: String)
