/*
 * Holds one contest's details as read by Gson, with snake_case JSON keys mapped to camelCase
 * fields through @SerializedName.
 */
package ru.sydezo.app.domainlayer.entity.response.contest

import com.google.gson.annotations.SerializedName

data class ContestEntity(
    val id: Long,
    val name: String,
    val photo: String,
    @SerializedName("rules_of_participation")
    val rulesOfParticipation: String,
    val prizes: String,
    val nomination: String,
    @SerializedName("report_before")
    val reportBefore: ContestReportEntity?,
    @SerializedName("report_after")
    val reportAfter: ContestReportEntity?
)
