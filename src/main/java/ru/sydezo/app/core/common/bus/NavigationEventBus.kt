/*
 * Ties FlowBus to NavigationEvent for navigation requests.
 */
package ru.sydezo.app.core.common.bus

class NavigationEventBus : FlowBus<NavigationEvent>()
