/*
 * Writes info and error messages to Android Log under one tag, and the lambda overloads evaluate
 * their block on every call.
 */
package ru.sydezo.app.core.common.logger

import android.util.Log

class Logger(
    private val tag: String
) {
    fun i(msg: String) {
        Log.i(tag, msg)
    }

    fun i(block: () -> String) {
        Log.i(tag, block())
    }

    fun e(msg: String) {
        Log.e(tag, msg)
    }

    fun e(block: () -> String) {
        Log.e(tag, block())
    }
}
