/*
 * Loads a training report for one day and exposes it to the screen, along with the user's avatar
 * link and name. Construction reads the profile right away, while the report loads only after
 * setupArguments receives a non-null bundle. The report's stages are mapped on the IO dispatcher
 * and copied into the public list. UpdateAdapter is then emitted, so observers should read list
 * only after that event.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.sydezo.app.core.model.training.TrainingReportModel
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.domainlayer.interactor.training.TrainingReportInteractor
import ru.sydezo.app.mapper.training.TrainingReportMapper
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class TrainingReportViewModel @Inject constructor(
    private val router: Router,
    stringProvider: StringProvider,
    private val interactor: TrainingReportInteractor,
    imagesUtils: ImagesUtils,
) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val mapper = TrainingReportMapper(stringProvider)
    /**
     * Shared mutable list: it is cleared and refilled on each load, and the adapter reads it
     * directly.
     */
    val list = ArrayList<TrainingReportModel>()

    private val _profileState = MutableLiveData<Pair<String, String>>()
    val profileState: LiveData<Pair<String, String>> =
        _profileState

    private val mTrainingReportState = MutableLiveData<TrainingReportState>()
    val trainingReportState: LiveData<TrainingReportState> =
        mTrainingReportState

    init {
        val profile = interactor.getProfile()
        // postValue delivers later on the main thread, so the profile arrives after construction
        // returns.
        _profileState.postValue(
            imagesUtils.getFullImageLink(profile.avatar) to profile.name
        )
    }

    fun setupArguments(args: Bundle?) {
        // With a null bundle no load starts and no report state is ever emitted.
        if (args == null) return
        // A missing key yields DEFAULT_DAY_ID (-1), which is still passed to the interactor.
        loadReport(args.getLong("arg_day_id", DEFAULT_DAY_ID))
    }

    private fun loadReport(dayId: Long) {
        viewModelScope.launch {
            val results =
                interactor.getTrainingReport(dayId)
            // A null result gives a null mapped value, so the list ends up empty.
            val mapped = withContext(Dispatchers.IO) {
                results.result?.let { stages ->
                    mapper.map(stages)
                }
            }
            // withContext returns to the launch context on the main thread, so the list changes
            // there.
            list.clear()
            mapped?.let { list.addAll(it) }
            // Emitted even when the list is empty.
            mTrainingReportState.value =
                TrainingReportState.UpdateAdapter
            _isLoading.value = false
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    companion object {
        private const val DEFAULT_DAY_ID = -1L
    }

}
