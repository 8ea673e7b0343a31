/*
 * Wraps a single Boolean loading flag in a data class with value equality.
 */
package ru.sydezo.app.presentationlayer.model.events

data class EventNavigatorLoader(val isLoading: Boolean)
