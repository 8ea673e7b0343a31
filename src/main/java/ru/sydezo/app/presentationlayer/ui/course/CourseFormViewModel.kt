/*
 * Drives a course sign-up form: it loads a course's details, then the user's profile, and turns
 * both into one-time UI events that set up place, activity, goal, eating type, complexity and
 * nutrition controls. setup starts a chain in which loadCourseDetail must end with a stored course
 * before loadProfile runs, and onProfileLoaded finishes by calling generateControls.
 * generateControls runs again whenever the goal, complexity or eating type changes. Selections
 * live in mutable fields shared by all handlers, with -1 or "NONE" meaning nothing chosen yet.
 * onRightButtonClick validates weight, height, birthday and country, then packs every selection
 * into a CourseFormCompleteModel and navigates to the completion screen.
 */
package ru.sydezo.app.presentationlayer.ui.course

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.main.GetCourseDetailUseCase
import ru.sydezo.app.core.domain.usecase.profile.InitProfileUseCase
import ru.sydezo.app.core.model.CourseDetailPlaceEnum
import ru.sydezo.app.core.model.EatingType
import ru.sydezo.app.core.model.course.ComplexityType
import ru.sydezo.app.core.model.course.CourseFormAvailableSettings
import ru.sydezo.app.core.model.course.CourseFormCompleteModel
import ru.sydezo.app.core.model.course.CourseFormControlModel
import ru.sydezo.app.core.model.course.CourseFormControlOptionModel
import ru.sydezo.app.core.model.init.CabinetCheck
import ru.sydezo.app.core.model.main.CourseDetail
import ru.sydezo.app.core.model.main.CourseDetailOption
import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.model.profile.ProfileCountry
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.mapper.toStringRes
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.base.NumberPickerListener
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController
import ru.sydezo.app.presentationlayer.ui.profile.picker.BirthdayDialogPicker
import ru.sydezo.app.presentationlayer.ui.widget.course.CourseFormControlsWidget
import ru.sydezo.app.presentationlayer.util.components.masked.UserValuesMaskWidget
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

/**
 * Acts as listener for the height number picker, the control widgets, the weight mask field and
 * the birthday picker, so their callbacks write straight into the selection fields below.
 */
