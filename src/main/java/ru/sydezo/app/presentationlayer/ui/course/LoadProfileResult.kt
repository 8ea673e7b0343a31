/*
 * Forwards the data of a successful profile resource to `loadProfileOnSuccess`; any other
 * `Resource` subtype makes the cast throw.
 */
package ru.sydezo.app.presentationlayer.ui.course

import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.init.CabinetCheck

private suspend fun CourseFormViewModel.loadProfileResult(result: Resource<BaseEntity<CabinetCheck>>) {
    loadProfileOnSuccess((result as Resource.Success).data)
}
