/*
 * A custom toolbar that inflates its own layout into itself and reads XML attributes to set the
 * starting visibility of the back button, title, bell and profile block. Framework title and
 * navigation calls are mirrored onto those inflated views. Callers either call configure with a
 * builder lambda, which builds a configuration and applies the left, right and supporting slots in
 * one pass, or call bind with a view model. With bind, the state flow is collected on a
 * main-thread scope and refreshes the avatar, the subscription badge and the bell. That scope is
 * cancelled on detach and never recreated, so a bind made after a detach starts no collection.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import ru.sydezo.app.R
import ru.sydezo.app.core.ui.imageloader.loadCircleImage
import ru.sydezo.app.core.ui.util.extension.setColorAnimated
import ru.sydezo.app.core.ui.util.extension.setTint
import ru.sydezo.app.core.ui.util.extension.setTintAnimated
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.LayoutToolbarBinding
import ru.sydezo.app.presentationlayer.util.InsetsManager

@AndroidEntryPoint
class IrnbyToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_IrnbyToolbar(context, attrs, defStyleAttr) {

    /**
     * Overridden methods called while the superclass constructor runs see this as null, because
     * Kotlin assigns it only after that constructor returns, so every access is null-checked.
     */
    private var binding: LayoutToolbarBinding? = null
    /**
     * SupervisorJob keeps one failed collector from cancelling the others; the scope lives until
     * onDetachedFromWindow cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main) + SupervisorJob()

    init {
        // Inflating with this view as the root attaches the layout's children to the toolbar,
        // which is what lets LayoutToolbarBinding.bind(this) find them.
        inflate(context, R.layout.layout_toolbar, this)

        binding = LayoutToolbarBinding.bind(this)

        // The typed array is read fully before it is recycled below; no attribute may be read
        // after recycle.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GlobalToolbar)
        val backIcon = attributes.getBoolean(R.styleable.GlobalToolbar_backIcon, false)
        // The back label defaults to shown, but it is only applied when backIcon is true.
        val backIconText = attributes.getBoolean(R.styleable.GlobalToolbar_backIconText, true)
        val title = attributes.getString(R.styleable.GlobalToolbar_titleText)
        val notifications = attributes.getBoolean(R.styleable.GlobalToolbar_showNotifications, false)
        val profile = attributes.getBoolean(R.styleable.GlobalToolbar_showProfile, false)

        binding?.also {
            it.toolbarNavigationLayout.visible(backIcon)
            if (backIcon) it.toolbarNavigationTitle.visible(backIconText)
            // Assigning this.title goes through the setTitle(CharSequence) override, so
            // toolbarTitle is updated as well.
            if (title != null) this.title = title
            it.toolbarNotification.visible(notifications)
            it.toolbarProfileLayout.visible(profile)
        }

        attributes.recycle()
    }

    /**
     * Clicks on the custom navigation layout reach the same listener; passing null leaves a click
     * handler there that does nothing.
     */
    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        super.setNavigationOnClickListener(listener)

        binding?.also {
            it.toolbarNavigationLayout?.setOnClickListener { v -> listener?.onClick(v) }
        }
    }

    /**
     * A resId of 0 hides the title and leaves its old text in place.
     */
    override fun setTitle(resId: Int) {
        super.setTitle(resId)

        binding?.let {
            if (resId != 0) it.toolbarTitle.text = context.getString(resId)
            it.toolbarTitle.visible(resId != 0)
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding?.let {
            it.toolbarTitle.text = title ?: ""
            // Only a non-null empty title hides the view: setTitle("") hides it, while
            // setTitle(null) shows an empty text.
            it.toolbarTitle.visible(!(title != null && title.isEmpty()))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    private fun setNotificationMode(notifications: Int) {
        if (binding == null) return

        binding?.let {
            // Any positive count shows the active bell in the normal grey; zero or a negative
            // count shows the plain bell in dark grey.
            if (notifications > 0) {
                it.toolbarNotification.setImageResource(R.drawable.ic_bell_active)
                it.toolbarNotification.setTint(R.color.colorGreyNormal)
            } else {
                it.toolbarNotification.setImageResource(R.drawable.ic_bell)
                it.toolbarNotification.setTint(R.color.colorGreyDark)
            }
        }
    }

    /**
     * Three exclusive states are shown: progress shows only the spinner, even when isExpired is
     * true; expired without progress shows the expired view; otherwise the active layout is filled
     * in.
     */
    private fun setupSubscribe(
        isProgress: Boolean,
        isExpired: Boolean,
        isFreeze: Boolean,
        timeLeft: String?,
        isTimeColored: Boolean,
        notifications: Int
    ) {
        if (binding == null) return

        binding?.let {
            it.profileSubscribeProgress.visible(isProgress)
            it.profileSubscribeActiveLayout.visible(!isExpired && !isProgress)

            if (!isExpired && !isProgress) {
                it.profileSubscribeLayout.setBackgroundResource(
                    if (isTimeColored)
                        R.drawable.bg_subscribe_left
                    else
                        R.drawable.bg_subscribe
                )

                // When frozen, the title is hidden while the days text still shows timeLeft, with
                // the freeze icon at its start.
                it.profileSubscribeActiveTitle.visible(!isFreeze)
                it.profileSubscribeActiveDays.text = timeLeft
                it.profileSubscribeActiveTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isTimeColored) R.color.colorWhite else R.color.colorGreyDark
                    )
                )

                if (isFreeze) {
                    it.profileSubscribeActiveDays.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_freeze, 0, 0, 0
                    )
                    it.profileSubscribeActiveDays.compoundDrawablePadding =
                        context.resources.getDimensionPixelSize(R.dimen.default_padding_small)
                } else {
                    // Clearing the icon and padding is needed because the same views are reused
                    // across state emissions, and a freeze icon would otherwise stay after
                    // unfreezing.
                    it.profileSubscribeActiveDays.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    it.profileSubscribeActiveDays.compoundDrawablePadding = 0
                }
            }

            it.profileSubscribeExpired.visible(isExpired && !isProgress)

            // The bell is refreshed on every call, whichever subscription branch ran.
            setNotificationMode(notifications)
        }
    }

    private fun setupProfile(
        isProfile: Boolean,
        photo: String?,
        userName: String?,
        onClickListener: OnClickListener?,
    ) {
        if (binding == null) return

        binding?.let {
            it.toolbarProfileLayout.visible(isProfile)

            val hasPhoto = photo != null

            it.toolbarProfileAvatar.visible(hasPhoto)
            it.toolbarProfileNoAvatar.visible(!hasPhoto)

            // setupAvatar recomputes visibility using isNullOrEmpty, so an empty photo string ends
            // up showing the initial despite the null check above.
            setupAvatar(photo, userName)

            it.toolbarProfileLayout.setOnClickListener(onClickListener)
        }
    }

    private fun setupAvatar(photo: String?, userName: String?) {
        if (binding == null) return

        binding?.let {
            val hasPhoto = !photo.isNullOrEmpty()

            if (hasPhoto) it.toolbarProfileAvatar.loadCircleImage(photo)
            else if (!userName.isNullOrEmpty()) it.toolbarProfileNoAvatar.text = userName.substring(0, 1)

            it.toolbarProfileAvatar.visible(hasPhoto)
            it.toolbarProfileNoAvatar.visible(!hasPhoto)
        }
    }

    private fun changeBackIcon(backVisable: Boolean, isText: Boolean) {
        if (binding == null) return

        binding?.let {
            // The label's visibility is set separately from the layout, so a hidden layout can
            // still carry a visible label flag.
            it.toolbarNavigationLayout.visible(backVisable)
            it.toolbarNavigationTitle.visible(isText)
        }
    }

    // Public methods
    fun setTitleColor(color: Int) {
        binding?.let {
            it.toolbarTitle.setColorAnimated(color)
        }
    }

    fun setNavigationColor(color: Int) {
        binding?.let {
            it.toolbarNavigationIcon.setTintAnimated(color)
            it.toolbarNavigationTitle.setColorAnimated(color)
        }
    }

    fun setRightActionColor(color: Int) {
        binding?.let {
            it.toolbarRightAction?.setColorAnimated(color)
        }
    }

    fun setupRightAction(text: String, listener: OnClickListener) {
        binding?.let {
            it.toolbarRightAction.text = text
            it.toolbarRightAction.setOnClickListener(listener)

            // The text action takes the place of the toolbarRight view.
            it.toolbarRight.visible(false)
            it.toolbarRightAction.visible(true)
        }
    }

    private fun handleState(state: IrnbyToolbarState) {
        // The avatar is refreshed on every emission, but the subscription views change only when
        // mainMenuModel is non-null; otherwise they keep their last state.
        setupAvatar(state.profileImage, state.username)

        state.mainMenuModel?.let {
            if (binding != null) {
                setupSubscribe(
                    it.isProgress, it.isExpired, it.isFreeze,
                    it.timeLeft, it.isTimeColored, it.notification,
                )
            }
        }
    }

    private fun applyConfiguration(configuration: IrnbyToolbarConfiguration) {
        if (configuration.includeStatusBarInset) {
            InsetsManager.applyStatusBarInsets(this)
        }

        // This goes through the setTitle override, so a null title gives an empty but visible
        // title view.
        this.title = configuration.title

        when (val rightSlot = configuration.rightSupportingSlot) {
            is RightSupportingIrnbyToolbarSlot.Notifications -> {
                binding?.toolbarNotification?.visible(true)
                binding?.toolbarNotification?.setOnClickListener(rightSlot.onClick)
            }

            RightSupportingIrnbyToolbarSlot.Empty ->
                binding?.toolbarNotification?.visible(false)
        }

        // The Avatar slot passes a null photo and name, so the placeholder shows until a bound
        // state supplies an image; the Empty slot leaves earlier right-side views as they were.
        when (val rightSlot = configuration.rightSlot) {
            is RightIrnbyToolbarSlot.Avatar ->
                setupProfile(
                    isProfile = true,
                    photo = null,
                    userName = null,
                    onClickListener = rightSlot.onClick
                )

            is RightIrnbyToolbarSlot.SupportingText
                -> setupRightAction(rightSlot.text, rightSlot.onClick)

            RightIrnbyToolbarSlot.Empty -> {
                // Do nothing
            }
        }

        when (val leftSlot = configuration.leftSlot) {
            is LeftIrnbyToolbarSlot.BackButton -> {
                changeBackIcon(backVisable = true, isText = true)

                // A null text keeps the label from the layout or from an earlier configuration.
                leftSlot.text?.let { text ->
                    binding?.toolbarNavigationTitle?.text = text
                }

                binding?.toolbarNavigationLayout?.setOnClickListener(leftSlot.onClick)

                // The back button and the course timer are never shown together; each left slot
                // hides the one it does not use.
                binding?.profileSubscribeLayout?.visible(false)
            }
            is LeftIrnbyToolbarSlot.CourseTimer -> {
                binding?.profileSubscribeLayout?.setOnClickListener(leftSlot.onClick)
                binding?.profileSubscribeLayout?.visible(true)

                changeBackIcon(backVisable = false, isText = false)
            }
            LeftIrnbyToolbarSlot.Empty -> {
                binding?.profileSubscribeLayout?.visible(false)
                changeBackIcon(backVisable = false, isText = false)
            }
        }
    }

    /**
     * Each call builds a fresh configuration and reapplies every slot on top of the current views.
     */
    fun configure(build: IrnbyToolbarConfigurationBuilder.() -> Unit) {
        val configuration = IrnbyToolbarConfigurationBuilder()
            .apply(build)
            .build()

        applyConfiguration(configuration)
    }

    fun bind(viewModel: IrnbyToolbarViewModel) {
        // Each bind call launches another collector in the same scope, so binding twice handles
        // every state twice; handleState runs on the main dispatcher.
        viewModel.state.onEach { state ->
            handleState(state)
        }.launchIn(scope)
    }
}
