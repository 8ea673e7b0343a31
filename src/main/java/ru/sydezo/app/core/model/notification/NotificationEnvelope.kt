/*
 * Carries a notification's title, body, link and link id as plain strings.
 */
package ru.sydezo.app.core.model.notification

data class NotificationEnvelope(
    val title: String,
    val body: String,
    val link: String,
    val linkId: String
)