class CourseFormViewModel @Inject constructor(
    private val mainMenuController: MainMenuController,
    private val router: Router,
    internal val imagesUtils: ImagesUtils,
    private val storageRepository: StorageRepository,
    private val initProfileUseCase: InitProfileUseCase,
    private val getCourseDetailUseCase: GetCourseDetailUseCase,
    internal val stringProvider: StringProvider,
) : ViewModel(),
    NumberPickerListener,
    CourseFormControlsWidget.CourseFormControlsWidgetListener,
    UserValuesMaskWidget.OnUserValuesListener,
    BirthdayDialogPicker.BirthdayPickerListener {

    /**
     * Set in onProfileLoaded when the profile result is non-null; onRightButtonClick returns early
     * until it is set, so the form cannot be submitted before the profile arrives.
     */
    private lateinit var cabinetCheck: CabinetCheck
    /**
     * Set only on a successful course load; methods that read it directly, such as onPlaceClick,
     * showEatingTypePicker and generateControls, throw UninitializedPropertyAccessException if
     * they run before then.
     */
    private lateinit var courseDetail: CourseDetail

    /**
     * One-shot events for the screen: with a buffered channel, send suspends only when the buffer
     * is full, and receiveAsFlow hands each event to just one collector, so events are not
     * replayed.
     */
    internal val eventChannel = Channel<CourseFormEvent>(Channel.BUFFERED)
    val events: Flow<CourseFormEvent> = eventChannel.receiveAsFlow()

    /**
     * In this code it carries only the loading flag, copied from the Loading results of both
     * use-case flows.
     */
    private val _uiState = MutableStateFlow(CourseFormUiState())
    val uiState: StateFlow<CourseFormUiState> = _uiState.asStateFlow()

    private val mapOfControlWidgets = HashMap<String, CourseFormControlsWidget>()

    /**
     * Id of the chosen goal option; null until generateControls picks the first option, and
     * replaced on every aim change.
     */
    internal var dietaTargetId: Long? = null
    /**
     * -1 means no nutrition type chosen, so showEatingTypes picks the first available one; every
     * aim, complexity or eating-type change resets it to -1 so the choice comes from the new list.
     */
    private var typeNutritionId = -1L
    /**
     * Set once in generateControls from the course's complexity map and afterwards changed only by
     * onComplexityChanged; getComplexityIndex reads it, so it must be set before
     * findAvailableNutrition runs.
     */
    private lateinit var typeComplexity: ComplexityType
    private var courseId = -1L
    private var courseName = DEFAULT_PLACE_ID
    /**
     * Name of the chosen place's enum constant; "NONE" tells onProfileLoaded to default to the
     * first place.
     */
    private var defaultPlaceId = DEFAULT_PLACE_ID
    /**
     * Id of the chosen activity; -1 until onProfileLoaded defaults it to the first activity.
     */
    private var activitiesId = -1L

    private var isWeightFilled = false
    private var isFirstStart = true
    /**
     * Guards against starting a second submission while one coroutine is still building the model
     * and navigating.
     */
    private var isActivating = false
    private var isCountryAutoSelected = false
    /**
     * Last weight text that parsed as a float; it is submitted as it stands.
     */
    private var weightValue = .0f
    /**
     * Height chosen in the number picker; null means nothing was picked in this form.
     */
    var selectedUserHeight: Int? = null
    var selectedUserBirthday: Calendar? = null
    val listOfCountries = arrayListOf<ProfileCountry>()
    var userCountry: ProfileCountry? = null

    var currentEatingType: EatingType = EatingType.FIVE_MEALS_DAY

    /**
     * Reads the course id and name with -1 and "NONE" as defaults; with null arguments nothing
     * loads and the form stays empty.
     */
    fun setup(arguments: Bundle?) {
        if (arguments != null) {
            this.courseId = arguments.getLong("arg_course_id", DEFAULT_ID)
            this.courseName = arguments.getString("arg_course_name", DEFAULT_PLACE_ID)

            this.loadCourseDetail()
        }
    }

    /**
     * Collects the profile flow in viewModelScope: Success hands the entity to onProfileLoaded in
     * a new coroutine because that method suspends while sending events, Error leaves the screen,
     * and Loading mirrors the flag into uiState.
     */
    private fun loadProfile() {
        this.initProfileUseCase().onEach {
            when (it) {
                is Resource.Success -> viewModelScope.launch {
                    this@CourseFormViewModel.onProfileLoaded(this@CourseFormViewModel, it.data)
                }
                is Resource.Error -> router.exit()
                is Resource.Loading -> {
                    _uiState.update { state ->
                        state.copy(isLoading = it.isLoading)
                    }
                }
            }
        }.launchIn(scope = this.viewModelScope)
    }

    /**
     * Needs courseDetail to be set, which loadCourseDetail ensures by calling loadProfile only
     * once it is initialized; it emits setup events for height, country, birthday, place and
     * activity, then builds the goal-dependent controls.
     */
    private suspend fun onProfileLoaded(viewModel: CourseFormViewModel, data: BaseEntity<CabinetCheck>) {
        val profile = viewModel.storageRepository.profile

        // HideHeight is sent unless the stored height is exactly DEFAULT_HEIGHT_VALUE; a null
        // height also hides the field.
        if (profile.height == null || profile.height != DEFAULT_HEIGHT_VALUE) {
            viewModel.eventChannel.send(CourseFormEvent.HideHeight)
        }

        data.result.let {
            if (it != null) {
                viewModel.cabinetCheck = it

                // With no country in the profile, the full country list is kept for the picker and
                // a preselected one is applied; otherwise the country field is hidden. Birthday
                // follows the same pattern below.
                if (it.profile.country == null) {
                    viewModel.listOfCountries.clear()
                    viewModel.listOfCountries.addAll(it.countries)

                    viewModel.setupCountry(it.profile)
                } else {
                    viewModel.eventChannel.send(CourseFormEvent.HideCountry)
                }

                if (it.profile.birthday == null) {
                    viewModel.setupBirthday(it.profile)
                } else {
                    viewModel.eventChannel.send(CourseFormEvent.HideBirthday)
                }
            }
        }

        val detail = viewModel.courseDetail

        if (detail.places.isNotEmpty()) {
            val firstPlace = detail.places[0]
            // A single fixed place is shown when the first place is UNIVERSAL, even if more
            // follow, or when there is only one place. For example, places [HOME, GYM] give a
            // two-button switch, while [UNIVERSAL, GYM] show only the universal title.
            val isOnePlace = firstPlace.id == CourseDetailPlaceEnum.UNIVERSAL || detail.places.size == 1

            val title = stringProvider.getString(R.string.course_form_place)

            if (isOnePlace) {
                viewModel.eventChannel.send(
                    CourseFormEvent.SetupUniversalPlace(
                        title = title,
                        content = firstPlace.title,
                    )
                )
            } else if (detail.places.size > 1) {
                viewModel.eventChannel.send(
                    CourseFormEvent.SetupPlace(
                        title = title,
                        leftValue = detail.places[0].title,
                        rightValue = detail.places[1].title,
                    )
                )
            } else {
                viewModel.eventChannel.send(
                    CourseFormEvent.SetupPlace(
                        title = title,
                        leftValue = detail.places[0].title,
                        rightValue = null,
                    )
                )
            }

            // On the first run the first place becomes the default; on later runs the earlier
            // choice is restored on the two-button switch, with left active only when the stored
            // id matches the first place.
            if (viewModel.defaultPlaceId == DEFAULT_PLACE_ID) {
                viewModel.defaultPlaceId = firstPlace.id.name
            } else {
                if (!isOnePlace) {
                    val isLeftActive = viewModel.defaultPlaceId == firstPlace.id.name

                    viewModel.eventChannel.send(
                        CourseFormEvent.ChangePlaceActiveButton(isLeftActive)
                    )
                }
            }
        }

        // The activity control appears only with at least two activities and offers just the first
        // two; any further entries are ignored.
        if (detail.activities.size > 1) {
            if (activitiesId == -1L) {
                activitiesId = detail.activities[0].id
            }

            // The first option is selected when activitiesId matches it or does not match the
            // second, so an id matching neither falls back to the first. Example: activity ids 5
            // and 7 with activitiesId 9 select the first option and not the second.
            val isActivityFirst = activitiesId == detail.activities[0].id || activitiesId != detail.activities[1].id

            viewModel.eventChannel.send(
                CourseFormEvent.SetupMarketingControls(
                    CourseFormControlModel(
                        controlTitle = stringProvider.getString(R.string.course_form_control_marketing),
                        options = listOf(
                            CourseFormControlOptionModel(
                                id = detail.activities[0].id,
                                optionTitle = detail.activities[0].title,
                                optionValue = detail.activities[0].description,
                                isSelected = isActivityFirst,
                            ),
                            CourseFormControlOptionModel(
                                id = detail.activities[1].id,
                                optionTitle = detail.activities[1].title,
                                optionValue = detail.activities[1].description,
                                isSelected = activitiesId == detail.activities[1].id,
                            ),
                        ),
                    )
                )
            )
        }

        // Runs last so the goal controls are built after the profile-dependent fields are set up.
        viewModel.generateControls()
    }

    /**
     * Success stores the course; a Success with a null result leaves courseDetail unset, which
     * then stops onCompletion from loading the profile.
     */
    private fun loadCourseDetail() {
        this.getCourseDetailUseCase(this.courseId)
            .onEach {
                when (it) {
                    is Resource.Success -> it.data.result?.let { detail ->
                        this@CourseFormViewModel.courseDetail = detail
                    }
                    is Resource.Error -> router.exit()
                    is Resource.Loading -> {
                        _uiState.update { state ->
                            state.copy(isLoading = it.isLoading)
                        }
                    }
                }
            }
            .onCompletion {
                // The profile loads only after the course flow completes, because onProfileLoaded
                // reads courseDetail. If no Success set courseDetail, the profile is not loaded.
                if (this@CourseFormViewModel::courseDetail.isInitialized) {
                    this@CourseFormViewModel.loadProfile()
                }
            }
            .launchIn(this.viewModelScope)
    }

    /**
     * Rebuilds all goal-dependent controls in a fresh coroutine; a course with no options produces
     * no goal, eating-type, nutrition or competition events.
     */
    private fun generateControls() {
        this.viewModelScope.launch {
            if (courseDetail.options.isEmpty()) return@launch

            val detail = courseDetail
            val selectedAimOption: CourseDetailOption?

            if (dietaTargetId == null) {
                // Defaults the goal to the first option's id only while none is stored; later runs
                // keep the user's choice.
                dietaTargetId = detail.options.firstOrNull()?.id
            }

            if (!this@CourseFormViewModel::typeComplexity.isInitialized) {
                // The default complexity comes from the first entry of the course's complexity
                // map: a true value picks complex nutrition, false picks light, and an empty map
                // picks complex.
                this@CourseFormViewModel.typeComplexity = if (detail.complexity.isNotEmpty()) {
                    if (detail.complexity.entries.first().value) {
                        ComplexityType.COMPLEX_NUTRITION
                    } else {
                        ComplexityType.LIGHT_NUTRITION
                    }
                } else {
                    ComplexityType.COMPLEX_NUTRITION
                }
            }

            // Null when the stored id matches no option; eating-type and nutrition controls are
            // then not sent.
            selectedAimOption = detail.options.firstOrNull { it.id == dietaTargetId }

            this@CourseFormViewModel.showDietaTargets(detail.options)
            if (selectedAimOption != null) {
                this@CourseFormViewModel.showEatingTypes(selectedAimOption)
            }

            // The competition block is visible only for a goal whose contest flag is set and only
            // outside the demo day; needScroll follows isFirstStart.
            this@CourseFormViewModel.eventChannel.send(
                CourseFormEvent.ChangeCompetition(
                    isVisible = (selectedAimOption?.contest == true && !this@CourseFormViewModel.mainMenuController.isDemoDay()),
                    needScroll = isFirstStart
                )
            )

            if (!isFirstStart) {
                isFirstStart = true
            }
        }
    }

    /**
     * Key into an eating type's complexity map: "0" for complex nutrition, "1" for any other type.
     */
    private fun getComplexityIndex(): String {
        return if (typeComplexity == ComplexityType.COMPLEX_NUTRITION) "0" else "1"
    }

    private fun showDietaTargets(data: List<CourseDetailOption>) {
        this.viewModelScope.launch {
            this@CourseFormViewModel.showDietaTargetOptions(data)
        }
    }

    /**
     * Resolves nutrition settings for the current eating type, possibly falling back to the other
     * type, and sends the eating-type, complexity and nutrition events in that order within one
     * coroutine.
     */
    private fun showEatingTypes(data: CourseDetailOption) {
        this.viewModelScope.launch {
            val availableSettings = this@CourseFormViewModel.findAvailableNutrition(data, currentEatingType)
            this@CourseFormViewModel.eventChannel.send(CourseFormEvent.SetupEatingType(availableSettings.nutritionOptionFound, currentEatingType))

            // The complexity switch gets options only when findAvailableNutrition found more than
            // one complexity with entries; otherwise it is sent empty and hidden.
            val complexityModelListData = if (availableSettings.complexityFound.not()) {
                listOf()
            } else {
                listOf(
                    CourseFormControlOptionModel(
                        id = ComplexityType.COMPLEX_NUTRITION.index.toLong(),
                        optionTitle = stringProvider.getString(ComplexityType.COMPLEX_NUTRITION.toStringRes()),
                        isSelected = typeComplexity == ComplexityType.COMPLEX_NUTRITION,
                    ),
                    CourseFormControlOptionModel(
                        id = ComplexityType.LIGHT_NUTRITION.index.toLong(),
                        optionTitle = stringProvider.getString(ComplexityType.LIGHT_NUTRITION.toStringRes()),
                        isSelected = typeComplexity == ComplexityType.LIGHT_NUTRITION,
                    ),
                )
            }

            val complexityModel = CourseFormControlModel(
                controlTitle = stringProvider.getString(R.string.course_form_control_complexity),
                options = complexityModelListData,
            )

            this@CourseFormViewModel.eventChannel.send(
                CourseFormEvent.SetupComplexityControls(
                    isVisible = availableSettings.complexityFound,
                    complexity = complexityModel,
                )
            )

            // Picks the first entry of the resolved nutrition list when none is chosen; an empty
            // list leaves -1.
            if (typeNutritionId == -1L) {
                typeNutritionId = availableSettings.data.firstOrNull()?.id ?: -1L
            }

            val nutritionControlModel = CourseFormControlModel(
                controlTitle = stringProvider.getString(R.string.course_form_control_type_nutrition),
                options = availableSettings.data.map {
                    CourseFormControlOptionModel(
                        id = it.id,
                        optionTitle = it.name,
                        optionValue = it.description,
                        isSelected = it.id == typeNutritionId,
                    )
                },
            )

            this@CourseFormViewModel.eventChannel.send(CourseFormEvent.SetupNutritionControls(nutritionControlModel))
        }
    }

    /**
     * Looks up the eating type's complexity map and returns the nutrition list for the current
     * complexity, falling back once to the other eating type when that map is empty.
     */
    private fun findAvailableNutrition(
        data: CourseDetailOption,
        eatingType: EatingType,
        needRetry: Boolean = true,
    ): CourseFormAvailableSettings {
        // eatingTypes is indexed directly, so the list must have an entry at eatingType.index or
        // the lookup throws.
        val eatingTypeData = data.optionsValues.eatingTypes[eatingType.index]

        return if (eatingTypeData.complexity.isEmpty() && needRetry) {
            // для выбранного типа питания вариантов нет, берём другой тип
            val opposite = if (eatingType == EatingType.FIVE_MEALS_DAY) {
                EatingType.THREE_MEALS_DAY
            } else {
                EatingType.FIVE_MEALS_DAY
            }
            // The second pass runs with needRetry = false, so the result records that a fallback
            // was taken. If the opposite eating type also has an empty complexity map, an empty
            // result is returned.
            findAvailableNutrition(data, opposite, needRetry = false)
        } else {
            var complexityFound = false
            val targetsComplexity = eatingTypeData.complexity[getComplexityIndex()]

            val listNotEmpty = eatingTypeData.complexity.entries.filter {
                it.value.isNotEmpty()
            }

            // A missing or empty list for the chosen complexity falls back to the first non-empty
            // list, and complexityFound stays false. With COMPLEX chosen, {"0": [], "1": [a, b]}
            // gives [a, b] and no switch. {"0": [a], "1": [b]} gives [a] with complexityFound
            // true, since two lists have entries.
            val result = if (targetsComplexity.isNullOrEmpty()) {
                eatingTypeData.complexity.values.firstOrNull {
                    it.isNotEmpty()
                }.orEmpty()
            } else {
                if (listNotEmpty.size > 1) {
                    complexityFound = true
                }
                targetsComplexity
            }

            // Positional arguments are the nutrition list, whether a complexity switch can be
            // offered, and this pass's retry flag.
            CourseFormAvailableSettings(result, complexityFound, needRetry)
        }
    }

    /**
     * Routes a control widget's selection by tag; the first argument carries the selected option
     * id for every widget, and unknown tags are ignored. Marketing and nutrition-type picks only
     * store the id, while aim and complexity picks rebuild the controls.
     */
    override fun onControlWidgetUpdated(selectedAimNutritionId: Long, selectedTypeNutritionId: Long, tag: String) {
        when (tag) {
            WIDGET_TYPE_COMPLEXITY -> this.onComplexityChanged(selectedAimNutritionId)
            WIDGET_TYPE_AIM -> this.onAimTypeChanged(selectedAimNutritionId)
            WIDGET_TYPE_MARKETING -> activitiesId = selectedAimNutritionId
            WIDGET_TYPE_NUTRITION_TYPE -> this.typeNutritionId = selectedAimNutritionId
        }
    }

    /**
     * Clears the nutrition type so showEatingTypes picks the first entry of the new goal's list.
     */
    private fun onAimTypeChanged(selectedAimNutritionId: Long) {
        dietaTargetId = selectedAimNutritionId
        typeNutritionId = -1L
        this.generateControls()
    }

    private fun onComplexityChanged(complexityId: Long) {
        // Maps the option id back to a ComplexityType by its index; an id matching no type falls
        // back to complex nutrition.
        typeComplexity = ComplexityType.values().firstOrNull {
            it.index == complexityId.toInt()
        } ?: ComplexityType.COMPLEX_NUTRITION
        typeNutritionId = -1L

        this@CourseFormViewModel.generateControls()
    }

    /**
     * Entry point from the eating-type picker; resets the nutrition choice and rebuilds the
     * controls for the new eating type.
     */
    fun onEatingTypeChanged(eatingType: EatingType) {
        currentEatingType = eatingType
        typeNutritionId = -1L

        this@CourseFormViewModel.generateControls()
    }

    /**
     * Weight counts as filled when the text parses to a value in 30..200 inclusive or the mask
     * reports it complete. For example, "25" with an incomplete mask stays unfilled, and no
     * clearing event is sent.
     */
    override fun onUserValueChanged(isMaskFilledValue: Boolean, formattedValue: String, tag: String, wasError: Boolean) {
        this.isWeightFilled = isMaskFilledValue

        try {
            weightValue = formattedValue.toFloat()
            val isNowFilledValue = (MIN_WEIGHT <= weightValue && weightValue <= MAX_WEIGHT) || isMaskFilledValue
            this.isWeightFilled = isNowFilledValue

            if (isNowFilledValue) {
                this@CourseFormViewModel.viewModelScope.launch {
                    this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeWeightError(false, R.string.empty))
                }
            }
        } catch (e: Throwable) {
            // Text that fails to parse is retried once with every dot removed, so "70.." becomes
            // "70"; wasError = true stops further recursion.
            if (!wasError && formattedValue.isNotEmpty()) {
                this.onUserValueChanged(isMaskFilledValue, formattedValue.replace(".", ""), tag, wasError = true)
            }
            this.isWeightFilled = false
        }
    }

    /**
     * Stores the place behind the pressed button, with left as the first place and right as the
     * second, so the right button needs at least two places.
     */
    fun onPlaceClick(isLeftButton: Boolean) {
        this@CourseFormViewModel.viewModelScope.launch {
            val index = if (isLeftButton) 0 else 1
            defaultPlaceId = courseDetail.places[index].id.name

            this@CourseFormViewModel.eventChannel.send(
                CourseFormEvent.ChangePlaceActiveButton(isLeftButton),
            )
        }
    }

    /**
     * Sends an error-or-clear event for each of weight, height, birthday and country, so every
     * field's error state is refreshed on each press, and stops if any check failed.
     */
    fun onRightButtonClick(isContest: Boolean) {
        this@CourseFormViewModel.viewModelScope.launch {
            if (!this@CourseFormViewModel::cabinetCheck.isInitialized) return@launch

            var hasErrors = false

            if (!this@CourseFormViewModel.isWeightFilled) {
                this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeWeightError(true, R.string.profile_weight_error))
                hasErrors = true
            } else {
                this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeWeightError(false, R.string.empty))
            }

            // Height is missing only when nothing was picked and the stored profile height is 0.
            if (this@CourseFormViewModel.selectedUserHeight == null && storageRepository.profile.height == DEFAULT_HEIGHT_VALUE) {
                this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeHeightError(true, R.string.profile_height_error))
                hasErrors = true
            } else {
                this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeHeightError(false, R.string.empty))
            }

            if (this@CourseFormViewModel.selectedUserBirthday == null && cabinetCheck.profile.birthday == null) {
                this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeBirthdayError(true, R.string.profile_birthday_error))
                hasErrors = true
            } else {
                this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeBirthdayError(false, R.string.empty))
            }

            if (this@CourseFormViewModel.userCountry == null && cabinetCheck.profile.country == null) {
                this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeCountryError(true, R.string.profile_country_error))
                hasErrors = true
            } else {
                this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeCountryError(false, R.string.empty))
            }

            if (hasErrors) return@launch

            // Set before the model is built and cleared after navigateTo, so a second press in
            // between returns without navigating twice.
            if (this@CourseFormViewModel.isActivating) return@launch
            this@CourseFormViewModel.isActivating = true

            // The birthday is sent as whole seconds since the epoch, so 1000000500 ms becomes
            // 1000000; it is null when no date was picked in this form.
            val birthdayLong = this@CourseFormViewModel.selectedUserBirthday?.let { it.timeInMillis / 1000 }
            val formattedBirthday = this@CourseFormViewModel.selectedUserBirthday?.let {
                this@CourseFormViewModel.getFormattedBirthdayText(it)
            }

            // Both stay null when no country was chosen here, including when the profile already
            // had one.
            val cid = this@CourseFormViewModel.userCountry?.id
            val ctn = this@CourseFormViewModel.userCountry?.name

            // Titles fall back to empty strings when the stored id matches no place or activity,
            // for example while "NONE" remains.
            val placeId = defaultPlaceId
            val placeValue = this@CourseFormViewModel.courseDetail.places.firstOrNull {
                it.id.name == placeId
            }?.title.orEmpty()

            val marketingControlId = activitiesId
            val marketingControlTitle = this@CourseFormViewModel.courseDetail.activities.firstOrNull {
                it.id == marketingControlId
            }?.title.orEmpty()

            var aimControlText = ""
            var aimNutritionText = ""
            var contest = false
            var globalContest = false
            var brandId: Long? = null
            var brandNutritionId: Long? = null


            val selectedAimOption = this@CourseFormViewModel.courseDetail.options.firstOrNull { target ->
                target.id == dietaTargetId
            }

            if (selectedAimOption != null) {
                // Resolves the same list the nutrition control showed, so typeNutritionId can be
                // matched to its name; no match gives an empty title.
                val availableSettings = this@CourseFormViewModel.findAvailableNutrition(selectedAimOption, currentEatingType)

                val selectedNutrition = availableSettings.data.firstOrNull { nutrition ->
                    nutrition.id == typeNutritionId
                }

                aimControlText = selectedAimOption.name
                aimNutritionText = selectedNutrition?.name ?: ""

                // участие в конкурсе, только если оно разрешено для цели и выбрано пользователем
                contest = (selectedAimOption.contest && isContest)

                // конкурс разрешён для выбранной цели
                globalContest = selectedAimOption.contest
            }

            // The -1 sentinel is sent as null, and a null dietaTargetId also stays null.
            if (this@CourseFormViewModel.dietaTargetId != -1L) {
                brandId = dietaTargetId
            }

            if (this@CourseFormViewModel.typeNutritionId != -1L) {
                brandNutritionId = typeNutritionId
            }

            val courseFormCompleteModel = CourseFormCompleteModel(
                height = this@CourseFormViewModel.selectedUserHeight,
                weight = this@CourseFormViewModel.weightValue,
                contest = contest,
                placeId = placeId,
                placeTitle = placeValue,
                activityId = marketingControlId,
                activityTitle = marketingControlTitle,
                userPackId = this@CourseFormViewModel.courseId,
                userPackName = this@CourseFormViewModel.courseName,
                nutritionAimId = brandId,
                nutritionAimTitle = aimControlText,
                nutritionTypeId = brandNutritionId,
                nutritionTypeTitle = aimNutritionText,
                isContestVisible = (!mainMenuController.isDemoDay() && globalContest),
                countryId = cid,
                countryName = ctn,
                birthday = birthdayLong,
                birthdayText = formattedBirthday,
                eatingType = currentEatingType,
            )

            this@CourseFormViewModel.router.navigateTo(
                Screens.courseFormCompleteScreen(courseFormCompleteModel, aimControlText)
            )

            this@CourseFormViewModel.isActivating = false
        }
    }

    /**
     * Applies the country through selectCountry in a coroutine; both the picker and setupCountry's
     * automatic choice call it.
     */
    fun onCountrySelected(item: ProfileCountry?) {
        this@CourseFormViewModel.viewModelScope.launch {
            this@CourseFormViewModel.selectCountry(item)
        }
    }

    /**
     * Registers a control widget under its id; a second widget with the same id replaces the
     * first.
     */
    fun addWidget(controlId: String, widget: CourseFormControlsWidget) {
        this.mapOfControlWidgets[controlId] = widget
    }

    /**
     * Height picker callback: stores the value, sends it as text and clears the height error.
     */
    override fun selectedValue(value: Int) {
        this.selectedUserHeight = value

        this.viewModelScope.launch {
            this@CourseFormViewModel.eventChannel.send(CourseFormEvent.SetNewHeight(value.toString()))
            this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ChangeHeightError(false, R.string.empty))
        }
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        this.viewModelScope.launch {
            this@CourseFormViewModel.selectBirthdayDate(year, month, dayOfMonth)
        }
    }

    /**
     * Without a profile country, the first country flagged initial is applied and marked as
     * auto-selected; if none is flagged, nothing is selected.
     */
    private fun setupCountry(profileDto: Profile) {
        if (profileDto.country == null) {
            val target = this@CourseFormViewModel.listOfCountries.firstOrNull { item ->
                item.initial
            }

            if (target != null) {
                this@CourseFormViewModel.isCountryAutoSelected = true
                this@CourseFormViewModel.onCountrySelected(target)
            }
        } else {
            this@CourseFormViewModel.onCountrySelected(profileDto.country)
        }
    }

    private fun setupBirthday(profileDto: Profile) {
        this.viewModelScope.launch {
            this@CourseFormViewModel.setupBirthdayPicker(profileDto)
        }
    }

    /**
     * Formats as dd.MM.yyyy with zero padding for day and month. Calendar months start at 0, so 5
     * March 1990 gives day 5, month 2 + 1 = 3 and "05.03.1990".
     */
    internal fun getFormattedBirthdayText(birthday: Calendar): String {
        val day = birthday.get(Calendar.DAY_OF_MONTH)

        val month1 = birthday.get(Calendar.MONTH) + 1
        val month = if (month1 < 10) "0$month1" else month1.toString()

        val year = birthday.get(Calendar.YEAR)

        return when {
            day < 10 -> "0$day"
            else -> day.toString()
        } + "." + month + "." + year
    }

    /**
     * Offers only eating types whose complexity map has at least one non-empty list. Position 0
     * maps to five meals, 1 to three meals, and later positions are skipped. Without a matching
     * goal the picker gets an empty list.
     */
    fun showEatingTypePicker() {
        this@CourseFormViewModel.viewModelScope.launch {
            val result = mutableListOf<EatingType>()
            val selectedAimOption = this@CourseFormViewModel.courseDetail.options.firstOrNull { target ->
                target.id == dietaTargetId
            }

            val eatingTypes = selectedAimOption?.optionsValues?.eatingTypes

            eatingTypes?.forEachIndexed { index, eatingTypeItem ->
                val nutritionOptionFound = eatingTypeItem.complexity.any { complexity -> complexity.value.isNotEmpty() }

                if(nutritionOptionFound) {
                    val eatingType = when(index) {
                        0 -> EatingType.FIVE_MEALS_DAY
                        1 -> EatingType.THREE_MEALS_DAY
                        else -> null
                    }

                    if(eatingType != null) {
                        result.add(eatingType)
                    }
                }
            }

            this@CourseFormViewModel.eventChannel.send(CourseFormEvent.ShowEatingTypePicker(result))
        }
    }

    fun onBackPressed() {
        this.router.exit()
    }

    companion object {
        /**
         * "NONE" marks that no place is chosen and also serves as the course name default.
         */
        private const val DEFAULT_PLACE_ID = "NONE"
        private const val DEFAULT_ID = -1L

        /**
         * Stored height that counts as not set: it keeps the height field visible and, with no
         * picked value, fails validation.
         */
        private const val DEFAULT_HEIGHT_VALUE = 0

        /**
         * Inclusive weight bounds checked in onUserValueChanged.
         */
        const val MIN_WEIGHT = 30
        const val MAX_WEIGHT = 200
        const val DEFAULT_WEIGHT_VALUE = .0f

        /**
         * Tags that onControlWidgetUpdated uses to tell which control changed.
         */
        const val WIDGET_TYPE_COMPLEXITY = "widget_type_complexity"
        const val WIDGET_TYPE_AIM = "widget_type_aim"
        const val WIDGET_TYPE_MARKETING = "widget_type_marketing"
        const val WIDGET_TYPE_NUTRITION_TYPE = "widget_type_nutrition_type"
    }
}
