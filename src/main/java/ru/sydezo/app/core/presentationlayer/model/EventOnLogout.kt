/*
 * Carries the message text attached to a logout event.
 */
package ru.sydezo.app.core.presentationlayer.model

data class EventOnLogout(val message: String)
