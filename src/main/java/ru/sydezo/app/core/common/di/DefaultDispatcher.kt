/*
 * Runtime-retained Dagger qualifier that selects the default coroutine dispatcher binding.
 */
package ru.sydezo.app.core.common.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
