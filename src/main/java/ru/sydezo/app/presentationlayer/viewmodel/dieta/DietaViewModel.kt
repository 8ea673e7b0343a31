/*
 * Backs the diet screen: it loads the user's diet plan, turns it into chart data and week tabs,
 * and handles day taps, food search, shopping-list and menu downloads, and navigation. init starts
 * one load and onDietaLoaded stores the server diet in dieta, fills listOfWeek and publishes
 * state. Later user actions read dieta, listOfWeek and currentWeekId. Persistent screen state goes
 * out through dietaState, one-off popup and download events through dietaPopupState, search diffs
 * through dietaSearchState, and the header and loading flag through uiState.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlin.math.roundToLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ru.sydezo.app.R
import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.dieta.Dieta
import ru.sydezo.app.core.model.dieta.DietaBase
import ru.sydezo.app.core.model.dieta.DietaCommonModel
import ru.sydezo.app.core.model.dieta.DietaDay
import ru.sydezo.app.core.model.dieta.DietaSearchModel
import ru.sydezo.app.core.model.dieta.DietaWeekModel
import ru.sydezo.app.core.model.init.CabinetCheck
import ru.sydezo.app.core.model.main.MainDietaModel
import ru.sydezo.app.core.model.main.MainFastSecretModel
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.core.ui.util.mvvm.SingleLiveEvent
import ru.sydezo.app.domainlayer.interactor.dieta.DietaInteractor
import ru.sydezo.app.domainlayer.interactor.tutorial.TutorialInteractor
import ru.sydezo.app.mapper.dieta.DietaMapper
import ru.sydezo.app.presentationlayer.model.dieta.DietaSearchDiffUtilCallback
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.dieta.adapter.DietaDayAdapterDelegate
import ru.sydezo.app.presentationlayer.ui.dieta.adapter.DietaProductCartAdapter
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

/**
 * Also receives day taps from the day list adapter through DietaDayListener.onDayClick.
 */
