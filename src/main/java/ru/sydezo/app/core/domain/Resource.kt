/*
 * Models a result as success data, an error with message and code, or a loading flag.
 */
package ru.sydezo.app.core.domain

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error<out T>(val message: String, val code: Int = -1) : Resource<T>()
    data class Loading<out T>(val isLoading: Boolean) : Resource<T>()
}
