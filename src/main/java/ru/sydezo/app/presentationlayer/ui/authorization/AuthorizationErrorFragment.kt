/*
 * Shows an authorization error screen whose refresh button hides the keyboard and swaps the
 * current screen for the navigator screen through the injected Cicerone router. The view binding
 * exists only between onCreateView and onDestroyView, so the click listener is wired only while a
 * view is present.
 */
package ru.sydezo.app.presentationlayer.ui.authorization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.Router

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.hideKeyboard
import ru.sydezo.app.databinding.FragmentAuthorizationErrorBinding
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.main.MainActivity

@AndroidEntryPoint
class AuthorizationErrorFragment: Hilt_AuthorizationErrorFragment() {

    private var binding: FragmentAuthorizationErrorBinding? = null

    @Inject
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press minimizes the app instead of leaving this screen
        setOnBackPressedCallback {
            // Requires the host activity to be MainActivity, since the cast is unchecked; when the
            // fragment is detached, activity is null and the press does nothing.
            activity?.let { (it as MainActivity).minimizeApp() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAuthorizationErrorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { overlay ->
            attachNavigationBarInsets(overlay.root)
            overlay.authorizationRefresh.setOnClickListener {
                hideKeyboard()
                onRepeatLogin()
            }
        }
    }

    private fun onRepeatLogin() {
        // replaceScreen swaps this error screen out instead of pushing on top, so back navigation
        // does not return here.
        router.replaceScreen(Screens.navigatorScreen())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        binding = null
    }
}
