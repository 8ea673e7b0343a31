/*
 * Holds a notification's title, body, link and link identifier, all required strings.
 */
package ru.sydezo.app.domainlayer.entity.response.push

data class NotificationEnvelope(
    val title: String,
    val body: String,
    val link: String,
    val linkId: String
)
