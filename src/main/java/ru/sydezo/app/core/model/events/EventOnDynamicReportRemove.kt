package ru.sydezo.app.core.model.events

import ru.sydezo.app.core.model.dynamics.Dynamic

/**
 * Событие удаления отчета динамики.
 *
 * @property item Удалённая запись.
 */
data class EventOnDynamicReportRemove(val item: Dynamic)
