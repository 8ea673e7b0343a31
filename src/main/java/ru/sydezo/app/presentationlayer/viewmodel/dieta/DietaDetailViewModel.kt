/*
 * Backs a diet day detail screen. init reads a week number and a day id from the arguments, loads
 * the day from the repository and emits the tab setup. It then calls updateInfo, which emits the
 * photo of the selected meal. updateHeader changes the selected meal and re-emits, and all of
 * these share dietaDay and currentMealId.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.domain.repository.NutritionRepository
import ru.sydezo.app.core.model.dieta.DietaDay
import ru.sydezo.app.core.model.dieta.DietaTimeType
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class DietaDetailViewModel @Inject constructor(
    private val router: Router,
    private val stringProvider: StringProvider,
    private val nutritionRepository: NutritionRepository
) : ViewModel() {
    companion object {
        private const val DEFAULT_WEEK_NUMBER = 1L
        /**
         * The value -1 marks that no meal is selected yet, so updateInfo falls back to the day's
         * first meal.
         */
        private const val DEFAULT_MEAL_ID = -1L
    }

    @Inject
    lateinit var datesUtil: DatesUtil

    @Inject
    lateinit var imagesUtils: ImagesUtils

    private var currentMealId = DEFAULT_MEAL_ID
    private lateinit var dietaDay: DietaDay

    private val mDietaDetailState = MutableLiveData<DietaDetailState>()
    val dietaDetailState: LiveData<DietaDetailState> = mDietaDetailState

    /**
     * Day names are indexed from zero with Monday first, so a dayNumber of 3 maps to index 2,
     * Wednesday.
     */
    private val days = arrayListOf(
        stringProvider.getString(R.string.monday),
        stringProvider.getString(R.string.tuesday),
        stringProvider.getString(R.string.wednesday),
        stringProvider.getString(R.string.thursday),
        stringProvider.getString(R.string.friday),
        stringProvider.getString(R.string.saturday),
        stringProvider.getString(R.string.sunday)
    )

    fun init(arguments: Bundle?) {
        viewModelScope.launch {
            if (arguments == null) return@launch
            // When the key is absent the week number is 1, and it fills the placeholder of the
            // dieta_item_week string.
            val weekNumber = arguments.getLong("arg_dieta_week_number", DEFAULT_WEEK_NUMBER)
            val week = String.format(stringProvider.getString(R.string.dieta_item_week), weekNumber)
            val dayId = arguments.getLong("arg_dieta_day_id")

            // A null result leaves dietaDay unset and skips the setup.
            dietaDay = nutritionRepository.getDietaDayById(dayId) ?: return@launch

            mDietaDetailState.postValue(DietaDetailState.SetupTabs(dietaDay.typeTimesFood,
                days[dietaDay.dayNumber - 1], week))

            updateInfo()
        }
    }

    /**
     * init must have loaded dietaDay first, because updateInfo reads it.
     */
    fun updateHeader(mealId: Long) {
        currentMealId = mealId
        updateInfo()
    }

    private fun updateInfo() {
        if (currentMealId == DEFAULT_MEAL_ID && dietaDay.typeTimesFood.isNotEmpty()) {
            currentMealId = dietaDay.typeTimesFood[0].food.id
        }
        // An id that is not among the day's meals gives null, and then no state is emitted.
        val timesFood: DietaTimeType? = dietaDay.typeTimesFood.firstOrNull { it.food.id == currentMealId }

        timesFood?.let {
            // This sets the value synchronously, unlike the postValue used for the tabs.
            mDietaDetailState.value = DietaDetailState.SetupFood(imagesUtils.getFullImageLink(it.food.photo))
        }
    }

    fun onBackPressed() = router.exit()
}
