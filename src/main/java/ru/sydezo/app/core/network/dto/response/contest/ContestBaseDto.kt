/*
 * Wraps exactly one non-null ContestDto in a single-field outer object.
 */
package ru.sydezo.app.core.network.dto.response.contest

data class ContestBaseDto(
    val contest: ContestDto
)
