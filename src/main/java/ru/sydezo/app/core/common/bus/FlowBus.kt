/*
 * Broadcasts events through a MutableSharedFlow with no replay or extra buffer. Because of that,
 * emit suspends until every current subscriber has taken the event. If no one is subscribed, or a
 * subscriber joins later, the event is simply lost.
 */
package ru.sydezo.app.core.common.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class FlowBus<T> {

    private val _eventFlow = MutableSharedFlow<T>()

    /**
     * Runs block for one event at a time in scope, and cancelling the returned Job ends the
     * subscription.
     */
    fun subscribe(scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        _eventFlow.onEach(block).launchIn(scope)

    suspend fun emit(event: T) = _eventFlow.emit(event)

}
