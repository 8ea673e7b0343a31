/*
 * Pulls a displayable message out of an error response body and holds the error keys, the
 * unauthorized status code and placeholder string ids.
 */
package ru.sydezo.app.core.data.handlers

import okhttp3.ResponseBody
import org.json.JSONObject
import ru.sydezo.app.core.data.R

object ErrorHandlerUtils {
    const val FIELD_WITH_ERRORS = "error"
    const val FIELD_ERROR_MESSAGE = "message"
    const val NONE_AUTH_CODE = 401

    fun getError(responseBody: ResponseBody?): String {
        return kotlin.runCatching {
            val json = JSONObject(responseBody?.string().toString())
            if (json.has(FIELD_WITH_ERRORS)) {
                val errorMessage = json.get(FIELD_WITH_ERRORS)

                // {"error":{"message":"X"}} gives "X"; {"error":"Bad"} gives "Bad"; with no
                // "error" key the result is empty.
                when (errorMessage) {
                    is JSONObject -> {
                        errorMessage.optString(FIELD_ERROR_MESSAGE, "")
                    }

                    else -> {
                        json.optString(FIELD_WITH_ERRORS, "")
                    }
                }
            } else ""
        }.getOrElse { exception -> exception.localizedMessage ?: "" }
    }

    val serverError: Int = R.string.server_placeholder

    val internetError: Int = R.string.internet_placeholder
}
