/*
 * Holds an optional hls link and its expiration time text.
 */
package ru.sydezo.app.vimeo_video_player.network

data class Hls(
    val link: String? = null,
    val link_expiration_time: String? = null
)
