/*
 * Plays a bundled asset sound through one lazily created MediaPlayer; play and stop may be called
 * in any order, as each checks isPlaying first.
 */
package ru.sydezo.app.presentationlayer.util.sound

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer

class TimerCompletionSoundPlayer(
    private val context: Context,
) {

    companion object {
        private const val assetFileName = "timer_completion_sound.mp3"
    }

    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setOnCompletionListener {
                // Resetting on completion returns the player to idle, so the next play can call
                // setDataSource again.
                it.reset()
            }
        }
    }

    private val descriptor: AssetFileDescriptor by lazy {
        context.assets.openFd(assetFileName)
    }

    fun stop() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.reset()
        }
    }

    fun play() {
        if (!mediaPlayer.isPlaying) {
            mediaPlayer.setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            mediaPlayer.prepare()
            mediaPlayer.start()
        }
    }

}
