/*
 * Plays one embedded video full screen, using a link passed in the launching intent. Callers go
 * through start, which stores the link under the extra key. onCreate then inflates the layout, and
 * setupUi hands the link to the player and wires the back icon to finish. The player is paused in
 * onPause and released in onDestroy, both through the nullable binding.
 */
package ru.sydezo.app.presentationlayer.ui.training

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.sydezo.app.databinding.ActivityTrainingVideoBinding

class TrainingVideoActivity : AppCompatActivity() {

    /**
     * Computed once, on first access from setupUi. A missing intent, missing extras or missing key
     * all yield an empty string.
     */
    private val embedVimeoVideo by lazy {
        val extras = intent?.extras
        var extraString = ""

        if (intent != null && extras != null) {
            extraString = extras.getString(EXTRA_VIDEO_LINK, "") ?: ""
        }

        extraString
    }

    private var binding: ActivityTrainingVideoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingVideoBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            setupUi(it)
        }
    }

    override fun onPause() {
        super.onPause()

        binding?.vimeoVideoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.vimeoVideoPlayer?.release()
    }

    private fun setupUi(
        binding: ActivityTrainingVideoBinding
    ) {

        binding.vimeoVideoPlayer.loadVideoFromEmbed(embedVimeoVideo)

        binding.trainingVideoBackIcon.setOnClickListener {
            finish()
        }
    }

    companion object {
        private const val EXTRA_VIDEO_LINK = "extraVideoLink"

        fun start(context: Context, videoLink: String) {
            val intent = Intent(context, TrainingVideoActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_LINK, videoLink)
            }

            context.startActivity(intent)
        }
    }


}