class DietaViewModel @Inject constructor(
    private val router: Router,
    private val interactor: DietaInteractor,
    private val tutorialInteractor: TutorialInteractor,
    stringProvider: StringProvider,
    internal val imagesUtils: ImagesUtils,
    private val appAnalytics: AppAnalytics,
) : ViewModel(), DietaDayAdapterDelegate.DietaDayListener {

    companion object {
        /**
         * Marks that no week tab has been chosen yet, and makes the first load auto-select the
         * first week.
         */
        private const val DEFAULT_WEEK_ID = -1L
        /**
         * Debounce window in milliseconds for food search.
         */
        private const val SEARCH_DELAY = 350L
    }

    /**
     * Set only when a load returns a diet with daily nutrition, so onDayClick, onSearchClick,
     * getNewMenu and both click listeners throw UninitializedPropertyAccessException if used
     * before that.
     */
    private lateinit var dieta: Dieta

    private var isInit: Boolean = false

    /**
     * Holds only the header data (name, avatar) and the loading flag, separate from the LiveData
     * channels.
     */
    private val _uiState = MutableStateFlow(NutritionUiState())
    val uiState: StateFlow<NutritionUiState> = _uiState.asStateFlow()

    private val dietaMapper by lazy {
        DietaMapper(stringProvider, imagesUtils)
    }

    private var currentWeekId: Long = DEFAULT_WEEK_ID

    private val listOfWeek = arrayListOf<DietaWeekModel>()
    /**
     * Shared with the day list by reference and mutated in place; onCategorySelected posts
     * OnListUpdated afterwards so the list redraws.
     */
    val listOfDays = arrayListOf<DietaCommonModel>()

    /**
     * The current search results, which the results adapter reads; onSearchChanged replaces its
     * contents before posting the diff.
     */
    val search = mutableListOf<DietaSearchModel>()
    private var searchJob: Job? = null

    private val mDietaState = MutableLiveData<DietaState>()
    private val mDietaSearchState = MutableLiveData<DietaSearchState>()
    /**
     * Carries one-off actions such as the basket popup and file downloads, apart from persistent
     * screen state.
     */
    private val mDietaPopupState = SingleLiveEvent<DietaPopupState>()

    val dietaState: LiveData<DietaState>
        get() = mDietaState
    val dietaSearchState: LiveData<DietaSearchState>
        get() = mDietaSearchState
    val dietaPopupState: LiveData<DietaPopupState>
        get() = mDietaPopupState

    fun init() {
        // Stops a second load from starting while one is running; onDietaLoaded resets the flag,
        // so a later call loads again.
        if (isInit) return
        isInit = true

        // The synchronous cached profile fills the header before the network load begins.
        val initData = interactor.getInit()
        _uiState.update {
            it.copy(
                username = initData.name,
                avatar = imagesUtils.getFullImageLink(initData.avatar)
            )
        }

        _uiState.update {
            it.copy(isLoading = true)
        }

        // getDieta is evaluated before getInitAsync, so the two requests run one after the other,
        // not in parallel.
        viewModelScope.launch {
            onDietaLoaded(
                Pair(
                    interactor.getDieta(), interactor.getInitAsync()
                )
            )
        }
    }

    private suspend fun onDietaLoaded(
        entities: Pair<BaseEntity<DietaBase>, BaseEntity<CabinetCheck>>,
    ) {
        // A missing result, dieta or daily nutrition shows the empty layout instead of data. The
        // loading flag is cleared on both paths.
        entities.first.result?.dieta?.takeIf { it.nutritionDay != null }?.let { serverDieta ->
            dieta = serverDieta
            listOfWeek.clear()
            // Mapping runs on the IO dispatcher. listOfWeek is cleared before this and filled
            // after it on the caller's thread, so readers on the main thread may briefly see an
            // empty list.
            val mapped = withContext(Dispatchers.IO) {
                dietaMapper.map(entities.first).sortedBy { it.weekNumber }
            }
            listOfWeek.addAll(mapped)

            // nutritionDay was checked above, so the non-null assertion holds here.
            val mainDietaModel = serverDieta.nutritionDay!!.let {
                // Calories are already whole numbers, while the macros are rounded, for example
                // 72.5 g gives 73.
                val kkal: Long = it.calories
                MainDietaModel(
                    calories = kkal,
                    target = "",
                    protein = it.protein.roundToLong(),
                    fat = it.fat.roundToLong(),
                    carbohydrate = it.carbohydrate.roundToLong()
                )
            }
            // The consumed-calories block exists only when fatsecretNutritionDay is present. With
            // a norm of 2000 and 1500 consumed, rest is 500, the slices are 2000 and 1500, and the
            // flag is false. With 2300 consumed, rest is -300, so the second slice is 0 and the
            // flag is true.
            val fastSecretModel = serverDieta.fatsecretNutritionDay?.let { fastSecDiete ->
                val norm = serverDieta.nutritionDay?.calories?.toFloat() ?: 0F
                val rest = norm - fastSecDiete.calories
                // Calorie counts below 1 are drawn as an empty slice.
                val consumed = if (fastSecDiete.calories >= 1L) fastSecDiete.calories.toFloat() else 0F
                // When the norm is exceeded the consumed slice is dropped and the model is flagged
                MainFastSecretModel(
                    MainDietaModel(
                        calories = fastSecDiete.calories,
                        protein = fastSecDiete.protein.roundToLong(),
                        fat = fastSecDiete.fat.roundToLong(),
                        carbohydrate = fastSecDiete.carbohydrate.roundToLong()
                    ), generateFatSecretPieData(
                        all = norm,
                        resume = if (rest < 0F) 0F else consumed
                    ),
                    fastSecDiete.proteinPercent,
                    fastSecDiete.fatPercent,
                    fastSecDiete.carbohydratePercent,
                    rest < 0F
                )
            }

            // Each setValue reaches active observers at once, so observers see OnDataSetup, then
            // SetupTabs, then OnListUpdated, in that order.
            mDietaState.value = DietaState.OnDataSetup(
                model = mainDietaModel,
                fatSecret = fastSecretModel,
                protein = serverDieta.nutritionDay!!.proteinPercent,
                fat = serverDieta.nutritionDay!!.fatPercent,
                carbo = serverDieta.nutritionDay!!.carbohydratePercent,
                dietaAim = serverDieta.info.target,
                dietaType = serverDieta.info.type,
                typeEditable = serverDieta.typeEditable,
                pieDataSet = generatePieData(
                    serverDieta.nutritionDay!!.proteinPercent.toFloat(),
                    serverDieta.nutritionDay!!.fatPercent.toFloat(),
                    serverDieta.nutritionDay!!.carbohydratePercent.toFloat()
                ),
                isDescriptionVisible = serverDieta.description != null,
                isShowShowcaseTips = tutorialInteractor.isNeedShowDieta()
            )

            if (listOfWeek.isNotEmpty()) {
                // A missing profile or cabinet result counts as false.
                val isPrenatal = entities.second.result?.profile?.isIntensive ?: false
                mDietaState.value =
                    DietaState.SetupTabs(listOfWeek, currentWeekId, isPrenatal)

                // Only the first load picks week one. After that currentWeekId keeps the user's
                // chosen tab.
                if (listOfWeek.isNotEmpty() && currentWeekId == DEFAULT_WEEK_ID) {
                    onCategorySelected(listOfWeek[0].id)
                }
            }
        } ?: run {
            // Reached when the result, the diet or its daily nutrition is null.
            mDietaState.value = DietaState.ShowEmptyLayout
        }
        _uiState.update {
            it.copy(isLoading = false)
        }
        isInit = false
    }

    override fun onDayClick(dayId: Long) {
        // The lookup uses the domain weeks in dieta, not the mapped tabs. A tap is ignored if the
        // current week or the day is not found.
        val safeWeek = dieta.weeks.find { it.id == currentWeekId } ?: return
        val safeDay = safeWeek.days.find { it.id == dayId } ?: return
        // dayNumber 1–7 maps to a weekday code. For week 3, dayNumber 5 gives the event label
        // "week_3_fri", and any other number gives "week_3_".
        val dayAdapterCheck = when (safeDay.dayNumber) {
            1 -> "mon"
            2 -> "tue"
            3 -> "wed"
            4 -> "thu"
            5 -> "fri"
            6 -> "sat"
            7 -> "sun"
            else -> ""
        }
        appAnalytics.trackEvent(
            NutritionOpenDayEvent(
                interactor.getInit().email,
                "week_${safeWeek.userWeekNumber}_${dayAdapterCheck}"
            )
        )
        router.navigateTo(
            Screens.DietaDetailScreen(
                weekNumber = safeWeek.userWeekNumber.toLong(),
                dayId = safeDay.id,
                selectedId = null
            )
        )
    }

    /**
     * Searches the foods once the text has stayed unchanged for SEARCH_DELAY; blank text clears the
     * results without a request.
     */
    fun onSearchChanged(query: String) {
        // Cancelling the previous job drops its pending delay, so only text left unchanged for 350
        // ms reaches the search.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(SEARCH_DELAY)
            val found = if (query.isBlank()) emptyList() else interactor.dietaSearch(query)
            // The diff compares a snapshot of the old results with the new ones, and is computed
            // before search is replaced.
            val diffResult = DiffUtil.calculateDiff(DietaSearchDiffUtilCallback(search.toList(), found))
            search.clear()
            search.addAll(found)
            mDietaSearchState.value = DietaSearchState(diffResult)
        }
    }

    fun onSearchClick(
        model: DietaSearchModel
    ) {
        var userWeekNumber = 0L
        var day: DietaDay? = null
        // break leaves only the inner loop, so the scan goes on through later weeks and a later
        // week with the same day id would replace the match.
        for (week in dieta.weeks) {
            for (actualDay in week.days) {
                if (actualDay.id == model.id) {
                    userWeekNumber = week.userWeekNumber.toLong()
                    day = actualDay
                    break
                }
            }
        }

        // When no day matches the result id, no navigation happens.
        if (day != null) {
            router.navigateTo(
                Screens.DietaDetailScreen(
                    weekNumber = userWeekNumber,
                    dayId = day.id,
                    selectedId = model.foodId
                )
            )
        }
    }

    /**
     * Pressing the icon downloads the current week's product list. Any other tap opens the basket
     * popup for that week.
     */
    fun onBasketClickListener(
        isIconClicked: Boolean
    ) {
        if (isIconClicked) {
            appAnalytics.trackEvent(NutritionDownloadMenuEvent(interactor.getInit().email))
            downloadWeekProductListMenu(getActualWeekNumber())
        } else {
            appAnalytics.trackEvent(NutritionOpenCartEvent(interactor.getInit().email))
            mDietaPopupState.value = DietaPopupState.ShowMenuBasket(getActualWeekNumber())
        }
    }

    fun onMenuClickListener() {
        appAnalytics.trackEvent(NutritionDownloadMenuEvent(interactor.getInit().email))
        downloadWeekMenu(getActualWeekNumber())
    }

    /**
     * Returns the weekNumber of the selected tab, or 1 when no tab matches, for example before any
     * week is chosen. Callers pass this number as the week id to download.
     */
    private fun getActualWeekNumber() = listOfWeek.firstOrNull { it.id == currentWeekId }?.weekNumber?.toLong() ?: 1
    fun getNewMenu(): List<DietaProductCartAdapter.DietaCartAdapterItem> {
        val result = mutableListOf<DietaProductCartAdapter.DietaCartAdapterItem>()
        // Builds a flat list in which each category Title is followed by its Products. It falls
        // back to the first week when the current id is not found, and returns an empty list when
        // there are no weeks.
        if (dieta.weeks.isNotEmpty()) {
            val actualProducts = dieta.weeks.find { it.id == currentWeekId }?.categoryProducts
                ?: dieta.weeks[0].categoryProducts
            actualProducts.forEach { product ->
                result.add(DietaProductCartAdapter.DietaCartAdapterItem.Title(product.id, product.name))
                product.products.forEach { dietaProduct ->
                    result.add(
                        DietaProductCartAdapter.DietaCartAdapterItem.Product(
                            dietaProduct.id,
                            dietaProduct.name
                        )
                    )
                }
            }
        }
        return result
    }

    private fun downloadWeekMenu(id: Long) {
        viewModelScope.launch {
            val result = interactor.downloadDietaWeek(id)
            // A missing result or url is passed on as an empty string rather than skipped.
            val downloadUrl = result.result?.url ?: ""
            mDietaPopupState.value = DietaPopupState.DownloadFile(downloadUrl)
        }
    }

    fun downloadWeekProductListMenu(id: Long) {
        viewModelScope.launch {
            // Same flow as downloadWeekMenu, but for the week's product list.
            val result = interactor.downloadDietaWeekProducts(id)
            val downloadUrl = result.result?.url ?: ""
            mDietaPopupState.value = DietaPopupState.DownloadFile(downloadUrl)
        }
    }

    fun onCategorySelected(
        weekId: Long
    ) {
        // currentWeekId is stored even when no tab has that id, in which case the day list becomes
        // empty.
        currentWeekId = weekId
        val newList = listOfWeek.find { it.id == weekId }?.days ?: arrayListOf()
        listOfDays.clear()
        listOfDays.addAll(newList)
        mDietaState.value = DietaState.OnListUpdated
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun generateFatSecretPieData(all: Float, resume: Float): PieDataSet {
        val entries: MutableList<PieEntry> = ArrayList()
        // Two slices in order: the daily norm, then the consumed amount.
        entries.add(PieEntry(all))
        entries.add(PieEntry(resume))
        return PieDataSet(entries, "")
    }

    private fun generatePieData(protein: Float, fat: Float, carbo: Float): PieDataSet {
        val entries: MutableList<PieEntry> = ArrayList()
        // Three slices in fixed order, protein, fat, then carbohydrate, with an empty label.
        entries.add(PieEntry(protein))
        entries.add(PieEntry(fat))
        entries.add(PieEntry(carbo))
        return PieDataSet(entries, "")
    }

    val changeTypeListener: View.OnClickListener = View.OnClickListener {
        // The diet types are copied into an ArrayList for the screen argument, and the current
        // typeId is sent with them.
        val types = ArrayList(dieta.dietaTypes)
        router.navigateTo(
            Screens.DietaChangeTypeScreen(
                types,
                dieta.typeId
            )
        )
    }

    val descriptionListener: View.OnClickListener = View.OnClickListener {
        router.navigateTo(
            Screens.WebViewViewerScreen(
                dieta.description ?: "",
                R.string.dieta_webview_title,
                ""
            )
        )
    }
}
