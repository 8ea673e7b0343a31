/*
 * Holds string resource ids for the internet and server error placeholders shown to users.
 */
package ru.sydezo.app.core.data.resources

import ru.sydezo.app.core.data.R

/**
 * Ресурсы, используемые ядром данных.
 */
object DataStrings {
    object Placeholder {
        val internetError = R.string.internet_placeholder
        val serverError = R.string.server_placeholder
    }
}
