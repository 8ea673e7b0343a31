/*
 * Ties FlowBus to CourseEvent, so subscribers receive Updated signals.
 */
package ru.sydezo.app.core.common.bus

class CourseEventBus : FlowBus<CourseEvent>()
