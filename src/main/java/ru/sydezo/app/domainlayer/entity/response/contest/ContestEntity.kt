package ru.sydezo.app.domainlayer.entity.response.contest

import com.google.gson.s.c

/**
 * Either report may be null, so callers must check before reading report fields.
 */
data class ContestEntity(
    val id: Long,
    val name: String,
    val photo: String,
    @c("rules_of_participation")
    val rulesOfParticipation: String,
    val prizes: String,
    val nomination: String,
    @c("report_before")
    val reportBefore: ContestReportEntity?,
    @c("report_after")
    val reportAfter: ContestReportEntity?
)
