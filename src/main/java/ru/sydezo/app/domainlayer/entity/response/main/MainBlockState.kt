/*
 * Entry lifecycle states, Parcelable via Parcelize for passing between Android components.
 */
package ru.sydezo.app.domainlayer.entity.response.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class MainBlockState: Parcelable {
    ACTIVATED, FROSTED, PURCHASED, ELAPSED
}
