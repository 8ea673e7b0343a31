/*
 * Ties FlowBus to AppEvent, giving one shared stream for app-level events.
 */
package ru.sydezo.app.core.common.bus

class AppEventBus : FlowBus<AppEvent>()
