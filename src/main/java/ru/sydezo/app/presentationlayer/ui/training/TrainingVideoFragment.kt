/*
 * Shows an embedded video inside a fragment, taking the link from the arguments set by
 * newInstance. onViewCreated binds the already inflated layout and loads the link into the player.
 * The player is paused when the view is destroyed and released in onDestroy.
 */
package ru.sydezo.app.presentationlayer.ui.training

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.sydezo.app.R
import ru.sydezo.app.databinding.FragmentTrainingVideoBinding

class TrainingVideoFragment : Fragment(R.layout.fragment_training_video) {

    companion object {

        private const val TRAINING_VIDEO = "arg_training_video"

        fun newInstance(videoLink: String): TrainingVideoFragment =
            TrainingVideoFragment().apply {
                arguments = bundleOf(TRAINING_VIDEO to videoLink)
            }
    }

    /**
     * Evaluated lazily on the first load; missing arguments or a missing key give an empty string.
     */
    private val videoLink by lazy {
        arguments?.getString(TRAINING_VIDEO, "").orEmpty()
    }

    private var binding: FragmentTrainingVideoBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTrainingVideoBinding.bind(view)
        setupUi()
    }

    private fun setupUi() {
        binding?.vimeoVideoPlayer?.loadVideoFromEmbed(videoLink)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding?.vimeoVideoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.vimeoVideoPlayer?.release()
    }

}
