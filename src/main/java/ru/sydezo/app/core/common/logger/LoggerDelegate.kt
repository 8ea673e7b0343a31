/*
 * Property delegate that lazily creates one Logger with its tag on first read, then returns that
 * same Logger on every read.
 */
package ru.sydezo.app.core.common.logger

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoggerDelegate(tag: String) : ReadOnlyProperty<Any?, Logger> {
    private val logger: Logger by lazy { Logger(tag) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Logger {
        return logger
    }
}
