package ru.sydezo.app.core.data.util

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

private const val FIELD_ERROR_MESSAGE = "message"
private const val FIELD_WITH_ERRORS = "error"

/**
 * Преобразует исключение в сообщение об ошибке для пользователя.
 * @return Сообщение из тела ответа сервера для [HttpException], иначе текст
 * об отсутствии подключения или об общей ошибке
 * */
fun Throwable.asNetworkException(): String {
    return if (this is HttpException) {
        // A missing response or error body still goes through parsing and yields the general error text.
        this.response()?.errorBody().parseAndFindMessage()
    } else if (this is SocketTimeoutException || this is IOException) {
        "Отсутствует подключение к интернету"
    } else {
        "Возникла ошибка при подключении, пожалуйста, попробуйте позже"
    }
}

fun ResponseBody?.parseAndFindMessage(): String {
    return try {
        // string() consumes the body, so it can be read only once. A null body becomes the text
        // "null", which is not a JSON object, so parsing throws.
        val jsonObject = JSONObject(this?.string().toString())
        when {
            // Accepts both {"error": "text"} and {"error": {"message": "text"}}. A missing key gives
            // the general error text; a missing message gives an empty string.
            jsonObject.has(FIELD_WITH_ERRORS) -> {
                val errorField = jsonObject.get(FIELD_WITH_ERRORS)
                if (errorField is JSONObject) {
                    errorField.optString(FIELD_ERROR_MESSAGE, "")
                } else {
                    jsonObject.optString(FIELD_WITH_ERRORS, "")
                }
            }
            else -> "Возникла ошибка при подключении, пожалуйста, попробуйте позже"
        }
    } catch (e: Throwable) {
        // Any failure while reading or parsing returns the general error text.
        "Возникла ошибка при подключении, пожалуйста, попробуйте позже"
    }
}

/**
 * Runs suspend [block], catching any exception and passing its network error message
 * to [onCatch].
 */
internal suspend fun catchNetworkExceptions(
    onCatch: (message: String) -> Unit,
    block: suspend () -> Unit
) {
    try {
        // Every Throwable except cancellation is caught here and turned into a message instead
        // of propagating.
        block()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        onCatch(exception.asNetworkException())
    }
}
