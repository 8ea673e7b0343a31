/*
 * Shows one shop course passed in through the fragment arguments: its title, its price, its period
 * and an HTML description in a WebView, plus a pay button that opens the buy screen for the same
 * model. newInstance writes the model and a guest flag into the arguments, and the two lazy
 * properties read them back. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated fills every view from it. The progress view stays up until the WebView reports
 * that the page has finished, and then the content is shown.
 */
package ru.sydezo.app.presentationlayer.ui.shop

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.model.shop.ShopModel
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentShopCourseInfoBinding
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.fromHtml
import com.github.terrakok.cicerone.Router

@AndroidEntryPoint
class ShopCourseInformationFragment : Hilt_ShopCourseInformationFragment() {

    @Inject
    lateinit var datesUtil: DatesUtil

    @Inject
    lateinit var router: Router

    /**
     * Resolved on first use. On API 33+ it uses the typed getParcelable, and on older versions the
     * untyped call with a safe cast. A missing or wrongly typed value gives null, and then
     * onViewCreated leaves the title, price, period, description and pay click as the layout
     * defines them.
     */
    private val data: ShopModel? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_SHOP_COURSE_MODEL, ShopModel::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_SHOP_COURSE_MODEL) as? ShopModel
            }
        }
    }
    /**
     * requireArguments throws if the fragment has no arguments at all, while a missing key gives
     * false.
     */
    private val isGuest: Boolean by lazy { requireArguments().getBoolean(ARG_IS_GUEST, false) }
    /**
     * Cleared in onDestroyView so that the fragment does not hold on to a destroyed view
     * hierarchy.
     */
    private var binding: FragmentShopCourseInfoBinding? = null

    /**
     * Life cycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back and the toolbar back button both call router.exit, so both leave the screen
        // the same way.
        setOnBackPressedCallback { router.exit() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShopCourseInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Edge to edge insets
            attachNavigationBarInsets(root)

            topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.shop_title)
                leftSlot = LeftIrnbyToolbarSlot.BackButton { router.exit() }
            }

            // Web
            shopCourseInfoWebView.settings.javaScriptEnabled = true
            shopCourseInfoWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The isGone check swaps progress for content only while the content is still
                    // hidden, so later onPageFinished calls change nothing.
                    if (shopCourseInfoScrollViewLayout.isGone) {
                        shopCourseInfoProgress.visible(false)
                        shopCourseInfoScrollViewLayout.visible(true)
                    }
                }
            }

            // Guests see the shop_course_info_pay label and other users see shop_info_buy_button.
            // The click action is the same for both.
            shopCourseInfoPay.text = getString(
                if (isGuest) {
                    R.string.shop_course_info_pay
                } else {
                    R.string.shop_info_buy_button
                }
            )

            data?.let {
                shopCourseInfoTitle.text = it.title
                // Replaces every occurrence of the price_rub text in the price with price_symbol,
                // so the rest of the price string stays as the model gives it.
                shopCourseInfoPrice.text = it.price.replace(
                    getString(R.string.price_rub),
                    getString(R.string.price_symbol)
                )
                shopCourseInfoPricePeriod.text = it.period

                // Buy
                shopCourseInfoPay.setOnClickListener {
                    router.navigateTo(
                        Screens.ShopBuyScreen(
                            data!!
                        )
                    )
                }

                shopCourseInfoWebView.fromHtml(it.description)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one hides the bottom
        // bar again.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Helper
     */

    companion object {

        /**
         * For create instance of fragment
         */
        private const val ARG_SHOP_COURSE_MODEL = "arg_shop_course_model"
        private const val ARG_IS_GUEST = "arg_is_guest"

        /**
         * Stores the model and the flag under the keys that data and isGuest read. isGuestUser is
         * false unless given.
         */
        fun newInstance(
            model: ShopModel,
            isGuestUser: Boolean = false
        ) = ShopCourseInformationFragment().apply {
            arguments = bundleOf(
                ARG_SHOP_COURSE_MODEL to model,
                ARG_IS_GUEST to isGuestUser,
            )
        }
    }
}
