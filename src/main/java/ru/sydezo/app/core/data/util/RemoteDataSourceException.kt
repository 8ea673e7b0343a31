package ru.sydezo.app.core.data.util

/**
 * Данный тип используется для обработки ошибочных состояний,
 * вызванных сетью.
 */
class RemoteDataSourceException(message: String) : Exception(message)
