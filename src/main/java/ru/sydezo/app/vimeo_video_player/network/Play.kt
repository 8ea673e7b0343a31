/*
 * Groups the optional dash and hls links with a status string.
 */
package ru.sydezo.app.vimeo_video_player.network

data class Play(
    val dash: Dash? = null,
    val hls: Hls? = null,
    val status: String? = null
)
