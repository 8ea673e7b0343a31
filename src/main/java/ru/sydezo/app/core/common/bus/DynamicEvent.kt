/*
 * Declares report events whose payload is typed Any, so receivers must cast it.
 */
package ru.sydezo.app.core.common.bus

sealed class DynamicEvent {
    data class ReportUpdated(val data: Any) : DynamicEvent()
    data class ReportRemove(val data: Any) : DynamicEvent()
}
