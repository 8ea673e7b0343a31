/*
 * Runtime-retained Dagger qualifier pairing bindings and injection points that carry it.
 */
package ru.sydezo.app.core.common.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkExceptionHandlerQualifier
