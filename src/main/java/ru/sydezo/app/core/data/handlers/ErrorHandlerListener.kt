/*
 * Callback contract for reporting failed requests, with unauthorized responses reported
 * separately.
 */
package ru.sydezo.app.core.data.handlers

interface ErrorHandlerListener {
    fun onError(message: String, serverCode: Int)
    fun onNoneAuthorization(message: String)
}
