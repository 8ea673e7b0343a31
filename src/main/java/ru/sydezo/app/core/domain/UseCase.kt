/*
 * Declares an empty abstract base type with no members or behavior.
 */
package ru.sydezo.app.core.domain

abstract class UseCase
