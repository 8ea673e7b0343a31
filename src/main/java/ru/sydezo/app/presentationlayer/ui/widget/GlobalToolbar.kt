/*
 * A custom Toolbar that inflates its own layout and shows or hides a navigation block, a title, a
 * notification bell, a profile avatar and a subscription badge, first from XML attributes in init
 * and later through the public setters. Each setter looks up its child view by id on every call
 * and changes only visibility, text, images or listeners, so later calls override earlier ones on
 * the same views. setSubscription also repaints the bell through setNotificationMode, which
 * replaces any white tint that showNotificationPolygon applied. The two setTitle overrides keep
 * the inner title view in step with the base Toolbar title.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import ru.sydezo.app.R
import ru.sydezo.app.presentation.ui.util.extensions.setTint
import ru.sydezo.app.presentation.ui.util.extensions.setVisible

class GlobalToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): Toolbar(context,attrs,defStyleAttr) {

    init {

        // The layout must be inflated before the attributes are read, because the setup below
        // looks up its child views.
        inflate(context, R.layout.layout_toolbar, this)
        context.obtainStyledAttributes(attrs, R.styleable.GlobalToolbar).apply {
            // The numbers are positions in the R.styleable.GlobalToolbar array; if they stop
            // matching the generated index constants, the wrong flag is read.
            val navigationMode = getBoolean(0, false)
            val navigationTitleMode = getBoolean(1, true)
            val title = getString(5)
            val notificationMode = getBoolean(3, false)
            val profileMode = getBoolean(4, false)
            val transparentBg = getBoolean(2, false)

            //setup
            findViewById<RelativeLayout>(R.id.toolbar_navigation_layout).setVisible(navigationMode)
            // The navigation title's visibility is set only when navigation is on; otherwise it
            // keeps the layout's default.
            if(navigationMode) findViewById<AppCompatTextView>(R.id.toolbar_navigation_title).setVisible(navigationTitleMode)
            // A null title skips setTitle, so the inner title view keeps its layout state; a
            // non-null one goes through the override below.
            title?.also {
                setTitle(it)
            }
            findViewById<AppCompatImageView>(R.id.toolbar_notification).setVisible(notificationMode)
            findViewById<RelativeLayout>(R.id.toolbar_profile_layout).setVisible(profileMode)

            if (transparentBg) {
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
            }

            // Releases the TypedArray; no attribute may be read after this.
            recycle()
        }
    }

    override fun setNavigationOnClickListener(listener:View.OnClickListener?) {
        super.setNavigationOnClickListener(listener)
        // The same listener is also attached to the custom navigation block, so taps there act
        // like taps on the standard navigation icon; a null listener makes those taps do nothing.
        findViewById<RelativeLayout>(R.id.toolbar_navigation_layout).setOnClickListener(NavigationClickListener(listener))
    }

    fun setNavigationVisibility(navigation:Boolean, title:Boolean) {
        findViewById<RelativeLayout>(R.id.toolbar_navigation_layout).setVisible(navigation)
        findViewById<AppCompatTextView>(R.id.toolbar_navigation_title).setVisible(title)
    }

    fun setupNotification(enabled: Boolean) {
        findViewById<AppCompatImageView>(R.id.toolbar_notification).setVisible(enabled)
    }

    fun setNotificationListener(listener:View.OnClickListener?) {
        findViewById<AppCompatImageView>(R.id.toolbar_notification).setOnClickListener(listener)
    }

    override fun setTitle(title:CharSequence?) {
        super.setTitle(title)
        findViewById<AppCompatTextView>(R.id.toolbar_title).apply {
            text = title ?: ""
            // A null title gives visible empty text, while "" hides the view; "Shop" shows it.
            setVisible(title == null || title.isNotEmpty())
        }
    }

    override fun setTitle(title: Int) {
        super.setTitle(title)
        // Resource id 0 means no title: the text is left as it was and the view is hidden.
        if (title != 0) {
            findViewById<AppCompatTextView>(R.id.toolbar_title).text = context.getString(title)
        }
        findViewById<AppCompatTextView>(R.id.toolbar_title).setVisible(title != 0)
    }

    fun setRightAction(actionText: String, listener: View.OnClickListener) {
        findViewById<AppCompatTextView>(R.id.toolbar_right_action).apply {
            setText(actionText)
            setOnClickListener(listener)
        }
        // The text action takes the place of the toolbar_right block, which is hidden.
        findViewById<RelativeLayout>(R.id.toolbar_right).setVisible(false)
        findViewById<AppCompatTextView>(R.id.toolbar_right_action).setVisible(true)
    }

    /**
     * Reached only from setSubscription; for example a count of 3 gives the active bell tinted
     * colorCream9, and 0 or a negative count gives the plain bell tinted colorCreamInputText.
     */
    private fun setNotificationMode(notificationCount: Int) {
        val imageId: Int
        if (notificationCount > 0) {
            imageId = R.drawable.ic_bell_active
            findViewById<AppCompatImageView>(R.id.toolbar_notification).apply {
                setImageResource(imageId)
                setTint(R.color.colorCream9)
            }
        } else {
            imageId = R.drawable.ic_bell
            findViewById<AppCompatImageView>(R.id.toolbar_notification).apply {
                setImageResource(imageId)
                setTint(R.color.colorCreamInputText)
            }
        }
    }

    fun showNotificationPolygon() {
        findViewById<AppCompatImageView>(R.id.toolbar_notification_polygon).setVisible(true)
        // The white tint lasts until the next setSubscription call repaints the bell.
        findViewById<AppCompatImageView>(R.id.toolbar_notification).setTint(R.color.colorWhite)
    }

    fun setProfile(
        visible: Boolean, avatarUrl: String?, name: String?, listener: View.OnClickListener?
    ) {
        findViewById<RelativeLayout>(R.id.toolbar_profile_layout).setVisible(visible)
        // This checks only for null; setProfileAvatar then treats "" as having no avatar, so an
        // empty URL still ends with the initial shown.
        val imgProfileVisible = avatarUrl != null
        findViewById<AppCompatImageView>(R.id.toolbar_profile_avatar).setVisible(imgProfileVisible)
        findViewById<AppCompatTextView>(R.id.toolbar_profile_no_avatar).setVisible(!imgProfileVisible)
        setProfileAvatar(avatarUrl, name)
        // The click listener is set again on every call, even when the block is hidden.
        findViewById<RelativeLayout>(R.id.toolbar_profile_layout).setOnClickListener(
            ProfileClickListener(
                listener
            )
        )
    }

    /**
     * When the URL is null or empty, the initial comes from the first character of name; an empty
     * name leaves the initial blank.
     */
    fun setProfileAvatar(avatarUrl: String?, name: String?) {
        // With a null name and no URL, the text is not touched, so the previous initial stays.
        val imgProfileVisible = !avatarUrl.isNullOrEmpty()
        if (imgProfileVisible) {
            // Glide loads the image asynchronously and crops it to a circle inside the avatar
            // view.
            Glide.with(context).load(avatarUrl).circleCrop().into(findViewById<AppCompatImageView>(R.id.toolbar_profile_avatar))
        } else if (name != null) {
            findViewById<AppCompatTextView>(R.id.toolbar_profile_no_avatar).text = name.take(1)
        }
        findViewById<AppCompatImageView>(R.id.toolbar_profile_avatar).setVisible(imgProfileVisible)
        findViewById<AppCompatTextView>(R.id.toolbar_profile_no_avatar).setVisible(!imgProfileVisible)
    }

    fun setSubscription(
        enabled: Boolean,
        isLoading: Boolean,
        expired: Boolean,
        frozen: Boolean,
        timeLeft: String,
        highlighted: Boolean,
        notificationCount: Int
    ) {
        // When disabled, only the outer block is hidden and the inner views keep their last state.
        findViewById<RelativeLayout>(R.id.profileSubscribeLayout).setVisible(enabled)
        if (enabled) {
            findViewById<ProgressBar>(R.id.profileSubscribeProgress).setVisible(isLoading)
            // The active block is shown only when the subscription is neither expired nor loading;
            // for example loading=true shows only the progress bar, and expired=true with
            // loading=false shows only the expired label.
            findViewById<RelativeLayout>(R.id.profileSubscribeActiveLayout).setVisible(!(expired || isLoading))
            if (!(expired || isLoading)) {
                findViewById<RelativeLayout>(R.id.profileSubscribeLayout).setBackgroundResource(if (highlighted) R.drawable.bg_subscribe_left else R.drawable.bg_subscribe)
                // A frozen subscription hides the active title and shows the freeze icon beside
                // the remaining time instead.
                findViewById<AppCompatTextView>(R.id.profileSubscribeActiveTitle).setVisible(!frozen)
                findViewById<TextView>(R.id.profileSubscribeActiveDays).text = timeLeft
                findViewById<AppCompatTextView>(R.id.profileSubscribeActiveTitle).setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (highlighted) R.color.colorWhite else R.color.colorCreamInputText
                    )
                )
                if (frozen) {
                    val drawable = R.drawable.ic_freeze
                    findViewById<AppCompatTextView>(R.id.profileSubscribeActiveDays).setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        0,
                        0,
                        0
                    )

                    findViewById<TextView>(R.id.profileSubscribeActiveDays).compoundDrawablePadding =
                        context.resources.getDimensionPixelSize(R.dimen.default_padding_small)
                } else {
                    // The icon and padding are cleared so a view that was frozen earlier loses
                    // them.
                    findViewById<AppCompatTextView>(R.id.profileSubscribeActiveDays).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.profileSubscribeActiveDays).compoundDrawablePadding = 0
                }
            }
            findViewById<AppCompatTextView>(R.id.profileSubscribeExpired).setVisible(expired && !isLoading)
        }
        // Runs whether or not the subscription block is enabled.
        setNotificationMode(notificationCount)
    }

}
