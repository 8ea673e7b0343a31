/*
 * Drives one drill screen of a workout. It reads and writes the shared training model held by
 * TrainingController, keeps the screen list in a MutableStateFlow, and exposes it as uiState
 * through TrainingUiStateFlow. setup must run first: it finds the active drill, and then init
 * either builds the list from the mapper and checks any saved state, or, once loaded, only
 * refreshes videos and the video position. User actions toggle sets, open pickers and write chosen
 * values back into the list, and most of them end by saving finished sets and the model through
 * TrainingInteractor. Moving on, through onSetFinished or the picker, updates the active drill,
 * lap and exercise number before opening the next screen, the relax screen or the finished screen.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ru.sydezo.app.R
import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.core.domain.controller.TrainingController
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.core.model.training.TrainingDrillsEnum
import ru.sydezo.app.core.model.training.TrainingDrillsExercise
import ru.sydezo.app.core.model.training.TrainingExercisePickerModel
import ru.sydezo.app.core.model.training.TrainingGymnastic
import ru.sydezo.app.core.model.training.TrainingPickerModel
import ru.sydezo.app.core.model.training.TrainingResultModel
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.core.ui.util.mvvm.SingleLiveEvent
import ru.sydezo.app.domainlayer.interactor.training.TrainingInteractor
import ru.sydezo.app.mapper.training.TrainingCommonMapper
import ru.sydezo.app.mapper.training.TrainingPickerMapper
import ru.sydezo.app.presentationlayer.navigation.Screens

import timber.log.Timber

class TrainingViewModel @Inject constructor(
	private val router: Router,
	private val trainingInteractor: TrainingInteractor,
	private val pickerMapper: TrainingPickerMapper,
	private val trainingController: TrainingController,
	private val localShared: StorageRepository,
	internal val mapper: TrainingCommonMapper,
	private val appAnalytics: AppAnalytics,
	private val stringProvider: StringProvider,
) : ViewModel() {

	/**
	 * One-shot events for the view: the exercise list for the picker, the dialog to show, and a
	 * signal to reset the timer.
	 */
	val showExercisesPicker = SingleLiveEvent<List<TrainingExercisePickerModel>>()
	val trainingDialogState = SingleLiveEvent<TrainingDialogState>()
	val trainingTimerReset = SingleLiveEvent<Unit>()

	/**
	 * Single source of the screen data. Every write below uses a compareAndSet loop, which retries
	 * the copy when another write changed the value in between, so no field update is lost.
	 */
	private val viewModelState = MutableStateFlow(value = TrainingViewModelState())

	/**
	 * Mapping runs while the view is subscribed and stays alive for 5 seconds after the last
	 * subscriber leaves, so a quick configuration change does not restart it. Until the first
	 * mapped state arrives, subscribers see TrainingUiState().
	 */
	val uiState: StateFlow<TrainingUiState> =
		TrainingUiStateFlow(viewModelState)
			.stateIn(
				scope = viewModelScope,
				started = SharingStarted.WhileSubscribed(5000),
				initialValue = TrainingUiState()
			)

	/**
	 * Drill whose sets are on screen. It stays null when setup finds no drill with the active id,
	 * and init then does nothing.
	 */
	internal var activeDrill: TrainingDrillsExercise? = null
	/**
	 * Gymnastics of the on-screen sets in set order. setupVideos refills it, and restoreData reads
	 * it to find the current video.
	 */
	private val listOfGymnastic = mutableListOf<TrainingGymnastic>()

	private var maxVideosSize = 0
	val trainingTimerSetDuration = SingleLiveEvent<Long>()

	/**
	 * Only the set rows of data, in display order; name, recommendation, header and bottom rows
	 * are skipped.
	 */
	private fun getExercisesList() =
		viewModelState.value.data.filterIsInstance(TrainingCommonModel.TrainingSetModel::class.java)

	/**
	 * Set by finishSetup. Once it is true, init only restores videos instead of rebuilding the
	 * list, so calling setup again leaves the current data in place.
	 */
	private var isLoaded = false


	/**
	 * The current set is the first one not yet finished. It is null when all sets are finished or
	 * none are shown.
	 */
	internal fun getCurrentExercise(): TrainingCommonModel.TrainingSetModel? {
		return getExercisesList().firstOrNull {
			!it.isFinished
		}
	}

	/**
	 * Must be called before the other actions. It resolves activeDrill by the active drill id
	 * among the drills of the active lap or drill list, and init then builds or restores the
	 * screen.
	 */
	fun setup() {
		try {
			val activeDrillId = trainingController.trainingModel.activeDrillId
			activeDrill = getActiveDrillsLink().firstOrNull {
				it.drillId == activeDrillId
			}!!
		} catch (e: NullPointerException) {
			Timber.e(e, "setup()")
			Handler(Looper.getMainLooper()).postDelayed({
				router.exit()
			}, 500)
		} finally {
			init()
		}
	}

	/**
	 * Hands a saved timer value to the view only once: the value is posted, marked consumed and
	 * set to 0 in the shared model.
	 */
	private fun restoreTimer() {
		val trainingModel = trainingController.trainingModel
		if (!trainingModel.isTimerMillisConsumed) {
			trainingTimerSetDuration.value = trainingModel.timerMillis
			trainingModel.isTimerMillisConsumed = true
			trainingModel.timerMillis = 0L
			trainingController.updateTrainingModel(trainingModel)
		}
	}

	private fun init() {
		activeDrill ?: return
		if (isLoaded) {
			restoreData()
		} else {
			bindNormalMode(activeDrill)
			restoreTimer()
		}
	}


	//Чек на сохранение состояния (отдельно выполненные сеты после кручения экрана)
	private fun checkTrainingState() {
		val trainingModel = trainingController.trainingModel
		val tmpState = trainingModel.trainingState
		if (tmpState != null) {
			// state is true when the saved state belongs to another drill or lap than the active
			// ones. For example, saved drillIndex 5 against active drill id 7 makes it true.
			val state = !(tmpState.drillIndex == trainingModel.activeDrillId &&
				tmpState.lapIndex == trainingModel.activeLapDrillIndex)
			// finishSetup(false) sets up videos and flags without the video position, which
			// onGymnasticChange sets at the end in both branches.
			finishSetup(false)
			if (state) {
				// The screen then advances through onSetFinished, and isStateResetting keeps it
				// from opening the relax screen.
				onSetFinished(isStateResetting = true)
			} else {
				// A matching saved state was already passed to the mapper in bindNormalMode, so it
				// is cleared here and used only once.
				trainingModel.trainingState = null
				trainingController.updateTrainingModel(trainingModel)
			}
		} else {
			finishSetup()
		}
		onGymnasticChange()
	}

	/**
	 * Fills the video links, sets the duration and warm-up flags from the current set and drill,
	 * clears activeSetId left by onPickerExerciseSelected, and marks the screen as loaded.
	 */
	private fun finishSetup(isFinish: Boolean = true) {
		setupVideos()
		if (isFinish) {
			onGymnasticChange()
		}
		while (true) {
			val oldValue = viewModelState.value
			val gymnastic = getCurrentExercise()
			val isForSeconds = gymnastic?.isDuration() == true
			val isWarmUp = activeDrill?.isWarmUp == true
			val newValue = oldValue.copy(
				isDurationExercise = isForSeconds,
				isWarmUp = isWarmUp
			)
			if (viewModelState.compareAndSet(oldValue, newValue)) break
		}
		val trainingModel = trainingController.trainingModel
		if (trainingModel.activeSetId != 0L) {
			trainingModel.activeSetId = 0L
			trainingController.updateTrainingModel(trainingModel)
		}
		isLoaded = true
	}

	fun onPickerExerciseClicked() {
		val trainingModel = trainingController.trainingModel
		val drills = pickerMapper.map(
			items = getActiveDrillsLink(),
			gymnastics = trainingModel.trainingModel.gymnastics,
			finishedSets = trainingModel.finishedSets,
			image = trainingModel.trainingModel.drills.image
		)

		// In a lap drill the picker lists only entries of the active drill; otherwise it lists
		// every entry the mapper returns.
		val isLap = activeDrill?.data?.laps?.isNotEmpty() == true

		showExercisesPicker.value = drills.filter {
			!isLap || activeDrill != null && (it.drillId == activeDrill?.drillId)
		}
	}

	/**
	 * Video links are the distinct videos of the on-screen gymnastics in set order. Sets whose
	 * gymnastic id is not found are skipped, and two sets of one gymnastic give a single link.
	 */
	private fun setupVideos() {
		val gymnastic = trainingController.trainingModel.trainingModel.gymnastics
		listOfGymnastic.clear()
		getExercisesList().forEach { gTmp ->
			gymnastic.find { it.id == gTmp.gymnasticId }?.let {
				listOfGymnastic.add(it)
			}
		}

		val videos = listOfGymnastic.map { it.video }.distinct()
		maxVideosSize = videos.count()
		while (true) {
			val oldValue = viewModelState.value
			val newValue = oldValue.copy(videoLinks = videos)
			if (viewModelState.compareAndSet(oldValue, newValue)) break
		}
	}


	/**
	 * Opens the description of the current set's gymnastic. It falls back to the given description
	 * when there is no current set or no matching gymnastic.
	 */
	fun onRecommendationClick(description: String) {
		val exercise = getCurrentExercise()
		val gymnastic = if (exercise != null) {
			trainingController.trainingModel.trainingModel.gymnastics.firstOrNull {
				it.id == exercise.gymnasticId
			}
		} else {
			null
		}
		router.navigateTo(
			Screens.WebViewViewerScreen(
				html = gymnastic?.description ?: description,
				titleInt = R.string.training_recommendation_title,
				titleStr = ""
			)
		)
	}

	/**
	 * Toggles the set at its position in data and saves the result, even when onExerciseClicked
	 * ignores the click.
	 */
	fun onCheckboxClicked(setId: Long) {
		val index = viewModelState.value.data.getSetIndex(setId)
		onExerciseClicked(index)
		saveTrainingState()
	}

	/**
	 * Opens the value picker for the first set with this id, where isFully selects weight mode.
	 * State is saved even when no set matches.
	 */
	fun onValueClick(setId: Long, isFully: Boolean) {
		for (item in viewModelState.value.data) {
			if (item is TrainingCommonModel.TrainingSetModel && item.setId == setId) {
				onExerciseValuesClicked(item, isFully)
				break
			}
		}
		saveTrainingState()
	}

	/**
	 * True when the active drill is the last of the workout. For a lap workout with laps of 3 and
	 * 4 drills, only lapIndex 1 with drill index 3 gives true. For a plain workout of 5 drills,
	 * only index 4 does.
	 */
	internal fun isLastScreen(): Boolean {
		val trainingModel = trainingController.trainingModel
		val isLaps = trainingModel.trainingModel.drills.type ==
			TrainingDrillsEnum.LAP
		val lapIndex = trainingModel.activeLapDrillIndex
		val drillsIndex = getActiveDrillsLink().indexOf(activeDrill)
		val lapsDrillsSize = (trainingModel.trainingModel.drills.lapsDrills?.getOrNull(lapIndex)?.size ?: 0) - 1
		val lapsDrills = (trainingModel.trainingModel.drills.lapsDrills?.size ?: 0) - 1
		val isLastLap = isLaps && lapIndex == lapsDrills && drillsIndex == lapsDrillsSize
		val isLastDrill = !isLaps && drillsIndex == getActiveDrillsLink().size - 1
		return isLastLap || isLastDrill
	}

	fun onPickerExerciseSelected(data: TrainingExercisePickerModel) {
		// Finished sets are stored first, so progress on this drill is kept before any move.
		saveFinishedSets()
		val trainingModel = trainingController.trainingModel
		// A set that belongs to a lap of the active drill cannot be chosen, and the call returns
		// without change.
		if (!activeDrill?.data?.laps.isNullOrEmpty()) {
			if (activeDrill != null &&
				activeDrill!!.data.laps!!.any { wt -> wt.drills.any { it.setId == data.setId } }
			) {
				return
			}
		}

		// Finds the drill whose sets contain the chosen set. Nothing happens when no drill does,
		// or when it is the active drill.
		val index = getActiveDrillsLink().indexOfFirst {
			it.data.sets?.any { tm -> tm.setId == data.setId } == true
		}
		if (index == -1 || (
				activeDrill != null &&
					getActiveDrillsLink()[index].drillId == activeDrill!!.drillId
				)
		) {
			return
		}


		trainingTimerReset.value = Unit

		//сохранить следующий drillId
		trainingModel.activeDrillId = getActiveDrillsLink()[index].drillId

		//сохранить текущий exercise number
		trainingModel.activeNumberExercise = index + 1

		// Passes the chosen set id to the new screen through the shared model; finishSetup sets it
		// back to 0 after loading.
		trainingModel.activeSetId = data.setId

		trainingController.updateTrainingModel(trainingModel)

		router.navigateTo(
			Screens.TrainingScreen()
		)
	}

	/**
	 * Called when the active drill is done. Finished sets are stored; then either the workout
	 * ends, or the model moves to the next drill or lap and a new TrainingScreen opens.
	 */
	fun onSetFinished(isStateResetting: Boolean = false) {
		saveFinishedSets()
		val trainingModel = trainingController.trainingModel
		// On the last drill of the workout, saving, the finish event and the finished screen all
		// happen in a coroutine.
		if (isLastScreen()) {
			resetStateOfTraining()
		} else {
			//Нужно переходить на след упражнение или на тренировку с лапками
			trainingTimerReset.value = Unit
			//Данные для умного заполнения относительно текущего drillId (LAP или DRILLS)
			getCurrentState().apply {
				//нужно переходить на след лап
				if (isLap && currentLapSize == currentIndex) {
					//сохранить следующий лап индекс
					trainingModel.activeLapDrillIndex = activeLapDrillIndex + 1
					//сохранить след drillId
					trainingModel.activeDrillId = getActiveDrillsLink()[0].drillId
					// With relax time set, a new lap goes through the relax screen first. This
					// branch increments the exercise number itself and returns, skipping the
					// update and navigation below.
					if (isRelaxEnabled() && !isStateResetting) {
						trainingModel.showNext = true
						trainingModel.activeNumberExercise = trainingModel.activeNumberExercise + 1
						router.navigateTo(Screens.TrainingRelaxScreen())
						return
					}
				} else {
					//сохранить следующий drillId
					trainingModel.activeDrillId = getActiveDrillsLink()[currentIndex + 1].drillId
				}
			}
			// activeNumberExercise counts drills across laps, so it rises by one on every move;
			// for example, 3 becomes 4 on the first drill of the next lap.
			trainingModel.activeNumberExercise = trainingModel.activeNumberExercise + 1

			trainingController.updateTrainingModel(trainingModel)
			saveTrainingState()

			router.navigateTo(
				Screens.TrainingScreen()
			)
		}
	}

	/**
	 * Snapshot of lap data for onSetFinished. currentLapSize is the last index of the active lap,
	 * not its size: a lap of 4 drills gives 3, and the next lap starts when currentIndex equals
	 * it.
	 */
	private fun getCurrentState() = object {
		val trainingSharedModel = trainingController.trainingModel
		val isLap = trainingSharedModel.trainingModel.drills.type ==
			TrainingDrillsEnum.LAP
		val activeLapDrillIndex = trainingSharedModel.activeLapDrillIndex
		val currentIndex = getActiveDrillsLink().indexOf(activeDrill)
		val currentLapSize =
			(trainingSharedModel.trainingModel.drills.lapsDrills?.getOrNull(activeLapDrillIndex)?.size ?: 0) - 1
	}

	/**
	 * Only the set on the border between finished and unfinished sets may be toggled. For finished
	 * flags [done, done, open, open], index 1 may be unticked and index 2 ticked. Indexes 0 and 3
	 * are ignored, because a neighbour blocks them.
	 */
	private fun onExerciseClicked(itemIndex: Int) {
		val set = viewModelState.value.data[itemIndex] as TrainingCommonModel.TrainingSetModel
		// The set is found among the set rows by equality, so its index here differs from
		// itemIndex by the non-set rows above it.
		val index = getExercisesList().indexOfFirst { it == set }

		//Интеллектуальный блок для понимания - какое упражнение выбрано
		if (index == 0) {
			//первое упражнение
			if ((getExercisesList().size > 1) && (getExercisesList()[index + 1].isFinished)) return
		} else if (index == getExercisesList().lastIndex) {
			//последнее упражнение
			if ((getExercisesList().size > 1) && (!getExercisesList()[index - 1].isFinished)) return
		} else {
			//остальные упражнения
			if (getExercisesList().size > 1) {
				if ((!getExercisesList()[index - 1].isFinished) ||
					((index + 1 <= getExercisesList().lastIndex) && (getExercisesList()[index + 1].isFinished))
				) return
			}
		}
		while (true) {
			val oldValue = viewModelState.value
			val data = oldValue.data.toMutableList()
			data[itemIndex] = set.copy(isFinished = !set.isFinished)
			val newValue = oldValue.copy(data = data)
			if (viewModelState.compareAndSet(oldValue, newValue)) break
		}
		// After the toggle the current set may have changed, so the timer, video position and
		// duration flag are refreshed from it.
		resetTimer(newExercise = getCurrentExercise())
		onGymnasticChange()
		while (true) {
			val oldValue = viewModelState.value
			val gymnastic = getCurrentExercise()
			val isWarmUp = activeDrill?.isWarmUp == true
			val isForSeconds = gymnastic?.isDuration() == true
			val newValue = oldValue.copy(
				isDurationExercise = isForSeconds,
				isWarmUp = isWarmUp
			)
			if (viewModelState.compareAndSet(oldValue, newValue)) break
		}
	}

	/**
	 * Relax is on for any relax value other than 0.
	 */
	private fun isRelaxEnabled(): Boolean {
		return trainingController.trainingModel.trainingModel.drills.relax != 0
	}

	/**
	 * Passed to the mapper as isNextRelax. It is true only in a lap workout with relax enabled,
	 * when the active drill is the last of its lap.
	 */
	private fun isNeedShowRelax(): Boolean {
		val trainingModel = trainingController.trainingModel
		val isLaps = trainingModel.trainingModel.drills.type ==
			TrainingDrillsEnum.LAP
		val lapIndex = trainingModel.activeLapDrillIndex
		val drillsIndex = getActiveDrillsLink().indexOf(activeDrill)
		val lapsDrillsSize =
			(trainingModel.trainingModel.drills.lapsDrills?.getOrNull(lapIndex)?.size ?: 0) - 1

		return isLaps && drillsIndex == lapsDrillsSize && isRelaxEnabled()
	}

	/**
	 * Every finished set currently on screen is added to finishedSets, together with its weight,
	 * in place of the earlier results of the sets on screen.
	 */
	private fun saveFinishedSets() {
		val trainingModel = trainingController.trainingModel
		val finishedSets = trainingModel.finishedSets
		val sets = viewModelState.value.data
			.filterIsInstance(TrainingCommonModel.TrainingSetModel::class.java)
		val finished = sets.filter { it.isFinished }

		// Removing every stored result for the on-screen sets first means a set unticked on screen
		// drops out, and a set ticked again is not stored twice.
		finishedSets.removeAll { result -> sets.any { it.setId == result.setId } }
		finishedSets.addAll(finished.map {
			TrainingResultModel.newInstance(it, it.weight)
		})

		trainingController.updateTrainingModel(trainingModel)
	}

	/**
	 * Video position is the index of the current set among the sets sharing its lapId. For three
	 * sets with lapId 7 where only the first is finished, it is 1. With no current set or a null
	 * lapId the filter is empty, and the position is -1.
	 */
	private fun onGymnasticChange() {
		val currentExercise = getCurrentExercise()
		val id = currentExercise?.lapId
		val positionExercise = getExercisesList().filter {
			id != null && it.lapId == id
		}.indexOf(currentExercise)
		while (true) {
			val oldValue = viewModelState.value
			val newValue = oldValue.copy(videoPosition = positionExercise)
			if (viewModelState.compareAndSet(oldValue, newValue)) break
		}
	}

	/**
	 * The upper bound is 999 for a max set, otherwise the set's duration when above 200, else 200.
	 * A duration of 300 lists "1" to "300", and a duration of 45 lists "1" to "200". The default
	 * is the duration, or 0.
	 */
	private fun showDurationPicker(gymnastic: TrainingCommonModel.TrainingSetModel) {
		val valuesList = mutableListOf<String>()

		val duration =
			if (gymnastic.max) {
				NO_LIMIT_DURATION
			} else {
				gymnastic.duration?.toInt()?.takeIf { it > MAX_DURATION }
					?: MAX_DURATION
			}

		repeat(duration - MIN_DURATION + 1) { item ->
			val nStr = (MIN_DURATION + item).toString()
			valuesList.add(nStr)
		}
		trainingDialogState.value = TrainingDialogState.ShowDurationPickerDialog(
			setId = gymnastic.setId,
			min = MIN_DURATION,
			max = duration,
			list = valuesList,
			default = gymnastic.duration?.toInt() ?: 0
		)
	}

	/**
	 * Duration sets open the duration picker, and all other sets open the weight and count picker.
	 */
	private fun onExerciseValuesClicked(gymnastic: TrainingCommonModel.TrainingSetModel, isWeight: Boolean) {
		if (gymnastic.isDuration()) {
			showDurationPicker(gymnastic)
			return
		}
		val min = MIN_WEIGHT
		val default = if (isWeight) {
			val weight = gymnastic.weight ?: 0f
			// The picker works in steps of WEIGHT_STEP, so the weight is turned into a step count:
			// 12.5 kg becomes 50, and onExerciseValueSelected multiplies it back.
			weight / WEIGHT_STEP
		} else {
			// Outside weight mode the default is -1, which is also the count default when the set
			// has no count.
			DEFAULT_WEIGHT_AND_COUNT_SELECTED.toFloat()
		}

		val max = if (gymnastic.max) {
			NO_LIMIT_DURATION
		} else {
			MAX_COUNTS
		}
		// Weight mode is used only when weight was asked for and the set has a weight other than
		// 0f. The count wheel is hidden when the set has no count.
		val model = TrainingPickerModel(
			weightMin = min, weightMax = MAX_WEIGHT,
			weightPreffix = stringProvider.getString(R.string.units_kg),
			weightDefaultValue = default, countsMin = MIN_DURATION,
			countsMax = max,
			countsDefaultValue = gymnastic.count ?: DEFAULT_WEIGHT_AND_COUNT_SELECTED,
			setId = gymnastic.setId,
			isWeightAndCountsMode = isWeight && gymnastic.weight != null && gymnastic.weight != 0f,
			isCountHide = gymnastic.count == null
		)
		trainingDialogState.value = TrainingDialogState.ShowPickerDialog(model)
	}

	/**
	 * In a lap workout this is the drill list of the active lap. Otherwise it is the plain drill
	 * list, or an empty list; activeDrill and its position are looked up in it.
	 */
	internal fun getActiveDrillsLink(): List<TrainingDrillsExercise> {
		val trainingModel = trainingController.trainingModel
		return if (trainingModel.trainingModel.drills.type == TrainingDrillsEnum.LAP) {
			(trainingModel.trainingModel.drills.lapsDrills ?: arrayListOf())[trainingModel.activeLapDrillIndex]
		} else {
			trainingModel.trainingModel.drills.drills ?: emptyList()
		}
	}

	/**
	 * Finished sets and the shared model are saved in a coroutine, so the call returns before
	 * saving ends.
	 */
	private fun saveTrainingState() {
		viewModelScope.launch {
			val trainingSharedModel = trainingController.trainingModel
			saveFinishedSets()
			trainingInteractor.saveTrainingState(trainingSharedModel)
		}
	}

	/**
	 * Saves the final state, sends FinishWorkoutEvent with the profile email and workout data,
	 * then opens the finished screen, in that order inside one coroutine.
	 */
	private fun resetStateOfTraining() {
		viewModelScope.launch {
			val trainingSharedModel = trainingController.trainingModel
			trainingInteractor.saveTrainingState(trainingSharedModel)
			appAnalytics.trackEvent(
				FinishWorkoutEvent(
					workoutEmail = localShared.profile.email,
					workoutName = trainingSharedModel.trainingAim,
					workoutId = trainingSharedModel.dayId,
					workoutCourseName = trainingSharedModel.courseName,
					workoutCourseId = trainingSharedModel.courseId,
					workoutPath = trainingSharedModel.workoutPath
				)
			)
			router.navigateTo(
				Screens.TrainingFinishedScreen()
			)
		}
	}

	/**
	 * Writes chosen values into the set with this id. The count and its label are written unless
	 * the count is hidden. With isFully the weight is written back from steps, so 50 × 0.25 gives
	 * 12.5 kg. The second write starts from the first copy, so both values end up in the row.
	 */
	fun onExerciseValueSelected(weight: Float, count: Int, setId: Long, isFully: Boolean, isCountHide: Boolean) {
		for ((index, item) in viewModelState.value.data.withIndex()) {
			if (item is TrainingCommonModel.TrainingSetModel && item.setId == setId) {
				var updated: TrainingCommonModel.TrainingSetModel = item
				if (!isCountHide) {
					updated =
						updated.copy(
							count = count,
							lastColumnName = String.format(
								stringProvider.getString(R.string.training_placeholder_count),
								count.toString()
							)
						)
					while (true) {
						val oldValue = viewModelState.value
						val data = oldValue.data.toMutableList()
						data[index] = updated
						val newValue = oldValue.copy(data = data)
						if (viewModelState.compareAndSet(oldValue, newValue)) break
					}
				}
				if (isFully) {
					val newWeight = weight * WEIGHT_STEP
					updated =
						updated.copy(
							weight = newWeight,
							middleColumnName = String.format(
								stringProvider.getString(R.string.training_placeholder_weight),
								newWeight.toString()
							)
						)
					while (true) {
						val oldValue = viewModelState.value
						val data = oldValue.data.toMutableList()
						data[index] = updated
						val newValue = oldValue.copy(data = data)
						if (viewModelState.compareAndSet(oldValue, newValue)) break
					}
				}
				break
			}
		}
		saveTrainingState()
	}

	/**
	 * Resets the timer, gives the set its new duration and label, and then hands the new duration
	 * to the timer.
	 */
	fun onDurationValueSelected(duration: Int, setId: Long) {
		trainingTimerReset.value = Unit
		for ((index, item) in viewModelState.value.data.withIndex()) {
			if (item is TrainingCommonModel.TrainingSetModel && item.setId == setId) {
				val item =
					item.copy(
						duration = duration.toLong(),
						lastColumnName = String.format(
							stringProvider.getString(R.string.training_placeholder_duration),
							duration.toString()
						)
					)
				while (true) {
					val oldValue = viewModelState.value
					val data = oldValue.data.toMutableList()
					data[index] = item
					val newValue = oldValue.copy(data = data)
					if (viewModelState.compareAndSet(oldValue, newValue)) break
				}
				break
			}
		}
		trainingTimerSetDuration.value = duration.toLong()
		saveTrainingState()
	}

	fun getTitle(): String {
		return trainingController.trainingModel.trainingNumber

	}

	/**
	 * Shows the active exercise number against the total; for example, 3 and 7 for the third drill
	 * of a workout with laps of 3 and 4 drills.
	 */
	fun getExerciseNumber(): String {
		return String.format(
			stringProvider.getString(R.string.training_count_of),
			trainingController.trainingModel.activeNumberExercise,
			getAllExerciseSize()
		)
	}

	/**
	 * Stores the elapsed time per set in storage and keeps whole seconds in the model for
	 * restoreTimer, so 65400 ms becomes 65. Nothing is stored when all sets are finished, but
	 * state is still saved on each tick.
	 */
	fun onTimerTicked(mills: Long) {
		val trainingModel = trainingController.trainingModel
		getCurrentExercise()?.let { ex ->
			localShared.setExerciseTimer(ex.setId, mills)
			trainingModel.timerMillis = mills / 1000
			trainingController.updateTrainingModel(trainingModel)
		}
		saveTrainingState()
	}

	/**
	 * Lap workouts count drills over every lap, and plain workouts count the drills list.
	 */
	private fun getAllExerciseSize(): Int {
		val trainingModel = trainingController.trainingModel
		return if (trainingModel.trainingModel.drills.type == TrainingDrillsEnum.LAP) {
			trainingModel.trainingModel.drills.lapsDrills?.sumOf {
				it.size
			} ?: 0
		} else {
			getActiveDrillsLink().size
		}
	}

	/**
	 * Returns to the start screen of this workout day, built from the shared model.
	 */
	fun onBackPressed() {
		val trainingModel = trainingController.trainingModel
		router.backTo(
			Screens.TrainingStartScreen(
				trainingModel.workoutPath,
				trainingModel.courseName,
				trainingModel.userPackId,
				trainingModel.dayId,
				trainingModel.trainingNumber,
				trainingModel.courseName
			)
		)
	}

	/**
	 * Builds the list for the drill. The mapper gets the model, the drill, finished sets and saved
	 * state, plus flags for last screen, lap type and next relax.
	 */
	private fun bindNormalMode(activeDrill: TrainingDrillsExercise?) {
		activeDrill ?: return
		val trainingModel = trainingController.trainingModel
		val isLaps =
			trainingModel.trainingModel.drills.type == TrainingDrillsEnum.LAP
		val items = mapper.map(
			data = trainingModel.trainingModel,
			item = activeDrill,
			gymnastics = trainingModel.trainingModel.gymnastics,
			isLastLap = isLastScreen(),
			isLap = isLaps,
			isNextRelax = isNeedShowRelax(),
			finishedSets = trainingModel.finishedSets.toList(),
			trainingState = trainingModel.trainingState
		).toMutableList()
		// The drill's exercise name and its recommendation head the list, named after the
		// gymnastic of its first set.
		val firstSet = items.firstNotNullOfOrNull { it as? TrainingCommonModel.TrainingSetModel }
		trainingModel.trainingModel.gymnastics.firstOrNull { it.id == firstSet?.gymnasticId }?.let {
			items.add(INDEX_TITLE, TrainingCommonModel.TrainingName(it.name))
			items.add(INDEX_RECOMMENDATION, TrainingCommonModel.TrainingRecommendation(it.description))
		}
		// The list replaces data before checkTrainingState, because everything it calls reads sets
		// from viewModelState.
		while (true) {
			val oldValue = viewModelState.value
			val newValue = oldValue.copy(data = items)
			if (viewModelState.compareAndSet(oldValue, newValue)) break
		}
		checkTrainingState()
	}

	/**
	 * Used when setup runs again: data stays as it is and videos are recomputed. The video
	 * position becomes the index of the current gymnastic's video in the links, or 0 when it is
	 * not found, and this replaces the lap-based position set by onGymnasticChange.
	 */
	private fun restoreData() {
		viewModelScope.launch {
			setupVideos()
			onGymnasticChange()
			val current = listOfGymnastic.firstOrNull { it.id == getCurrentExercise()?.gymnasticId }
			val position = if (current == null) -1 else viewModelState.value.videoLinks.indexOf(current.video)
			while (true) {
				val oldValue = viewModelState.value
				val newValue = oldValue.copy(videoPosition = if (position == -1) 0 else position)
				if (viewModelState.compareAndSet(oldValue, newValue)) break
			}
		}
	}

	/**
	 * Picker bounds: counts and duration start at 1, the usual upper bound is 200, weight runs
	 * from 0 to 100, and 999 is the bound for sets marked max.
	 */
	companion object {
		const val DEFAULT_SET_ID = -1L
		private const val DEFAULT_VIDEO_INDEX = 0
		private const val INDEX_TITLE = 0
		private const val INDEX_RECOMMENDATION = 1
		private const val MAX_COUNTS = 200
		private const val MAX_WEIGHT = 100
		private const val MIN_WEIGHT = 0
		private const val MAX_DURATION = 200
		private const val MIN_DURATION = 1
		const val STEP_DURATION = 1
		const val WEIGHT_STEP = 0.25f
		private const val DEFAULT_WEIGHT_AND_COUNT_SELECTED = -1
		private const val MIN_COUNTS = 1
		private const val NO_LIMIT_DURATION = 999
	}
}
