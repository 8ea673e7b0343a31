/*
 * Carries the play links and height and width of a video, all nullable.
 */
package ru.sydezo.app.vimeo_video_player.network

data class VideoResponse(
    val play: Play? = null,
    val height: Int? = null,
    val width: Int? = null,
)
