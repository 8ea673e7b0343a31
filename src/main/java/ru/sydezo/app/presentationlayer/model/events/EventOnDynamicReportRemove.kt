/*
 * Wraps one DynamicEntity, so equality delegates to that entity's own equals.
 */
package ru.sydezo.app.presentationlayer.model.events

import ru.sydezo.app.domainlayer.entity.response.dynamics.DynamicEntity

data class EventOnDynamicReportRemove(val item: DynamicEntity)
