/*
 * Wraps a flow of view model states so that each collection runs the upstream flow through
 * TrainingUiStateCollector, giving one UI state per upstream state.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Порождает поток [TrainingUiState] из потока [TrainingViewModelState].
 */
class TrainingUiStateFlow(
	private val flow: Flow<TrainingViewModelState>
) : Flow<TrainingUiState> {

	override suspend fun collect(collector: FlowCollector<TrainingUiState>) {
		flow.collect(TrainingUiStateCollector(collector))
	}
}
