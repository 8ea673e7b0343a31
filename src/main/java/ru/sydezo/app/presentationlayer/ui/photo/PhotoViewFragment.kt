/*
 * Shows one image from a link on its own screen with a back-button toolbar. newInstance puts the
 * link into the fragment arguments, photoLink reads it back, and setupUi loads it into ivPhoto
 * once the view exists. System back and the toolbar button both leave through router.exit.
 */
package ru.sydezo.app.presentationlayer.ui.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.databinding.FragmentPhotoViewBinding
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.InsetsManager

@AndroidEntryPoint
class PhotoViewFragment : Hilt_PhotoViewFragment() {

    @Inject
    lateinit var router: Router

    /**
     * Read once, on first use; missing arguments or a missing key give an empty string, so
     * loadImage always gets a non-null value.
     */
    private val photoLink: String by lazy {
        arguments?.getString(ARG_PHOTO_LINK).orEmpty()
    }

    /**
     * Set only from onCreateView to onDestroyView; setupUi's apply does nothing while it is null.
     */
    private var binding: FragmentPhotoViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedCallback {
            router.exit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhotoViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the bottom bar is hidden again after the view is
        // rebuilt.
        hideBottomNavigationBar()
        setupUi()
    }

    private fun setupUi() {
        binding?.apply {
            InsetsManager.applyNavigationBarInsets(root)
            topAppBar.configure {
                includeStatusBarInset = true
                leftSlot = LeftIrnbyToolbarSlot.BackButton {
                    router.exit()
                }
            }
            ivPhoto.loadImage(photoLink)
        }
    }

    /**
     * Dropping the binding lets the old view hierarchy be freed while the fragment instance itself
     * lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_PHOTO_LINK = "arg_photo_link"

        /**
         * Fragment arguments are kept when the system recreates the fragment, so the link survives
         * recreation.
         */
        fun newInstance(photoLink: String): PhotoViewFragment {
            val fragment = PhotoViewFragment()
            val args = Bundle()
            args.putString(ARG_PHOTO_LINK, photoLink)
            fragment.arguments = args
            return fragment
        }
    }
}
