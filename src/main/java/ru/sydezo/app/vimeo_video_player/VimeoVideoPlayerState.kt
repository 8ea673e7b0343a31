/*
 * Holds what the player view observes: Idle before loading, Success with video info, or Error with
 * a message.
 */
package ru.sydezo.app.vimeo_video_player

import ru.sydezo.app.vimeo_video_player.vimeo.VimeoVideoInfo

sealed class VimeoVideoPlayerState {
    data object Idle: VimeoVideoPlayerState()
    data class Success(
        val data: VimeoVideoInfo
    ): VimeoVideoPlayerState()

    data class Error(
        val message: String
    ): VimeoVideoPlayerState()
}
