/*
 * Applies the result of the profile load request. On success it replaces the view model's country
 * list and passes the loaded profile to setupProfile. Errors call onError, and loading states set
 * isLoading.
 */
package ru.sydezo.app.presentationlayer.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.init.CabinetCheck

class LoadCollector(private val viewModel: ProfileViewModel) : FlowCollector<Resource<BaseEntity<CabinetCheck>>> {
    override suspend fun emit(value: Resource<BaseEntity<CabinetCheck>>) {
        when (value) {
            is Resource.Success -> {
                // The list is cleared before the null check, so a success with a null result
                // leaves it empty and never calls setupProfile.
                viewModel.listOfCountries.clear()
                value.data.result?.let { cabinetCheck ->
                    viewModel.listOfCountries.addAll(cabinetCheck.countries)
                    viewModel.setupProfile(cabinetCheck.profile)
                }
            }
            is Resource.Error -> {
                viewModel.onError()
            }
            is Resource.Loading -> {
                viewModel._uiState.update { it.copy(isLoading = value.isLoading) }
            }
        }
    }
}
