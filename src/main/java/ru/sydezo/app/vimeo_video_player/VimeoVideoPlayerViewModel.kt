/*
 * Owns the ExoPlayer and the load state, so both outlive view recreation. getExoPlayer builds the
 * player lazily, and releaseExoPlayer and onCleared free it. loadVideo fetches video info through
 * VimeoClient in viewModelScope and publishes the result on playerState.
 */
package ru.sydezo.app.vimeo_video_player

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.sydezo.app.vimeo_video_player.vimeo.VimeoClient

class VimeoVideoPlayerViewModel: ViewModel() {
    private var _playerState = MutableStateFlow<VimeoVideoPlayerState>(VimeoVideoPlayerState.Idle)
    val playerState: StateFlow<VimeoVideoPlayerState> = _playerState.asStateFlow()
    private var _exoPlayer: ExoPlayer? = null
    private val client: VimeoClient by lazy { VimeoClient() }

    /**
     * The context is used only on the first build. Later calls return the existing player whatever
     * context they pass.
     */
    fun getExoPlayer(context: Context): ExoPlayer {
        if (_exoPlayer == null) {
            _exoPlayer = ExoPlayer.Builder(context).build()
        }
        return _exoPlayer!!
    }

    /**
     * The next getExoPlayer call builds a new player, so a released one is never handed out.
     */
    fun releaseExoPlayer() {
        _exoPlayer?.release()
        _exoPlayer = null
    }

    override fun onCleared() {
        releaseExoPlayer()
        super.onCleared()
    }

    fun loadVideo(embedContent: String) {
        // Reads _exoPlayer directly, so when no player has been built yet the check is false and
        // loading goes ahead.
        if (_exoPlayer?.hasPlayingMedia() == true) return

        viewModelScope.launch {
            val response = client.fetchVideo(findVideoUri(embedContent))

            // Only these two response kinds change state. Any other response leaves playerState as
            // it was.
            if (response is VimeoClient.VideoLoadResponse.Success) {
                _playerState.update { VimeoVideoPlayerState.Success(response.data) }
            }
            else if (response is VimeoClient.VideoLoadResponse.Error) {
                _playerState.update { VimeoVideoPlayerState.Error(response.message) }
            }
        }
    }
}
