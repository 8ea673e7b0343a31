/*
 * Loads a video's metadata through a Retrofit VimeoApi and returns a VideoLoadResponse, never a
 * thrown error, except for cancellation. Callers branch on Success or Error.
 */
package ru.sydezo.app.vimeo_video_player.vimeo

import kotlinx.coroutines.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.sydezo.app.vimeo_video_player.network.VimeoApi

/**
 * Fetches a video's description; the JVM system property "sydezo.host" replaces the base URL when set.
 */
class VimeoClient {
    private val api: VimeoApi by lazy {
        // Trimming the trailing slashes and then adding one gives "host", "host/" and "host//" the
        // same single trailing slash, which Retrofit requires of a base URL.
        Retrofit.Builder()
            .baseUrl(System.getProperty("sydezo.host")?.trimEnd('/')?.plus("/") ?: BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(VimeoApi::class.java)
    }

    suspend fun fetchVideo(videoId: String?): VideoLoadResponse {
        // A null id gives an Error without building the client or making a call.
        videoId ?: return VideoLoadResponse.Error("No video id")
        return try {
            val video = api.video(videoId)
            val hlsLink = video.play?.hls?.link
            // If any one of the three values is missing, the whole load fails instead of giving
            // partial info.
            if (hlsLink == null || video.width == null || video.height == null) {
                VideoLoadResponse.Error("Video $videoId has no HLS link or size")
            } else {
                VideoLoadResponse.Success(VimeoVideoInfo(hlsLink, video.width, video.height))
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Some exceptions carry no message, so toString gives at least the exception type.
            VideoLoadResponse.Error(exception.message ?: exception.toString())
        }
    }

    sealed class VideoLoadResponse {
        data class Success(val data: VimeoVideoInfo) : VideoLoadResponse()
        data class Error(val message: String) : VideoLoadResponse()
    }

    private companion object {
        const val BASE_URL = "https://api.vimeo.com/"
    }
}
