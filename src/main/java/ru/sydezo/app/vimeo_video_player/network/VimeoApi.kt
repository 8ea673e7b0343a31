package ru.sydezo.app.vimeo_video_player.network

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit service; the base URL is set where it is built.
 */
interface VimeoApi {
    /** Fetches the video description, including its playback links. */
    @GET("videos/{videoId}")
    suspend fun video(@Path("videoId") videoId: String): VideoResponse
}
