/*
 * Declares permission request and result events whose payload is typed Any, left for receivers to
 * cast.
 */
package ru.sydezo.app.core.common.bus

sealed class PermissionEvent {
    data class RequestPermission(val data: Any) : PermissionEvent()
    data class PermissionResult(val data: Any) : PermissionEvent()
}
