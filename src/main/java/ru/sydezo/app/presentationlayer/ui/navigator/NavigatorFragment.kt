/*
 * Hosts the app's bottom navigation and swaps one child fragment per tab in a shared container,
 * driven by states from NavigatorViewModel. onViewCreated wires the bar to the view model, then
 * observeState maps each emitted state to a UI action: tab switches, menu enabling, bar hide/show
 * animation, a progress overlay, or one of several popups and dialogs. Clicks in those popups go
 * back to the view model, which decides what to do and emits the next state. The view binding
 * lives only between onCreateView and onDestroyView, so every use is null-guarded through
 * binding?.
 */
package ru.sydezo.app.presentationlayer.ui.navigator

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import dagger.hilt.android.AndroidEntryPoint
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.setTint
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentNavigatorBinding
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.viewmodel.navigator.NavigatorViewModel
import ru.sydezo.app.presentationlayer.viewmodel.navigator.NavigatorViewState

@AndroidEntryPoint
class NavigatorFragment : Hilt_NavigatorFragment() {

    companion object {
        /**
         * Animation length in milliseconds for the bar's slide; converted to Long in
         * changeNavigationBar.
         */
        const val ENTER_ANIMATION_DURATION = 200
        /**
         * Starting offset in pixels, so the bar begins pushed down until a visibility state
         * arrives.
         */
        private const val DEFAULT_BOTTOM_VIEW_HEIGHT = 200f
    }

    private val navigatorViewModel: NavigatorViewModel by viewModels()

    /**
     * Built once per fragment instance and reused on every tab switch. selectTab finds the entry
     * whose containerName equals the tab key, so each key here must match a key the view model
     * emits.
     */
    private val rootFragments by lazy {
        listOf(
            TabContainerFragment.newInstance("MainScreen"),
            TabContainerFragment.newInstance("TrainingsScreen"),
            TabContainerFragment.newInstance("FoodScreen"),
            TabContainerFragment.newInstance("ArticlesScreen"),
            TabContainerFragment.newInstance("ShopScreen"),
            TabContainerFragment.newInstance("CompetitionScreen"),
            TabContainerFragment.newInstance("ChatsScreen"),
            TabContainerFragment.newInstance("DynamicsScreenKey")
        )
    }

