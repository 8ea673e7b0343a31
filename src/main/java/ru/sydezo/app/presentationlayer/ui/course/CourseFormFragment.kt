/*
 * Drives a course sign-up form screen: it forwards user input to CourseFormViewModel and applies
 * the view model's state and one-off events to the view binding. Button clicks, pickers and the
 * back press are routed to view model methods. Answers come back as uiState, which only toggles
 * loading, or as CourseFormEvent values that handleEvent dispatches to small view-updating
 * helpers. Choice widgets built here are handed back to the view model through addWidget. Every
 * helper reads the nullable binding, so events that arrive after onDestroyView leave the screen
 * untouched.
 */
package ru.sydezo.app.presentationlayer.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.model.EatingType
import ru.sydezo.app.core.model.course.CourseFormControlModel
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.getScreenWidth
import ru.sydezo.app.core.ui.util.extension.hideKeyboard
import ru.sydezo.app.core.ui.util.extension.scrollDown
import ru.sydezo.app.core.ui.util.extension.scrollUp
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentCourseFormBinding
import ru.sydezo.app.mapper.toStringRes
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.course.adapter.EatingTypePickerAdapter
import ru.sydezo.app.presentationlayer.ui.profile.adapter.CountryPickerAdapter
import ru.sydezo.app.presentationlayer.ui.profile.picker.BirthdayDialogPicker
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.ui.widget.course.CourseFormControlsWidget
import ru.sydezo.app.presentationlayer.util.extension.showNumberPicker
import ru.sydezo.app.presentationlayer.util.extension.showSnack
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

@AndroidEntryPoint
class CourseFormFragment : Hilt_CourseFormFragment() {

