/*
 * Maps each TrainingViewModelState into a TrainingUiState and hands it to the wrapped downstream
 * collector. The video position, video links and the two flags are copied as they are. Each model
 * in data becomes the recycler item for its subtype, built from the model and its position in the
 * list, so list order and positions carry over unchanged.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import kotlinx.coroutines.flow.FlowCollector

import ru.sydezo.app.core.model.training.TrainingCommonModel
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingBottomRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingLapHeaderRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingLapHeaderThreeRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingLapHeaderTwoRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingNameRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingRecommendationRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingSetThreeRecyclerItem
import ru.sydezo.app.presentationlayer.ui.training.adapter.training.TrainingSetTwoRecyclerItem

class TrainingUiStateCollector(
	private val collector: FlowCollector<TrainingUiState>
) : FlowCollector<TrainingViewModelState> {

	override suspend fun emit(value: TrainingViewModelState) {
		val videoPosition = value.videoPosition
		val videoLinks = value.videoLinks
		val data = value.data
		val dataModel = data.mapIndexed { index, item ->
			when (item) {
				is TrainingCommonModel.TrainingName -> TrainingNameRecyclerItem(item, index)
				is TrainingCommonModel.TrainingRecommendation -> TrainingRecommendationRecyclerItem(item, index)
				is TrainingCommonModel.TrainingLapHeader -> TrainingLapHeaderRecyclerItem(item, index)
				is TrainingCommonModel.TrainingLapHeaderThree -> TrainingLapHeaderThreeRecyclerItem(item, index)
				is TrainingCommonModel.TrainingLapHeaderTwo -> TrainingLapHeaderTwoRecyclerItem(item, index)
				is TrainingCommonModel.TrainingSetModel -> {
					// A set whose weight is neither null nor 0f gets the three-column item, which
					// has room for the weight. For example, weight 12.5f gives
					// TrainingSetThreeRecyclerItem, while null or 0f gives
					// TrainingSetTwoRecyclerItem.
					if (item.weight != null && item.weight != 0f) {
						TrainingSetThreeRecyclerItem(item, index)
					} else {
						TrainingSetTwoRecyclerItem(item, index)
					}
				}
				is TrainingCommonModel.TrainingBottomModel -> TrainingBottomRecyclerItem(item, index)
			}
		}
		val isDurationExercise = value.isDurationExercise
		val isWarmUp = value.isWarmUp
		collector.emit(
			TrainingUiState(videoPosition, videoLinks, dataModel, isDurationExercise, isWarmUp)
		)
	}
}
