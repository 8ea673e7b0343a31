/*
 * Shows the checkout form for one shop item, collects the buyer's name, email, phone, goal and two
 * consent ticks, and hands them to ShopBuyViewModel. The item arrives through the arguments
 * bundle, and onViewCreated first seeds the view model with it, then builds the UI, then starts
 * observing. The view model answers on two channels: its state drives field error colours and the
 * button spinner, and googlePayProcess triggers pay, which starts billing and routes the billing
 * result back to the view model. The binding exists only between onCreateView and onDestroyView,
 * so every view access goes through binding?.
 */
package ru.sydezo.app.presentationlayer.ui.shop

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.billing.BillingDelegate
import ru.sydezo.app.core.model.ShopMode
import ru.sydezo.app.core.model.shop.ShopModel
import ru.sydezo.app.core.network.dto.response.payment.PaymentOrderDto
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.hideKeyboard
import ru.sydezo.app.core.ui.util.extension.openLink
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentShopBuyBinding
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.shop.adapter.ShopBuyGoalPickerAdapter
import ru.sydezo.app.presentationlayer.ui.widget.CustomTypefaceSpan
import ru.sydezo.app.presentationlayer.util.InsetsManager
import ru.sydezo.app.presentationlayer.util.components.masked.MaskedTextChangedListener
import ru.sydezo.app.presentationlayer.util.components.masked.helper.AffinityCalculationStrategy
import ru.sydezo.app.presentationlayer.util.extension.getColorCompat
import ru.sydezo.app.presentationlayer.util.extension.showSnack
import ru.sydezo.app.presentationlayer.viewmodel.shop.ShopBuyViewModel
import ru.sydezo.app.presentationlayer.viewmodel.shop.ShopBuyViewModelState
import javax.inject.Inject

/** Страница покупки курса. */
@AndroidEntryPoint
class ShopBuyFragment : Hilt_ShopBuyFragment() {

    companion object {

        private const val ARG_MODEL = "arg_model"

        private const val PERSONAL_DATA_LINK = "https://shop.example/policy"
        private const val OFFER_DATA_LINK = "https://shop.example/offer"

        private const val PHONE_MASK = "+[099][099][009][009][009]"
        private const val PHONE_MASK_PLACEHOLDER = "+7 (123) 123-45-67"

        /**
         * The model is stored in the arguments bundle rather than a field, so it survives the
         * fragment being recreated by the system and is read back in onViewCreated.
         */
        fun newInstance(shopModel: ShopModel) = ShopBuyFragment().apply {
            arguments = bundleOf(ARG_MODEL to shopModel)
        }

    }

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var billingDelegate: BillingDelegate

    @Inject
    lateinit var datesUtil: DatesUtil

