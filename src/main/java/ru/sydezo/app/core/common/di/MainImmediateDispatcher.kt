/*
 * Qualifier for the immediate main dispatcher binding, kept in class files, not at runtime.
 */
package ru.sydezo.app.core.common.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
