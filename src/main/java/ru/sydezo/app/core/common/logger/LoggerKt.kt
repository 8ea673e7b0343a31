/*
 * Factory functions creating logger property delegates, with a custom or the default tag.
 */
@file:JvmName("LoggerKt")

package ru.sydezo.app.core.common.logger

private const val DEFAULT_TAG = "Logger"

fun taggedLogger(tag: String): LoggerDelegate = LoggerDelegate(tag)

fun logger(): LoggerDelegate = LoggerDelegate(DEFAULT_TAG)
