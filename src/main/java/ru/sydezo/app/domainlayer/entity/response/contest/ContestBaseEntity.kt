/*
 * Wrapper whose single field holds the contest parsed from a response.
 */
package ru.sydezo.app.domainlayer.entity.response.contest

data class ContestBaseEntity(
    val contest: ContestEntity
)
