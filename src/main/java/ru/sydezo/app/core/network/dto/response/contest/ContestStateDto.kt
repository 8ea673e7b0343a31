/*
 * Maps three review strings to constants, each also kept in state.
 */
package ru.sydezo.app.core.network.dto.response.contest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ContestStateDto(val state: String) : Parcelable {
    /**
     * Constant names differ from wire values, so Gson needs SerializedName to parse "approve".
     */
    @SerializedName("approve")
    VERIFY("approve"),

    @SerializedName("not_viewed")
    NOT_VERIFY("not_viewed"),

    @SerializedName("reject")
    CANCELED("reject");
}
