/*
 * Describes a contest by its name, photo, rules, prizes and nomination, plus nullable before and
 * after reports; SerializedName maps the snake_case keys.
 */
package ru.sydezo.app.core.network.dto.response.contest

import com.google.gson.annotations.SerializedName

data class ContestDto(
    val id: Long,
    val name: String,
    val photo: String,
    @SerializedName("rules_of_participation")
    val rulesOfParticipation: String,
    val prizes: String,
    val nomination: String,
    @SerializedName("report_before")
    val reportBefore: ContestReportDto?,
    @SerializedName("report_after")
    val reportAfter: ContestReportDto?
)
