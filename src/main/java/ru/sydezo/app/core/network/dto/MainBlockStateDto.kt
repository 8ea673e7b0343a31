/*
 * Four plain states with no extra data besides name and ordinal.
 */
package ru.sydezo.app.core.network.dto

enum class MainBlockStateDto {
    ACTIVATED,
    FROSTED,
    PURCHASED,
    ELAPSED
}
