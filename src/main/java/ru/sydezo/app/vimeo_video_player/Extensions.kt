/*
 * Helpers for the Vimeo player: a null-tolerant check for a loaded media item, an aspect ratio
 * string reduced by the greatest common divisor, and extraction of the numeric video id from embed
 * text.
 */
package ru.sydezo.app.vimeo_video_player

import androidx.media3.exoplayer.ExoPlayer
import ru.sydezo.app.vimeo_video_player.vimeo.VimeoVideoInfo

internal fun ExoPlayer?.hasPlayingMedia(): Boolean {
    if (this == null) return false
    return currentMediaItem != null
}

private fun calculateGcd(a: Int, b: Int): Int {
        return if (b != 0) calculateGcd(b, a % b) else a
    }

internal fun VimeoVideoInfo.calculateVideoAspectRatio(): String {
    // For 1920x1080 the gcd is 120, giving "H, 16:9".
    val gcd = calculateGcd(widthPx, heightPx)
    return "H, ${ widthPx / gcd}:${heightPx / gcd}"
}

internal fun findVideoUri(input: String): String? {
    val regex = "/video/(\\d+)/".toRegex()
    val matchResult = regex.find(input)
    // Returns null when no match is found.
    return matchResult?.groupValues?.get(1)
}
