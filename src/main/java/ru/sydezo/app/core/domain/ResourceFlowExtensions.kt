/*
 * Adds Flow operators that run a side effect for one Resource kind, turn upstream exceptions into
 * Error items, and bracket a flow with Loading(true) and Loading(false).
 */
package ru.sydezo.app.core.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Every item passes through unchanged, and the block runs only for Error items.
 */
fun <T> Flow<Resource<T>>.onErrorResource(block: suspend (Resource.Error<T>) -> Unit): Flow<Resource<T>> =
    this.onEach { resource ->
        when (resource) {
            is Resource.Error -> block(resource)
            else -> Unit
        }
    }

fun <T> Flow<Resource<T>>.onSuccessResource(block: suspend (Resource.Success<T>) -> Unit): Flow<Resource<T>> =
    this.onEach { resource ->
        when (resource) {
            is Resource.Success -> block(resource)
            else -> Unit
        }
    }

fun <T> Flow<Resource<T>>.onLoadingResource(block: suspend (Resource.Loading<T>) -> Unit): Flow<Resource<T>> =
    this.onEach { resource ->
        when (resource) {
            is Resource.Loading -> block(resource)
            else -> Unit
        }
    }

/**
 * A null exception message becomes an empty string, with the default code -1.
 */
fun <T> Flow<Resource<T>>.emitAllExceptions(): Flow<Resource<T>> = this.catch { e ->
    emit(Resource.Error(e.message ?: ""))
}

/**
 * Loading(true) is emitted before any upstream item, and Loading(false) after the upstream ends.
 */
fun <T> Flow<Resource<T>>.onLoadingResource(): Flow<Resource<T>> = this
    .onStart { emit(Resource.Loading(true)) }
    .onCompletion { emit(Resource.Loading(false)) }

/**
 * Ignored still emits an Error, using the exception message or an empty string and code -1.
 */
fun <T> Flow<Resource<T>>.emitAllExceptions(exceptionHandler: ExceptionHandler): Flow<Resource<T>> = this.catch { e ->
    when (val result = exceptionHandler.handle(e)) {
        is ExceptionHandler.ExceptionHandlerResult.Confirmed -> emit(Resource.Error(result.message, result.code))
        is ExceptionHandler.ExceptionHandlerResult.Ignored -> emit(Resource.Error(e.message ?: ""))
    }
}
