/*
 * Shows a payment confirmation built from the arguments that newInstance stores: user name, course
 * name, email, period and shop mode. In onViewCreated the body text is formatted from string
 * resources, and the name, the course phrase and the email are set in a bold custom font with
 * spans. The back press and both buttons call finish. If the shop mode is anything but STANDARD,
 * including absent, finish makes authorization the new root screen; otherwise it emits MainMenu on
 * the event bus and goes back to the navigator screen. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.sydezo.app.presentationlayer.ui.payments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.FontRes
import androidx.core.os.bundleOf
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.github.terrakok.cicerone.Router

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.NavigationEvent
import ru.sydezo.app.core.common.bus.NavigationEventBus
import ru.sydezo.app.core.model.ShopMode
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.databinding.FragmentPaymentsSuccessBinding
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.widget.CustomTypefaceSpan

@AndroidEntryPoint
class PaymentsSuccessFragment : Hilt_PaymentsSuccessFragment() {

    private var binding: FragmentPaymentsSuccessBinding? = null
    /**
     * A missing argument becomes an empty string rather than null.
     */
    private val userName: String by lazy { requireArguments().getString(ARG_NAME) ?: "" }
    private val courseName: String by lazy { requireArguments().getString(ARG_COURSE_NAME) ?: "" }
    private val userEmail: String by lazy { requireArguments().getString(ARG_EMAIL) ?: "" }
    /**
     * If the argument is missing, the period defaults to 1.
     */
    private val coursePeriod: Int by lazy { requireArguments().getInt(ARG_PERIOD, 1) }
    /**
     * This is null if no mode was stored, and finish then treats it like any mode other than
     * STANDARD.
     */
    private val shopMode: ShopMode? by lazy { requireArguments().getParcelable(ARG_SHOP_MODE) }

    @Inject
    lateinit var datesUtil: DatesUtil

    @Inject
    lateinit var navigationEventBus: NavigationEventBus

    @Inject
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Routes the system back press through finish, so it leads to the same screen as the close
        // and confirm buttons.
        setOnBackPressedCallback { finish() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentsSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            attachNavigationBarInsets(binding.root)

            // A DEMO purchase always shows one day; for example, a 30-day period in DEMO mode
            // still calls getDaysGenitive(1).
            val period: String = if (shopMode == ShopMode.DEMO) {
                datesUtil.getDaysGenitive(1)
            } else {
                datesUtil.getDaysGenitive(coursePeriod)
            }

            // The course name is wrapped in its own resource, so the bold span below covers the
            // whole phrase and not just the name.
            val strCourse: String = getString(R.string.payments_body_demo_course, courseName)
            val body = getString(
                R.string.payments_body,
                userName,
                period,
                strCourse,
                userEmail
            )
            val spannableString = SpannableStringBuilder(body)
            val font = createFonts(R.font.favorit_pro_bold)

            // The span starts at the first place the name appears in the body: if "Anna" starts at
            // index 8, characters 8 to 12 become bold.
            spannableString.setSpan(
                CustomTypefaceSpan("", font), body.indexOf(userName),
                body.indexOf(userName) + userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                CustomTypefaceSpan("", font), body.indexOf(strCourse),
                body.indexOf(strCourse) + strCourse.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                CustomTypefaceSpan("", font), body.indexOf(userEmail),
                body.indexOf(userEmail) + userEmail.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.paymentsSuccessBody.text = spannableString
            binding.paymentsSuccessClose.setOnClickListener { finish() }
            binding.paymentsSuccessButton.setOnClickListener { finish() }
        }
    }

    private fun finish() {
        // A null shopMode also takes this branch, since null is not equal to STANDARD.
        if (shopMode != ShopMode.STANDARD) {
            router.newRootScreen(Screens.AuthorizationScreen())
        } else {
            // emit is called inside a coroutine on the fragment's lifecycle scope, and the router
            // call below runs without waiting for it to finish.
            lifecycleScope.launch {
                navigationEventBus.emit(NavigationEvent.MainMenu)
            }
            router.backTo(Screens.navigatorScreen())
        }
    }

    private fun createFonts(@FontRes fontRes: Int): Typeface {
        // getFont returns a nullable Typeface, so a font that can't be loaded throws here;
        // requireActivity needs the fragment to be attached.
        val fontProProBold = ResourcesCompat.getFont(requireActivity(), fontRes)!!
        return fontProProBold
    }

    override fun onResume() {
        // Hides the bottom navigation on every resume, so it stays hidden when the user comes back
        // to this screen.
        hideBottomNavigationBar()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed, so the fragment does not keep the old
        // views alive.
        binding = null
    }

    companion object {
        private const val ARG_NAME = "arg_username"
        private const val ARG_COURSE_NAME = "arg_course_name"
        private const val ARG_EMAIL = "arg_email"
        private const val ARG_PERIOD = "arg_period"
        private const val ARG_SHOP_MODE = "arg_shop_mode"

        /**
         * The keys must match the lazy readers above; shopMode goes into the bundle as a
         * Parcelable and is read back with getParcelable.
         */
        fun newInstance(
            userName: String,
            courseName: String,
            email: String,
            period: Int,
            shopMode: ShopMode
        ): PaymentsSuccessFragment {
            val fragment = PaymentsSuccessFragment()
            fragment.arguments = bundleOf(
                ARG_NAME to userName,
                ARG_COURSE_NAME to courseName,
                ARG_EMAIL to email,
                ARG_PERIOD to period,
                ARG_SHOP_MODE to shopMode
            )
            return fragment
        }
    }
}
