/*
 * Carries a single tab identifier String, compared by value through the data class.
 */
package ru.sydezo.app.presentationlayer.model.events

data class EventOnTabSelected(val tab: String)
