/*
 * Turns a throwable into a confirmed handler result that carries a message read from string
 * resources through the injected context, plus the HTTP status code when there is one. An
 * HttpException has its error body parsed by the private JSON parser, socket timeouts and other
 * I/O failures get the internet placeholder, and anything else gets the server placeholder.
 */
package ru.sydezo.app.core.data.util

import android.content.Context

import java.io.IOException
import java.net.SocketTimeoutException

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

import ru.sydezo.app.core.common.di.NetworkExceptionHandlerQualifier
import ru.sydezo.app.core.data.R
import ru.sydezo.app.core.domain.ExceptionHandler
import ru.sydezo.app.core.domain.ExceptionHandler.ExceptionHandlerResult

/**
 * Реализация обработки сетевых исключений.
 * Для [HttpException] ищет сообщение об ошибке в поле `error` (или `error.message`) тела ответа;
 * если сообщение пустое, возвращается строка-заглушка ошибки сервера.
 * Для ошибок ввода-вывода возвращается заглушка отсутствия интернета.
 */
@NetworkExceptionHandlerQualifier
class NetworkExceptionHandler @Inject constructor(
    private val context: Context
) : ExceptionHandler {

    override fun handle(cause: Throwable): ExceptionHandlerResult {
        return when (cause) {
            is HttpException -> {
                // Example: a 400 response whose body is {"error":{"message":"Bad code"}} gives
                // "Bad code", and an empty body gives the server placeholder. Reading the body
                // with string() consumes it.
                val message = cause.response()?.errorBody().parseAndFindMessage()
                    .takeIf { it.isNotEmpty() }
                    ?: context.getString(R.string.server_placeholder)
                // A missing response yields code -1 rather than null.
                ExceptionHandlerResult.Confirmed(message, cause.response()?.code() ?: -1)
            }
            is SocketTimeoutException -> {
                // SocketTimeoutException is a subclass of IOException, so this case is matched
                // first and gives the same placeholder without a status code.
                val message = context.getString(R.string.internet_placeholder)
                ExceptionHandlerResult.Confirmed(message)
            }
            is IOException -> {
                val message = context.getString(R.string.internet_placeholder)
                ExceptionHandlerResult.Confirmed(message)
            }
            else -> {
                // Every other throwable gets the server placeholder and no status code.
                val message = context.getString(R.string.server_placeholder)
                ExceptionHandlerResult.Confirmed(message)
            }
        }
    }

    /**
     * These are the JSON keys the private parser below reads.
     */
    private val FIELD_WITH_ERRORS = "error"
    private val FIELD_ERROR_MESSAGE = "message"

    /**
     * Uses the same lookup as the top-level parseAndFindMessage: "error" as text or
     * "error.message". A parse failure returns an empty string.
     */
    private fun ResponseBody?.parseAndFindMessage(): String {
        return try {
            // A null body becomes the text "null". JSONObject rejects it, and the catch returns an
            // empty string.
            val jsonObject = JSONObject(this?.string().toString())
            when {
                jsonObject.has(FIELD_WITH_ERRORS) -> {
                    val errorField = jsonObject.get(FIELD_WITH_ERRORS)
                    if (errorField is JSONObject) {
                        errorField.optString(FIELD_ERROR_MESSAGE, "")
                    } else {
                        jsonObject.optString(FIELD_WITH_ERRORS, "")
                    }
                }
                else -> ""
            }
        } catch (e: Throwable) {
            ""
        }
    }
}
