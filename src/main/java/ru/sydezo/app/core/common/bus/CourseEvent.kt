/*
 * Declares the one course event, Updated, which carries no data.
 */
package ru.sydezo.app.core.common.bus

sealed class CourseEvent {
    data object Updated : CourseEvent()
}
