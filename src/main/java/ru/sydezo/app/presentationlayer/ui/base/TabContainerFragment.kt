/*
 * Hosts one navigation tab with its own Cicerone stack, looked up in LocalCiceroneHolder by the
 * container name stored in the arguments. When the child container is empty, that name selects the
 * tab's root screen. An AppNavigator bound to the child fragment manager is attached while the
 * fragment is resumed and detached on pause. The tab's router is exposed to child screens through
 * RouterProvider, and a main-thread handler carries delayed retries of failed commands.
 */
package ru.sydezo.app.presentationlayer.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.databinding.FragmentTabContainerBinding
import ru.sydezo.app.presentationlayer.navigation.LocalCiceroneHolder
import ru.sydezo.app.presentationlayer.navigation.RouterProvider
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import timber.log.Timber

@AndroidEntryPoint
class TabContainerFragment : Hilt_TabContainerFragment(), RouterProvider {
    companion object {
        private const val EXTRA_NAME = "tcf_extra_name"

        /**
         * The name must match a key in onViewCreated exactly; for example, "ChatsScreen" opens
         * ChatsScreen as the root, while an unknown name leaves the tab empty.
         */
        fun newInstance(name: String): TabContainerFragment {
            val fragment = TabContainerFragment()
            fragment.arguments =
                Bundle().apply {
                    putString(EXTRA_NAME, name)
                }
            return fragment
        }
    }

    private var binding: FragmentTabContainerBinding? = null

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    private var navigator: Navigator? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Throws if the fragment was created without newInstance, because the arguments or the name
     * are then missing.
     */
    val containerName: String
        get() = requireArguments().getString(EXTRA_NAME)!!

    private val cicerone get() = ciceroneHolder.getCicerone(containerName)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTabContainerBinding.inflate(inflater, container, false)
        return binding?.root ?: inflater.inflate(R.layout.fragment_tab_container, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the tab's stack, so the root screen
        // is set only while the container is still empty.
        if (childFragmentManager.findFragmentById(R.id.ftc_container) == null) {
            // Names are compared exactly, so "DynamicsScreenKey" and "FoodScreen" differ from the
            // names of the screens they open.
            when (containerName) {
                "MainScreen" -> cicerone.router.replaceScreen(Screens.MainScreen())
                "TrainingsScreen" -> cicerone.router.replaceScreen(Screens.CoursesListScreen())
                "DynamicsScreenKey" -> cicerone.router.replaceScreen(Screens.DynamicsScreen())
                "ChatsScreen" -> cicerone.router.replaceScreen(Screens.ChatsScreen())
                "ShopScreen" -> cicerone.router.replaceScreen(Screens.ShopScreen())
                "FoodScreen" -> cicerone.router.replaceScreen(Screens.DietaScreen())
                "ArticlesScreen" -> cicerone.router.replaceScreen(Screens.ArticlesScreen())
            }
        }
    }

    /**
     * Изменить видимость нижней панели навигации через родительский NavigatorFragment
     */
    fun changeBottomBar(isVisible: Boolean) {
        // Forwards only while the view exists and the parent is a NavigatorFragment; otherwise the
        // call has no effect.
        if (binding != null) {
            val fragment = parentFragment
            if (fragment is NavigatorFragment) {
                fragment.changeNavigationBar(isVisible)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Commands sent to the router while no navigator is set are held by Cicerone and applied
        // once this navigator is set.
        cicerone.getNavigatorHolder().setNavigator(getNavigator())
    }

    override fun onPause() {
        // Removed before super.onPause, so from here on router commands are held instead of
        // running fragment transactions.
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // Drops every pending retry, so none runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun getNavigator(): Navigator {
        // Built once on the first resume and then reused; it places screens into ftc_container
        // through childFragmentManager, so navigation stays inside this tab.
        if (navigator == null) {
            navigator =
                object : AppNavigator(requireActivity(), R.id.ftc_container, childFragmentManager) {
                    // An IllegalStateException during a fragment transaction is logged, and the
                    // same commands are tried again after 100 ms on the main thread while the
                    // fragment is resumed; this repeats until one attempt succeeds or the fragment
                    // is destroyed.
                    override fun applyCommands(commands: Array<out Command>) {
                        try {
                            super.applyCommands(commands)
                        } catch (e: IllegalStateException) {
                            Timber.w(e)

                            // Повторная попытка применить команды позже
                            handler.postDelayed({ retry(commands) }, 100)
                        }
                    }

                    private fun retry(commands: Array<out Command>) {
                        if (isResumed) applyCommands(commands) else handler.postDelayed({ retry(commands) }, 100)
                    }
                }
        }
        return navigator!!
    }

    override fun getRouter(): Router = cicerone.router
}
