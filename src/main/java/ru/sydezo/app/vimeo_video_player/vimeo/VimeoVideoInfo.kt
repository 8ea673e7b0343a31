package ru.sydezo.app.vimeo_video_player.vimeo

/**
 * What the player needs of a video: its HLS stream and its size in pixels.
 */
data class VimeoVideoInfo(
    val hlsLink: String,
    val widthPx: Int,
    val heightPx: Int
)
