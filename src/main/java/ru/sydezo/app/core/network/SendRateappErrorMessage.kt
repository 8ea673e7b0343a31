/*
 * Supplies an exception's message as a lazy String. A null message yields the text "null".
 */
package ru.sydezo.app.core.network

internal class SendRateappErrorMessage(
    private val exception: Exception
) : Function0<String> {
    override fun invoke(): String {
        return exception.message.toString()
    }
}
