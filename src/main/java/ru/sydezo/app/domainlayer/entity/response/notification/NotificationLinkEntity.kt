/*
 * Pairs a link with the text shown for it.
 */
package ru.sydezo.app.domainlayer.entity.response.notification

data class NotificationLinkEntity(
    val link: String,
    val linkText: String
)
