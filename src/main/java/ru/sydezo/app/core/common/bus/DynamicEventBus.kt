/*
 * Ties FlowBus to DynamicEvent for report update and removal events.
 */
package ru.sydezo.app.core.common.bus

class DynamicEventBus : FlowBus<DynamicEvent>()
