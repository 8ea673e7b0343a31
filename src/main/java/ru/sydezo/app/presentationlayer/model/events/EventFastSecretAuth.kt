/*
 * Holds one Boolean outcome flag; the data class compares instances by value.
 */
package ru.sydezo.app.presentationlayer.model.events

data class EventFastSecretAuth(val isSuccess: Boolean)
