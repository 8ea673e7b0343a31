/*
 * Lets a handler map a thrown error to a confirmed message and code, defaulting to -1, or ignore
 * it.
 */
package ru.sydezo.app.core.domain

interface ExceptionHandler {
    fun handle(cause: Throwable): ExceptionHandlerResult

    sealed class ExceptionHandlerResult {
        data class Confirmed(val message: String, val code: Int = -1) : ExceptionHandlerResult()
        data object Ignored : ExceptionHandlerResult()
    }
}
