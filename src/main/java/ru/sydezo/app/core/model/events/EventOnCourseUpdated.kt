package ru.sydezo.app.core.model.events

/**
 * Событие обновления курса.
 */
class EventOnCourseUpdated