    /**
     * Non-null only while the view exists; cleared in onDestroyView so the fragment does not hold
     * the view hierarchy after it is gone.
     */
    private var binding: FragmentNavigatorBinding? = null
    /**
     * Hidden-state offset for the bar; replaced by the bar's measured height only while this value
     * is 0f.
     */
    private var bottomNavigationViewHeight: Float = DEFAULT_BOTTOM_VIEW_HEIGHT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNavigatorBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            bottomNavigationView.run {
                // Starts the bar translated down by the stored offset, 200 px by default.
                translationY = bottomNavigationViewHeight
                setOnNavigationItemSelectedListener(navigatorViewModel.navigationItemReselectedListener)
            }
        }

        // The observer is registered before init, so states emitted while the view model
        // initialises reach observeState.
        observeState()
        navigatorViewModel.init()
    }

    private fun observeState() {
        navigatorViewModel.states.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NavigatorViewState.LoadingState -> {
                    // While loading, the progress view is shown and the tab container is hidden,
                    // and the reverse when loading ends.
                    binding?.let { changeProgress(it, state.isLoading) }
                }
                is NavigatorViewState.OnTabSelected -> {
                    selectTab(tabKey = state.tabKey, selectedTabId = state.selectedTabId)
                }
                is NavigatorViewState.OnTabReseted -> {
                    // Resets the bar to home and stores it as lastMenuId, so a later dismissal of
                    // the more popup restores home, not the previous tab.
                    binding?.bottomNavigationView
                        ?.menu
                        ?.findItem(R.id.action_home)
                        ?.isChecked = true
                    navigatorViewModel.lastMenuId = R.id.action_home
                }
                is NavigatorViewState.OnNavigationMenuChanged -> {
                    binding?.let {
                        changeBottomBarOptions(
                            binding = it,
                            isCoursesEnabled = state.isCoursesEnabled,
                            isDietaEnabled = state.isDietaEnabled,
                            isArticlesEnabled = state.isArticlesEnabled
                        )
                    }
                }
                is NavigatorViewState.ChangeNavigationMenuVisibility -> {
                    changeNavigationBar(isVisible = state.isVisible)
                }
                is NavigatorViewState.OnMorePopup -> {
                    showMorePopup(state)
                }
                is NavigatorViewState.OnLogoutPopup -> {
                    showLogoutDialog()
                }
                is NavigatorViewState.OnEmailVerificationPopup -> {
                    showEmailVerificationSuccessDialog()
                }
            }
        }

        // Any emission of demoDayDialog opens the dialog; its value is ignored.
        navigatorViewModel.demoDayDialog.observe(viewLifecycleOwner) {
            showDemoDayDialog()
        }
    }

    private fun selectTab(tabKey: String, selectedTabId: Int? = null) {
        val fragmentManager = childFragmentManager
        // The first visible child is treated as the current tab; hidden tabs remain attached but
        // are not visible.
        val currentFragment = fragmentManager
            .fragments
            .firstOrNull { it.isVisible }
        val newFragment = fragmentManager.findFragmentByTag(tabKey)

        // Selecting the already visible tab does nothing, so no transaction and no bar update
        // happen.
        if (currentFragment != null && currentFragment === newFragment) return

        // An unknown tab key leaves everything unchanged.
        val rootFragment =
            rootFragments.firstOrNull { it.containerName == tabKey } ?: return
        val transaction = fragmentManager.beginTransaction()

        // The first visit adds the root fragment under its key as tag. The dynamics tab is rebuilt
        // on each later visit by removing the old instance and adding the root fragment again;
        // other tabs are only shown again, keeping their state.
        if (newFragment == null) {
            transaction.add(R.id.navigationContainer, rootFragment, tabKey)
        } else if (tabKey == "DynamicsScreenKey") {
            transaction.remove(newFragment)
            transaction.add(R.id.navigationContainer, rootFragment, tabKey)
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment)
        }

        if (newFragment != null) {
            transaction.show(newFragment)
        }

        // commitNow runs the transaction synchronously, so the fragments are already swapped when
        // the bar is updated below.
        transaction.commitNow()

        binding?.let {
            when (tabKey) {
                "CompetitionScreen", "DynamicsScreenKey", "ChatsScreen", "ShopScreen" -> {
                    changeBottomBarActive(it, R.id.action_more)
                }
                else -> {
                    selectedTabId?.let { id ->
                        changeBottomBarActive(it, id)
                    }
                }
            }
        }
    }

    /**
     * Marks the item checkable before checking it, since a menu item cannot show as checked
     * otherwise. The id must exist in the bar's menu.
     */
    private fun changeBottomBarActive(binding: FragmentNavigatorBinding, id: Int) {
        binding.bottomNavigationView.menu.findItem(id).isCheckable = true
        binding.bottomNavigationView.menu.findItem(id).isChecked = true
    }

    /**
     * Enables or disables the three optional tab items. The disabled text color list applies to
     * the whole bar only when all three are off; if any one is on, the enabled list is used.
     */
    private fun changeBottomBarOptions(
        binding: FragmentNavigatorBinding,
        isCoursesEnabled: Boolean,
        isDietaEnabled: Boolean,
        isArticlesEnabled: Boolean,
    ) {
        binding.bottomNavigationView.menu.findItem(R.id.action_trainings).isEnabled =
            isCoursesEnabled
        binding.bottomNavigationView.menu.findItem(R.id.action_food).isEnabled = isDietaEnabled
        binding.bottomNavigationView.menu.findItem(R.id.action_articles).isEnabled =
            isArticlesEnabled

        if (!isCoursesEnabled && !isDietaEnabled && !isArticlesEnabled) {
            binding.bottomNavigationView.setItemTextColor(
                AppCompatResources.getColorStateList(requireContext(), R.color.color_state_navigation_disabled)
            )
        } else {
            binding.bottomNavigationView.setItemTextColor(
                AppCompatResources.getColorStateList(requireContext(), R.color.color_state_navigation_enabled)
            )
        }
    }

    /**
     * Slides the bar instead of changing its visibility. Showing animates translationY to 0;
     * hiding animates it to twice the stored offset, e.g. 200f gives 400 px down, over 200 ms.
     */
    fun changeNavigationBar(isVisible: Boolean) {
        binding?.apply {
            var newHeight: Float = 0f // показать

            // Captures the laid-out height only when the stored offset is 0f and the bar has been
            // measured.
            if (bottomNavigationView.height > 0 && bottomNavigationViewHeight == 0f) {
                bottomNavigationViewHeight = bottomNavigationView.height.toFloat()
            }

            if (!isVisible) {
                newHeight = bottomNavigationViewHeight // скрыть
            }

            bottomNavigationView.apply {
                // Cancels any running animation so repeated calls start from the current position.
                clearAnimation()

                animate()
                    ?.translationY(newHeight * 2)
                    ?.setInterpolator(FastOutSlowInInterpolator())
                    ?.setDuration(ENTER_ANIMATION_DURATION.toLong())
            }
        }
    }

    /**
     * Builds the more menu popup above the right end of the bar, wiring each entry to the view
     * model and greying out entries the state marks as off. Greyed entries keep their click
     * listeners, so the view model decides what a click on them does.
     */
    private fun showMorePopup(popup: NavigatorViewState.OnMorePopup) {
        val inflatedPopupView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.popup_navigation_more, null)

        // Measures with unspecified specs so measuredHeight is known before showing; the vertical
        // offset below depends on it.
        inflatedPopupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )

        val navigationPopupWidth = resources.getDimensionPixelSize(R.dimen.bottom_navigation_popup_width)
        // Focusable, so outside touches and back dismiss the popup.
        val navigationPopupWindow = PopupWindow(
            inflatedPopupView,
            navigationPopupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        navigationPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // If the user closes the popup without choosing a more entry, the highlight goes back to
        // the last real tab.
        navigationPopupWindow.setOnDismissListener {
            if (!navigatorViewModel.isMoreMenuSelected()) {
                binding?.let { changeBottomBarActive(it, navigatorViewModel.lastMenuId) }
            }
        }
        inflatedPopupView.apply {
            val dynamics = findViewById<View>(R.id.bottomNavigationPopupDynamics)!!
            dynamics.setOnClickListener {
                navigatorViewModel.onNavigationPopupMenuSelected(
                    R.id.bottomNavigationPopupDynamics,
                    navigationPopupWindow
                )
            }
            if (!popup.isDynamics) {
                findViewById<AppCompatImageView>(R.id.bottomNavigationPopupDynamicsIcon)!!
                    .setTint(R.color.colorDarkDisabled)
                findViewById<AppCompatTextView>(R.id.bottomNavigationPopupDynamicsTitle)!!
                    .setTextColor(requireActivity().color(R.color.colorDarkDisabled))
            }
            val shop = findViewById<View>(R.id.bottomNavigationPopupShop)!!
            shop.setOnClickListener {
                navigatorViewModel.onNavigationPopupMenuSelected(
                    R.id.bottomNavigationPopupShop,
                    navigationPopupWindow
                )
            }
            if (!popup.isShopEnabled) {
                findViewById<AppCompatImageView>(R.id.bottomNavigationPopupShopIcon)!!
                    .setTint(R.color.colorDarkDisabled)
                findViewById<AppCompatTextView>(R.id.bottomNavigationPopupShopTitle)!!
                    .setTextColor(requireActivity().color(R.color.colorDarkDisabled))
            }
            val chats = findViewById<View>(R.id.bottomNavigationPopupChats)!!
            chats.setOnClickListener {
                navigatorViewModel.onNavigationPopupMenuSelected(
                    R.id.bottomNavigationPopupChats,
                    navigationPopupWindow
                )
            }
            if (!popup.isChatsEnabled) {
                findViewById<AppCompatImageView>(R.id.bottomNavigationPopupChatsIcon)!!
                    .setTint(R.color.colorDarkDisabled)
                findViewById<AppCompatTextView>(R.id.bottomNavigationPopupChatsTitle)!!
                    .setTextColor(requireActivity().color(R.color.colorDarkDisabled))
            }
            // The counter view is shown or hidden from isChatVisible, and its text is set whatever
            // the visibility.
            val chatCounter = findViewById<View>(R.id.bottomNavigationPopupChatsCounter)!!
            chatCounter.visible(popup.isChatVisible)
            findViewById<AppCompatTextView>(R.id.bottomNavigationPopupChatsCounter)!!
                .text = popup.chatCounter
        }
        binding?.let { navigatorBinding ->
            val xOff = navigatorBinding.bottomNavigationView.width - navigationPopupWidth
            // showAsDropDown places the popup below its anchor, so moving up by popup height plus
            // bar height puts its bottom at the bar's top, e.g. 300 + 168 gives yOff -468.
            val yOff =
                -(inflatedPopupView.measuredHeight + navigatorBinding.bottomNavigationView.height)

            // More is highlighted while the popup is open; the dismiss listener may undo this.
            changeBottomBarActive(navigatorBinding, R.id.action_more)
            navigationPopupWindow.showAsDropDown(navigatorBinding.bottomNavigationView, xOff, yOff)
        }
    }

    /**
     * Both buttons only close the dialog.
     */
    private fun showDemoDayDialog() {
        val demoDayView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_demo_day, null)

        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setView(demoDayView)
        val alertDialog = builder.show()

        demoDayView.apply {
            findViewById<View>(R.id.demoDayDialogClose)!!.setOnClickListener {
                alertDialog.dismiss()
            }
            findViewById<View>(R.id.demoDayDialogLogout)!!.setOnClickListener {
                alertDialog.dismiss()
            }
        }

        alertDialog.show()
    }

    /**
     * Close and cancel only dismiss the dialog; logout dismisses it and then asks the view model
     * to log out.
     */
    private fun showLogoutDialog() {
        val logoutDialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_logout, null)

        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setView(logoutDialogView)
        val alertDialog = builder.show()

        logoutDialogView.apply {
            findViewById<View>(R.id.exitConfirmationClose)!!.setOnClickListener {
                alertDialog.dismiss()
            }
            findViewById<View>(R.id.exitConfirmationCancel)!!.setOnClickListener {
                alertDialog.dismiss()
            }
            findViewById<View>(R.id.exitConfirmationLogout)!!.setOnClickListener {
                alertDialog.dismiss()
                navigatorViewModel.logout()
            }
        }

        alertDialog.show()
    }

    /**
     * The close image is the only wired control; setCancelable also lets a back press or outside
     * tap dismiss it.
     */
    private fun showEmailVerificationSuccessDialog() {
        val emailVerificationSuccessView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_email_verification_success, null)

        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setView(emailVerificationSuccessView)
        val alertDialog = builder.show()

        emailVerificationSuccessView
            .findViewById<View>(R.id.emailVerificationSuccessCloseImage)!!
            .setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    /**
     * Shows the profile popup anchored under the given view, with each action forwarded to the
     * view model together with the popup so the view model can dismiss it.
     */
    fun toolbarPopup(view: View) {
        val inflatedAvatartPopupView = LayoutInflater
            .from(requireActivity())
            .inflate(R.layout.popup_toolbar_profile, null)

        val toolbarPopupWidth = resources.getDimensionPixelSize(R.dimen.toolbar_profile_popup_width)
        val toolbarPopupWindow = PopupWindow(
            inflatedAvatartPopupView,
            toolbarPopupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        toolbarPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // While the FAQ tutorial is pending, any touch closes the popup and reports the tutorial
        // as shown, so the FAQ highlight appears only once. Otherwise only an outside touch closes
        // it and other touches go through to the popup.
        toolbarPopupWindow.setTouchInterceptor { _, event ->
            return@setTouchInterceptor if (navigatorViewModel.isNeedShowFaq()) {
                toolbarPopupWindow.dismiss()
                navigatorViewModel.onTutorialEnd("tutorial_is_showed_faq")
                true
            } else if (event.action == MotionEvent.ACTION_OUTSIDE) {
                toolbarPopupWindow.dismiss()
                true
            } else {
                false
            }
        }
        inflatedAvatartPopupView.apply {
            val actionProfile = findViewById<View>(R.id.toolbarPopupActionProfile)!!
            actionProfile.setOnClickListener {
                navigatorViewModel.onToolbarPopupMenuSelected(
                    R.id.toolbarPopupActionProfile,
                    toolbarPopupWindow
                )
            }
            val actionFeedback = findViewById<View>(R.id.toolbarPopupActionFeedback)!!
            actionFeedback.setOnClickListener {
                navigatorViewModel.onToolbarPopupMenuSelected(
                    R.id.toolbarPopupActionFeedback,
                    toolbarPopupWindow
                )
            }
            // Feedback and profile stay clickable when disabled; only their text is greyed.
            if (!navigatorViewModel.isFeedbackEnabled()) {
                findViewById<AppCompatTextView>(R.id.toolbarPopupActionFeedback)!!
                    .setTextColor(requireActivity().color(R.color.colorDarkDisabled))
            }
            val actionFaq = findViewById<View>(R.id.toolbarPopupActionFaq)!!
            actionFaq.setOnClickListener {
                navigatorViewModel.onToolbarPopupMenuSelected(
                    R.id.toolbarPopupActionFaq,
                    toolbarPopupWindow
                )
            }
            // Highlights the FAQ entry with a white background while its tutorial is pending.
            if (navigatorViewModel.isNeedShowFaq()) actionFaq.setBackgroundColor(
                requireContext().color(
                    R.color.colorPureWhiteBg
                )
            )
            val actionLogout = findViewById<View>(R.id.toolbarPopupActionLogout)!!
            actionLogout.setOnClickListener {
                navigatorViewModel.onToolbarPopupMenuSelected(
                    R.id.toolbarPopupActionLogout,
                    toolbarPopupWindow
                )
            }
            if (!navigatorViewModel.isAvatartEnabled()) {
                findViewById<AppCompatTextView>(R.id.toolbarPopupActionProfile)!!
                    .setTextColor(requireActivity().color(R.color.colorDarkDisabled))
            }
        }

        toolbarPopupWindow.showAsDropDown(view, 0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Public entry for callers outside the fragment; the view model decides the navigation.
     */
    fun showNotificationScreen() {
        navigatorViewModel.showNotificationScreen()
    }

    private fun changeProgress(binding: FragmentNavigatorBinding, isVisible: Boolean) {
        binding.navigatorProgress.visible(isVisible)
        binding.navigationContainer.visible(!isVisible)
    }

    /**
     * Returns the bar's top y on screen. By default it returns that y minus the bar height and the
     * bottomNavigation dimension, e.g. 2000 - 168 - 56 = 1776. When there is no view it returns 0.
     */
    fun getNavigationViewLocation(isFullHeight: Boolean = false): Int {
        binding?.let { binding ->
            val location = IntArray(2)
            binding.bottomNavigationView.getLocationOnScreen(location)

            if (isFullHeight) {
                return location[1]
            } else {
                val bottomNavigationHeight =
                    resources.getDimensionPixelSize(R.dimen.bottomNavigation)

                return location[1] - binding.bottomNavigationView.height - bottomNavigationHeight
            }
        }

        return 0
    }
}