    /**
     * Nullable because views outlive nothing: it is set in onCreateView and cleared in
     * onDestroyView, and callbacks arriving after that become no-ops through binding?.
     */
    private var binding: FragmentShopBuyBinding? = null
    private val viewModel: ShopBuyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so system back leaves this screen through the router, not the
        // default fragment pop.
        setOnBackPressedCallback { router.exit() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentShopBuyBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val arguments = requireArguments()
            // API 33 added a typed getParcelable; older versions use the untyped call with a safe
            // cast, so a wrong type yields null instead of a crash.
            val shopModel = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(ARG_MODEL, ShopModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(ARG_MODEL) as? ShopModel
            }
            if (shopModel != null) {
                // The first target is the default goal; an empty targets list makes first() throw
                // NoSuchElementException.
                viewModel.setup(shopModel, shopModel.targets.first(), shopModel.id)
                initUi(shopModel)
            }
            // Observers are attached even when the model is missing, so state updates still reach
            // checkForm.
            initObservers()
            attachNavigationBarInsets(shopBuyContainer)
            InsetsManager.applyStatusBarInsets(shopBuyContainer)
        }
    }

    private fun initUi(shopModel: ShopModel) {
        binding?.apply {
            // Demo items show a one-day demo period; other modes format the item's own duration.
            val days = if (shopModel.shopMode == ShopMode.DEMO) {
                datesUtil.getDemoDays(1)
            } else {
                datesUtil.getDays(shopModel.duration)
            }
            val titlePart = getString(
                R.string.shop_info_buy_description_part_two,
                days,
                shopModel.title
            )
            val text = getString(R.string.shop_info_buy_description_part_one, titlePart)
            // Only the title sentence is set in the bold font; its range is found with indexOf,
            // which takes the first match, so titlePart must appear in text or setSpan gets a
            // negative start.
            val spannableString = SpannableStringBuilder(text).apply {
                // The non-null assertion throws if the bold font resource cannot be loaded.
                val typeface = ResourcesCompat.getFont(requireActivity(), R.font.favorit_pro_bold)!!
                setSpan(
                    CustomTypefaceSpan("", typeface),
                    text.indexOf(titlePart),
                    text.indexOf(titlePart) + titlePart.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            shopBuyDescription.text = spannableString

            shopBuyCourseAimValue.text = viewModel.target.name
            shopBuySummaryValue.text = shopModel.price

            // The view model is passed as the mask's listener, so phone input reaches it through
            // this listener; the button handler below reads name and email text but not the phone
            // field.
            MaskedTextChangedListener.installOn(
                shopBuyPhoneValue,
                PHONE_MASK,
                emptyList(),
                AffinityCalculationStrategy.WHOLE_STRING,
                viewModel
            )
            shopBuyPhoneValue.hint = PHONE_MASK_PLACEHOLDER

            val personalDataPart = getString(R.string.shop_info_buy_personal_data_replace)
            val textPersonalData = getString(R.string.shop_info_buy_personal_data, personalDataPart)
            val spannablePersonalData = SpannableString(textPersonalData)
            // createTextLink marks only personalDataPart as a link, so the rest of the sentence
            // stays plain text.
            createTextLink(
                spannablePersonalData,
                textPersonalData,
                personalDataPart,
                PERSONAL_DATA_LINK
            )
            shopBuyPersonalDataText.text = spannablePersonalData
            // Tapping the sentence outside the link toggles the checkbox next to it.
            shopBuyPersonalDataText.setOnClickListener {
                shopBuyPersonalData.isChecked = !shopBuyPersonalData.isChecked
            }
            // Without LinkMovementMethod the ClickableSpan would render but never receive clicks.
            shopBuyPersonalDataText.movementMethod = LinkMovementMethod.getInstance()

            val offerDataPart = getString(R.string.shop_info_buy_offer_rules_replace)
            val textOfferData = getString(R.string.shop_info_buy_personal_data, offerDataPart)
            val spannableOfferData = SpannableString(textOfferData)
            createTextLink(spannableOfferData, textOfferData, offerDataPart, OFFER_DATA_LINK)
            shopBuyOfferRulesText.text = spannableOfferData
            shopBuyOfferRulesText.setOnClickListener {
                shopBuyOfferRules.isChecked = !shopBuyOfferRules.isChecked
            }
            shopBuyOfferRulesText.movementMethod = LinkMovementMethod.getInstance()

            // Opens the goal dialog; the chosen goal is written back to viewModel.target and the
            // label.
            shopBuyCourseAimLayout.setOnClickListener {
                showGoalPicker(shopModel.targets)
            }

            // The view model does validation and ordering; this handler only snapshots current
            // field values and both consent flags.
            shopBuyButton.setOnClickListener {
                viewModel.onButtonClicked(
                    shopBuyNameValue.text.toString(),
                    shopBuyEmailValue.text.toString(),
                    shopModel.title,
                    shopBuyPersonalData.isChecked,
                    shopBuyOfferRules.isChecked
                )
            }

            shopBuyReturnBack.setOnClickListener {
                // Standard mode returns to the previous screen; any other mode goes back to the
                // authorization screen.
                if (shopModel.shopMode == ShopMode.STANDARD) {
                    router.exit()
                } else {
                    router.backTo(Screens.AuthorizationScreen())
                }
            }
        }
    }

    /**
     * A field shows the error colour only when validation has run and that field failed. Example:
     * isValidated false leaves all three grey even if values are wrong; after validation with
     * isEmailCorrect false, only email turns red.
     */
    private fun checkForm(state: ShopBuyViewModelState) {
        binding?.apply {
            changeError(shopBuyName, shopBuyNameDivider, state.isNameCorrect || !state.isValidated)
            changeError(
                shopBuyEmail,
                shopBuyEmailDivider,
                state.isEmailCorrect || !state.isValidated
            )
            changeError(
                shopBuyPhone,
                shopBuyPhoneDivider,
                state.isPhoneCorrect || !state.isValidated
            )

            // Button and spinner swap visibility so the button cannot be pressed again while a
            // request is loading.
            shopBuyButton.visible(state.isLoading.not())
            shopBuyButtonProgress.visible(state.isLoading)
        }
    }

    /**
     * The dialog keeps its own selection in the adapter; the view model changes only when Apply is
     * pressed.
     */
    private fun showGoalPicker(targets: List<ShopModel.Target>) {
        // Hides the keyboard first, so it does not stay over the dialog.
        hideKeyboard()
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_shop_buy_goal_picker, null)

        val builder = AlertDialog.Builder(requireActivity()).apply {
            setCancelable(true)
            setView(contentView)
        }

        val adapter = ShopBuyGoalPickerAdapter(requireActivity(), targets).apply {
            // Preselects the current goal so reopening the dialog shows the earlier choice.
            selectedItem = viewModel.target
        }
        contentView.findViewById<RecyclerView>(R.id.goalPickerList)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            this.adapter = adapter
        }

        val alerter: AlertDialog = builder.show()
        contentView.findViewById<View>(R.id.goalPickerTitleClose)!!
            .setOnClickListener { alerter.dismiss() }
        contentView.findViewById<View>(R.id.goalPickerBottomCancel)!!
            .setOnClickListener { alerter.dismiss() }
        contentView.findViewById<View>(R.id.goalPickerBottomApply)!!.setOnClickListener {
            // If the adapter has no selection, the previous target is kept.
            viewModel.target = adapter.selectedItem ?: viewModel.target
            binding?.shopBuyCourseAimValue?.text = viewModel.target.name
            alerter.dismiss()
        }
        alerter.show()
    }

    /**
     * Called on each googlePayProcess emission; it runs in lifecycleScope, so the coroutine is
     * cancelled once the fragment's lifecycle is destroyed.
     */
    private fun pay(paymentOrderDto: PaymentOrderDto) {
        lifecycleScope.launch {
            // Listeners are set before the purchase starts so the result is delivered to this
            // fragment's view model; each call replaces the listeners set by an earlier one.
            billingDelegate.successListener = {
                viewModel.checkPayment(it)
            }
            // On failure the view model is told first, then the error message is shown as a
            // snackbar.
            billingDelegate.errorListener = {
                viewModel.onPaymentError()
                requireActivity().showSnack(it, SnackBarType.Error)
            }
            hideKeyboard()
            billingDelegate.tryStartPurchaseProcess(
                requireActivity(),
                paymentOrderDto.productId,
                paymentOrderDto.orderId
            )
        }
    }

    /**
     * The same colour goes to the label and its divider line, so both switch together between grey
     * and the error colour.
     */
    private fun changeError(name: AppCompatTextView, view: View, normalColor: Boolean) {
        name.setTextColor(
            requireActivity().color(
                if (normalColor)
                    R.color.colorGreyDark
                else
                    R.color.colorError
            )
        )
        view.setBackgroundColor(
            requireActivity().color(
                if (normalColor)
                    R.color.colorGreyDark
                else
                    R.color.colorError
            )
        )
    }

    /**
     * Turns the first occurrence of linkPart inside text into a tappable, underlined span that
     * opens link; linkPart must occur in text, or indexOf returns -1 and setSpan gets a negative
     * start.
     */
    private fun createTextLink(
        spannableString: SpannableString,
        text: String,
        linkPart: String,
        link: String
    ) {
        val personalDataClickable = object : ClickableSpan() {
            // Overrides the default link styling with the app's link colour and forces an
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getColorCompat(R.color.colorLink)
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                // If the link cannot be opened, the error passed to the callback is shown as a
                // snackbar.
                requireContext().openLink(link) {
                    requireActivity().showSnack(it, SnackBarType.Error)
                }
            }
        }
        spannableString.setSpan(
            personalDataClickable,
            text.indexOf(linkPart),
            text.indexOf(linkPart) + linkPart.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    private fun initObservers() {
        with(viewModel) {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume
            // for a new view.
            state.observe(viewLifecycleOwner, ::checkForm)
            googlePayProcess.observe(viewLifecycleOwner, ::pay)
        }
    }

    override fun onResume() {
        // Runs on every resume, so the bottom bar stays hidden after returning from another screen
        // or app.
        hideBottomNavigationBar()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment itself may stay alive in the back stack.
        binding = null
    }

}