    /**
     * Argument keys are public so the view model can read the same bundle that newInstance builds.
     */
    companion object {
        const val ARG_COURSE_ID = "arg_course_id"
        const val ARG_COURSE_NAME = "arg_course_name"

        /**
         * Factory for the fragment: it stores the course id and name in the arguments, which
         * onViewCreated later passes unchanged to viewModel.setup.
         */
        fun newInstance(courseId: Long, courseName: String) = CourseFormFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_COURSE_ID, courseId)
                putString(ARG_COURSE_NAME, courseName)
            }
        }
    }

    @Inject
    lateinit var imagesUtils: ImagesUtils

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment holds no
     * views while it has none.
     */
    private var binding: FragmentCourseFormBinding? = null

    private val viewModel: CourseFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system back press and the toolbar back button both go to viewModel.onBackPressed, so
        // the view model alone decides what back does.
        setOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            viewModel.setup(arguments)
            binding.topAppBar.configure {
                title = getString(R.string.course_form_title)
                leftSlot =
                    LeftIrnbyToolbarSlot.BackButton(
                        onClick = { viewModel.onBackPressed() }
                    )
            }
            setupWeight()
            setupPickerHeight()
            setupPickerBirthday()
            binding.courseFormPlaceCountryForm.setOnClickListener { showCountryPicker() }
            binding.courseFormEatingTypeForm.setOnClickListener { viewModel.showEatingTypePicker() }
            // The keyboard is hidden first so the validation error scrolls and snackbars that may
            // follow are not covered by it.
            binding.courseFromActivateButton.setOnClickListener {
                hideKeyboard()
                viewModel.onRightButtonClick(true)
            }
        }
        // Collection starts after all click wiring; it runs even if binding were null, since each
        // handler checks binding itself.
        setupObserver()
    }

    private fun setupObserver() {
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
        viewModel.events.collectWithLifecycle(this, ::handleEvent)
    }

    /**
     * Only the loading flag is rendered from state: the progress indicator and the form body are
     * shown in turn, never both.
     */
    private fun handleUiState(uiState: CourseFormUiState) {
        binding?.let { binding ->
            uiState.isLoading.let {
                binding.courseFormProgress.visible(it)
                binding.courseFormNestedBody.visible(!it)
            }
        }
    }

    /**
     * Each event type maps to exactly one helper; the when is exhaustive over the events listed,
     * and snackbars are the only case handled inline.
     */
    private fun handleEvent(uiEvent: CourseFormEvent) {
        when (uiEvent) {
            is CourseFormEvent.ChangeBirthdayError -> changeBirthdayError(
                uiEvent.isVisible,
                uiEvent.message
            )
            is CourseFormEvent.ChangeCompetition -> changeCompetition(
                uiEvent.isVisible,
                uiEvent.needScroll
            )
            is CourseFormEvent.ChangeCountryError -> changeCountryError(
                uiEvent.isVisible,
                uiEvent.message
            )
            is CourseFormEvent.ChangeHeightError -> changeHeightError(
                uiEvent.isVisible,
                uiEvent.message
            )
            is CourseFormEvent.ChangePlaceActiveButton -> changePlaceActiveButton(
                uiEvent.isLeftActive
            )
            is CourseFormEvent.ChangeWeightError -> changeWeightError(
                uiEvent.isVisible,
                uiEvent.message
            )
            is CourseFormEvent.HideBirthday -> hideBirthday()
            is CourseFormEvent.HideCountry -> hideCountry()
            is CourseFormEvent.HideHeight -> hideHeight()
            is CourseFormEvent.SetBirthday -> setBirthday(uiEvent.birthday)
            is CourseFormEvent.SetNewHeight -> setNewHeight(uiEvent.newHeight)
            is CourseFormEvent.SetupAimControls -> setupAimControls(uiEvent.aim)
            is CourseFormEvent.SetupComplexityControls -> setupComplexityControls(
                uiEvent.isVisible,
                uiEvent.complexity
            )
            is CourseFormEvent.SetupCountry -> setupCountry(uiEvent.flag, uiEvent.name)
            is CourseFormEvent.SetupEatingType -> setupEatingType(uiEvent.isVisible, uiEvent.eatingType)
            is CourseFormEvent.SetupMarketingControls -> setupMarketingControls(uiEvent.marketing)
            is CourseFormEvent.SetupNutritionControls -> setupNutritionControls(uiEvent.nutrition)
            is CourseFormEvent.SetupPlace -> setupPlace(
                uiEvent.title,
                uiEvent.leftValue,
                uiEvent.rightValue
            )
            is CourseFormEvent.SetupUniversalPlace -> setupUniversalPlace(uiEvent.title, uiEvent.content)
            is CourseFormEvent.ShowAgeLimit -> showAgeLimit()
            is CourseFormEvent.ShowEatingTypePicker -> showEatingTypePicker(uiEvent.eatingTypes)
            is CourseFormEvent.ShowSnackbar -> {
                requireActivity().showSnack(uiEvent.message, uiEvent.type, uiEvent.showAction)
            }
        }
    }

    /**
     * Fills the place section with one or two choices; the left button always reports true to
     * onPlaceClick and the right one false, which matches the isLeftActive flag later used by
     * changePlaceActiveButton.
     */
    private fun setupPlace(title: String, leftValue: String, rightValue: String?) {
        binding?.let { binding ->
            binding.courseFormPlaceTitle.text = title
            // Left button
            binding.courseFormPlaceControlLeft.text = leftValue
            binding.courseFormPlaceControlLeft.setOnClickListener { viewModel.onPlaceClick(true) }
            binding.courseFormPlaceControls.visible(true)
            binding.courseFormPlaceLayout.visible(true)
            // Right button
            if (rightValue == null) {
                binding.courseFormPlaceControlRight.visible(false)
            } else {
                binding.courseFormPlaceControlRight.text = rightValue
                binding.courseFormPlaceControlRight.setOnClickListener { viewModel.onPlaceClick(false) }
            }
        }
    }

    /**
     * Shows a title with free text instead of the two-button choice; a null content still makes
     * the content view visible, with no text.
     */
    private fun setupUniversalPlace(title: String, content: String?) {
        binding?.let { binding ->
            binding.courseFormPlaceTitle.text = title
            binding.courseFormPlaceTitleContent.text = content
            binding.courseFormPlaceTitleContent.visible(true)
            binding.courseFormPlaceLayout.visible(true)
        }
    }

    /**
     * The container is cleared before rebuilding, so repeated events leave at most one widget;
     * with no options it stays empty and nothing is registered with the view model.
     */
    private fun setupNutritionControls(nutrition: CourseFormControlModel) {
        binding?.courseFormNutritionControls?.let { container ->
            container.removeAllViews()
            if (nutrition.options.isNotEmpty()) {
                val widget = CourseFormControlsWidget(requireActivity())
                // The same key string is used for setupData and addWidget, so the view model can
                // match the widget's callbacks to the widget it stored.
                widget.setupData(nutrition, viewModel, "widget_type_nutrition_type")
                container.addView(widget)
                viewModel.addWidget("widget_type_nutrition_type", widget)
            }
        }
    }

    private fun setBirthday(birthday: String?) {
        binding?.courseFormBodyBirthdayInput?.setText(birthday)
    }

    private fun setupCountry(flag: String, name: String) {
        binding?.let {
            it.courseFormPlaceCountryFlag.loadImage(flag)
            it.courseFormPlaceCountryName.text = name
        }
    }

    /**
     * The two place buttons always get opposite styles. For example, isLeftActive = true gives the
     * left one the active background and action text colour, and the right one the inactive
     * background and dark grey text.
     */
    private fun changePlaceActiveButton(isLeftActive: Boolean) {
        val leftButtonBackgroundResource = if (isLeftActive) {
            R.drawable.btn_course_place_active
        } else {
            R.drawable.btn_course_place_inactive
        }
        val leftButtonTextColor =
            if (isLeftActive) requireActivity().color(R.color.colorTextAction) else requireActivity().color(R.color.colorGreyDark)
        val rightButtonBackgroundResource = if (isLeftActive) {
            R.drawable.btn_course_place_inactive
        } else {
            R.drawable.btn_course_place_active
        }
        val rightButtonTextColor =
            if (isLeftActive) requireActivity().color(R.color.colorGreyDark) else requireActivity().color(R.color.colorTextAction)
        binding?.let { binding ->
            binding.courseFormPlaceControlLeft.setBackgroundResource(leftButtonBackgroundResource)
            binding.courseFormPlaceControlLeft.setTextColor(leftButtonTextColor)
            binding.courseFormPlaceControlRight.setBackgroundResource(rightButtonBackgroundResource)
            binding.courseFormPlaceControlRight.setTextColor(rightButtonTextColor)
        }
    }

    /**
     * Writes the height text sent back by the view model, usually after the number picker reports
     * a value.
     */
    private fun setNewHeight(newHeight: String?) {
        binding?.courseFormHeightInput?.setText(newHeight)
    }

    /**
     * Same rebuild rule as the nutrition controls, written with an early return from the whole
     * function when there are no options.
     */
    private fun setupMarketingControls(marketing: CourseFormControlModel) {
        binding?.courseFormMarketingControls?.let { container ->
            container.removeAllViews()
            if (marketing.options.isEmpty()) return
            val widget = CourseFormControlsWidget(requireActivity())
            widget.setupData(marketing, viewModel, "widget_type_marketing")
            container.addView(widget)
            viewModel.addWidget("widget_type_marketing", widget)
        }
    }

    private fun setupAimControls(aims: CourseFormControlModel) {
        binding?.courseFormAimTypeControls?.let { container ->
            container.removeAllViews()
            if (aims.options.isNotEmpty()) {
                val widget = CourseFormControlsWidget(requireActivity())
                widget.setupData(aims, viewModel, "widget_type_aim")
                container.addView(widget)
                viewModel.addWidget("widget_type_aim", widget)
            }
        }
    }

    /**
     * When needShow is false the container is only hidden: widgets added earlier stay in it and
     * stay registered.
     */
    private fun setupComplexityControls(
        needShow: Boolean,
        complexity: CourseFormControlModel
    ) {
        binding?.let { binding ->
            binding.courseFormComplexityTypeControls.visibility = if (needShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (needShow) {
                binding.courseFormComplexityTypeControls.removeAllViews()
                if (complexity.options.isNotEmpty()) {
                    val widget = CourseFormControlsWidget(requireActivity())
                    widget.setupData(complexity, viewModel, "widget_type_complexity")
                    binding.courseFormComplexityTypeControls.addView(widget)
                    viewModel.addWidget("widget_type_complexity", widget)
                }
            }
        }
    }

    /**
     * The eating type label is set even when the layout is hidden, so it is already correct if a
     * later event shows it.
     */
    private fun setupEatingType(needShow: Boolean, eatingType: EatingType) {
        binding?.let { binding ->
            binding.courseFormEatingTypeLayout.visibility = if (needShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.courseFormEatingTypeFormValue.setText(eatingType.toStringRes())
        }
    }

    /**
     * Only scrolls; the view is scrolled down only when both flags are true, and no visibility is
     * changed here.
     */
    private fun changeCompetition(isVisible: Boolean, needChangeVisible: Boolean) {
        if (binding == null) return
        if (isVisible && needChangeVisible) {
            binding?.courseFormNestedBody?.scrollDown()
        }
    }

    /**
     * The weight error always scrolls up when shown. Its text and colour are set before
     * visibility, and the input background switches between the error and normal drawables.
     */
    private fun changeWeightError(isVisible: Boolean, errorInt: Int) {
        binding?.let { binding ->
            if (isVisible) {
                binding.courseFormNestedBody.scrollUp()
            }
            binding.courseFormWeightError.text = getString(errorInt)
            binding.courseFormWeightError.setTextColor(
                requireActivity().color(R.color.colorError)
            )
            binding.courseFormWeightInput.setBackgroundResource(if (isVisible) R.drawable.bg_input_error else R.drawable.bg_input)
            binding.courseFormWeightError.visible(isVisible)
        }
    }

    /**
     * Scrolls up only while the weight error is GONE. When both errors are shown together, the
     * weight handler has already scrolled and this one does not scroll again.
     */
    private fun changeHeightError(isVisible: Boolean, errorInt: Int) {
        binding?.let { binding ->
            if (isVisible && binding.courseFormWeightError.visibility == View.GONE) {
                binding.courseFormNestedBody.scrollUp()
            }
            binding.courseFormHeightError.text = getString(errorInt)
            binding.courseFormHeightError.setTextColor(
                requireActivity().color(R.color.colorError)
            )
            binding.courseFormHeightInput.setBackgroundResource(if (isVisible) R.drawable.bg_input_error else R.drawable.bg_input)
            binding.courseFormHeightError.visible(isVisible)
        }
    }

    private fun changeBirthdayError(isVisible: Boolean, errorInt: Int) {
        binding?.let { binding ->
            if (isVisible && binding.courseFormBodyBirthdayError.visibility == View.GONE) {
                binding.courseFormNestedBody.scrollUp()
            }
            binding.courseFormBodyBirthdayError.visible(isVisible)
            binding.courseFormBodyBirthdayError.text = getString(errorInt)
            binding.courseFormBodyBirthdayInput.setBackgroundResource(if (isVisible) R.drawable.bg_input_error else R.drawable.bg_input)
        }
    }

    private fun changeCountryError(isVisible: Boolean, errorInt: Int) {
        binding?.let { binding ->
            if (isVisible && binding.courseFormPlaceCountryError.visibility == View.GONE) {
                binding.courseFormNestedBody.scrollUp()
            }
            binding.courseFormPlaceCountryError.visible(isVisible)
            binding.courseFormPlaceCountryError.text = getString(errorInt)
            binding.courseFormPlaceCountryForm.setBackgroundResource(if (isVisible) R.drawable.bg_input_error else R.drawable.bg_input)
        }
    }

    /**
     * Modal age notice that can't be cancelled by back or an outside tap; both of its buttons only
     * dismiss it.
     */
    private fun showAgeLimit() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_age_limit, null
        )
        val builder = AlertDialog.Builder(requireActivity()).apply {
            setCancelable(false)
            setView(view)
        }
        val dialog = builder.show()
        view.findViewById<View>(R.id.ageLimitAgree)!!.setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.ageLimitClose)!!.setOnClickListener { dialog.dismiss() }
        val screenWidth = activity?.getScreenWidth() ?: 0
        // 85% of the screen width
        val dialogWindowWidth = screenWidth - screenWidth * 15 / 100
        val layoutParams = WindowManager.LayoutParams().apply {
            // Starts from the dialog's current window attributes so only width and height change.
            copyFrom(dialog.window?.attributes)
            width = dialogWindowWidth
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.show()
        // The attributes are set after show, once the dialog window exists and is laid out.
        dialog.window?.attributes = layoutParams
    }

    private fun hideCountry() {
        binding?.courseFormPlaceCountry?.visible(false)
    }

    private fun hideBirthday() {
        binding?.courseFormBodyBirthday?.visible(false)
    }

    private fun hideHeight() {
        binding?.courseFormHeightLayout?.visible(false)
    }

    private fun setupWeight() {
        // The weight input gets the view model as its handler, with an empty key string.
        binding?.courseFormWeightInput?.setup(viewModel, "")
    }

    private fun setupPickerHeight() {
        binding?.courseFormHeightInput?.setOnClickListener {
            // The picker opens on the stored height, or on 170 if none is stored, within the range
            // 130..250. The view model receives the picked value because it is passed as the
            // listener.
            val height = viewModel.selectedUserHeight ?: 170
            showNumberPicker(
                R.string.profile_height_picker,
                viewModel,
                true,
                130,
                250,
                getString(R.string.profile_height_picker_preffix),
                height
            )
        }
    }

    /**
     * Each tap builds a new picker dialog. It is seeded with the view model's stored birthday
     * calendar and reports the chosen date back to the view model.
     */
    private fun setupPickerBirthday() {
        binding?.courseFormBodyBirthdayInput?.setOnClickListener {
            val birthdayDialogPicker = BirthdayDialogPicker()
            birthdayDialogPicker.listener = viewModel
            birthdayDialogPicker.calendar = viewModel.selectedUserBirthday
            birthdayDialogPicker.show(requireActivity().supportFragmentManager, "BirthdayDialogPicker")
        }
    }

    private fun showCountryPicker() {
        hideKeyboard()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_country_picker, null)

        val builder = AlertDialog.Builder(requireActivity()).apply {
            setCancelable(true)
            setView(view)
        }
        // Selecting any row in the list marks the Apply button active (red background, white
        // text); nothing resets it to inactive.
        val countryPickerListener = object : CountryPickerAdapter.CountryPickerListener {

            override fun onClicked() {
                val bottomApplyTextView =
                    view.findViewById<AppCompatTextView>(R.id.countryPickerBottomApply)!!
                with(bottomApplyTextView) {
                    setBackgroundResource(R.drawable.btn_default_active_red)
                    setTextColor(requireActivity().color(R.color.colorWhite))
                }
            }
        }
        val listOfCountries = viewModel.listOfCountries
        val adapter = CountryPickerAdapter(
            requireActivity(),
            imagesUtils,
            listOfCountries,
            countryPickerListener
        )
        // The list is preselected with the user's current country. If one exists, Apply is styled
        // active at once, as if a row had been tapped.
        adapter.item = viewModel.userCountry
        if (viewModel.userCountry != null) countryPickerListener.onClicked()
        val countryPickerListView = view.findViewById<RecyclerView>(R.id.countryPickerList)!!
        with(countryPickerListView) {
            // The outer fragment's context is named explicitly, because inside with() the bare
            // context would be the RecyclerView's.
            layoutManager = LinearLayoutManager(this@CourseFormFragment.context)
            setHasFixedSize(true)
            this.adapter = adapter
        }
        val dialog = builder.show()

        view.findViewById<View>(R.id.countryPickerTitleClose)!!.setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.countryPickerBottomCancel)!!.setOnClickListener { dialog.dismiss() }
        // Apply sends whatever the adapter holds as its item, which is the preselected country if
        // the user tapped nothing. Close and Cancel discard the choice.
        view.findViewById<View>(R.id.countryPickerBottomApply)!!.setOnClickListener {
            viewModel.onCountrySelected(adapter.item)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Works like the country picker, but the list comes from the event and the adapter starts on
     * the view model's current eating type.
     */
    private fun showEatingTypePicker(eatingTypes: List<EatingType>) {
        hideKeyboard()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_eating_type_picker, null)
        val builder = AlertDialog.Builder(requireActivity()).apply {
            setCancelable(true)
            setView(view)
        }
        val currentEatingType = viewModel.currentEatingType
        val adapter = EatingTypePickerAdapter(requireActivity(), eatingTypes, currentEatingType)
        val eatingTypesListView = view.findViewById<RecyclerView>(R.id.eatingTypePickerList)!!
        with(eatingTypesListView) {
            // Here context is the RecyclerView's own context, taken from the with() receiver.
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            this.adapter = adapter
        }
        val dialog = builder.show()

        view.findViewById<View>(R.id.eatingTypePickerTitleClose)!!.setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.eatingTypePickerBottomCancel)!!.setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.eatingTypePickerBottomApply)!!.setOnClickListener {
            // Only Apply reports the adapter's selected item back to the view model; the other two
            // buttons just close the dialog.
            viewModel.onEatingTypeChanged(adapter.selectedItem)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the bottom navigation stays hidden after returning from other
        // screens or dialogs.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding?. call in the helpers does nothing, so late events cannot
        // touch a destroyed view.
        this.binding = null
    }
}
