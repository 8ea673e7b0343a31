/*
 * Ties FlowBus to PermissionEvent for permission requests and results.
 */
package ru.sydezo.app.core.common.bus

class PermissionEventBus : FlowBus<PermissionEvent>()
