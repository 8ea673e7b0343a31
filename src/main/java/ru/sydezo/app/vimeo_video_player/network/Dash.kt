/*
 * Holds an optional dash link and its expiration time text.
 */
package ru.sydezo.app.vimeo_video_player.network

data class Dash(
    val link: String? = null,
    val link_expiration_time: String? = null
)
