/*
 * Lets the user pick a diet type from navigation arguments and saves the pick on exit. init loads
 * the types and current ID, starts the selection at that ID and publishes SetupControls. The
 * widget then reports each pick through onTypeUpdated. On save, the interactor is called only if
 * the pick differs, with isLoading set around the call before exiting.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.sydezo.app.R
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.showSuccessMessage
import ru.sydezo.app.core.model.dieta.DietaType
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.domainlayer.interactor.dieta.DietaChangeTypeInteractor
import ru.sydezo.app.presentationlayer.ui.widget.dieta.DietaChangeTypeWidget

/**
 * ViewModel для экрана выбора типа диеты
 */
class DietaChangeTypeViewModel @Inject constructor(
    private val router: Router,
    private val interactor: DietaChangeTypeInteractor,
    private val appEventBus: AppEventBus,
    private val stringProvider: StringProvider
) : ViewModel(), DietaChangeTypeWidget.DietaChangeTypeListener {
    /**
     * Источник UI элементов для отображения состояния загрузки
     */
    private val _isLoading = MutableStateFlow(false)
    /**
     * Set to true when a changed type is sent and set back to false after the success message,
     * just before the exit.
     */
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * MutableLiveData для наблюдения за состоянием экрана
     */
    private val mDietaChangeTypeState: MutableLiveData<DietaChangeTypeState> =
        MutableLiveData<DietaChangeTypeState>()
    val dietaChangeTypeState: LiveData<DietaChangeTypeState> get() = mDietaChangeTypeState

    /**
     * Агрумент полученный с помощью навигации и необходимый для отображения текущего состояния экрана
     */
    private val listOfTypes = ArrayList<DietaType>()
    /**
     * Until init reads the arguments, both IDs are -1. currentTypeId then stays as the baseline,
     * while selectedTypeId follows the user's picks.
     */
    private var currentTypeId = DEFAULT_SELECTED_ID
    private var selectedTypeId = DEFAULT_SELECTED_ID

    /**
     * Инициализирует данные на экране
     * @param arguments Аргументы навигации
     */
    fun init(arguments: Bundle?) {
        // With a null Bundle, nothing is loaded and no state is published.
        if (arguments != null) {
            listOfTypes.clear()
            // A missing list makes the !! throw. Clearing first keeps a repeated init from
            // duplicating the types.
            listOfTypes.addAll(arguments.getParcelableArrayList<DietaType>("arg_dieta_types_list")!!)
            currentTypeId = arguments.getLong("arg_dieta_current_type_id", DEFAULT_SELECTED_ID)
            // Both IDs are read from the same key, so an untouched selection compares equal on
            // save.
            selectedTypeId = arguments.getLong("arg_dieta_current_type_id", DEFAULT_SELECTED_ID)

            mDietaChangeTypeState.value = DietaChangeTypeState.SetupControls(
                listOfTypes,
                currentTypeId
            )
        }
    }

    /**
     * Обработчик нажатия на кнопку "Сохранить"
     */
    val saveListener: View.OnClickListener = View.OnClickListener {
        // Example: the screen starts on type 3. Picking 5 gives 3 != 5, so the change is saved.
        // Picking 3 again just exits.
        if (currentTypeId != selectedTypeId) {
            _isLoading.value = true
            viewModelScope.launch {
                interactor.changeDietaType(selectedTypeId)
                appEventBus.showSuccessMessage(stringProvider.getString(R.string.dieta_change_type_success))
                _isLoading.value = false
                router.exit()
            }
        } else {
            router.exit()
        }
    }

    /**
     * Запоминает выбранный тип диеты
     * @param newTypeId ID нового типа диеты
     */
    override fun onTypeUpdated(newTypeId: Long) {
        // The ID is not checked against listOfTypes.
        selectedTypeId = newTypeId
    }

    /**
     * Обработчик нажатия на кнопку "Назад"
     */
    fun onBackPressed() {
        router.exit()
    }

    companion object {
        /**
         * ID по умолчанию выбранного типа диеты
         */
        const val DEFAULT_SELECTED_ID = -1L
    }
}
