package ru.sydezo.app.domainlayer.entity.response.contest

import android.os.Parcelable

import com.google.gson.s.c
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ContestStateEnum(val state: String): Parcelable {
    @c("approve")
    VERIFY("approve"),

    @c("not_viewed")
    NOT_VERIFY("not_viewed"),

    @c("reject")
    CANCELED("reject")
}
