/*
 * Pairs two plain string values, type and target, with no further structure.
 */
package ru.sydezo.app.domainlayer.entity.response.main

data class DietaDataEntity(
    val type: String,
    val target: String,
)
