/*
 * Loads shop tabs for a given mode, keeps the chosen tab's packs in a public list, and turns pack
 * clicks into navigation. loadCourses fills profile fields in standard mode, raises the loading
 * flag, then in a coroutine replaces the tab list and picks the remembered or first tab.
 * onCategorySelected swaps listOfCourses and emits ListUpdatedState, so code reading that list
 * should refresh on that event. Profile and loading go through a StateFlow, tab events through
 * LiveData.
 */
package ru.sydezo.app.presentationlayer.viewmodel.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ru.sydezo.app.core.model.ShopMode
import ru.sydezo.app.core.model.shop.ShopModel
import ru.sydezo.app.core.model.shop.ShopTabModel
import ru.sydezo.app.domainlayer.interactor.shop.ShopInteractor
import ru.sydezo.app.presentationlayer.navigation.Screens
import ru.sydezo.app.presentationlayer.ui.shop.adapter.ShopAdapter
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class ShopViewModel @Inject constructor(
    private val router: Router,
    private val interactor: ShopInteractor,
    private val imagesUtils: ImagesUtils
) : ViewModel(), ShopAdapter.ShopAdapterListener {


    private val _uiState = MutableStateFlow(ShopUiState())
    val uiState: StateFlow<ShopUiState> = _uiState.asStateFlow()

    /**
     * Holds every tab of the last load; currentTabId survives reloads so the same tab stays
     * selected.
     */
    private val storeList = arrayListOf<ShopTabModel>()
    private var currentTabId: Long = DEFAULT_ID

    private val mShopState = MutableLiveData<ShopState>()
    val shopState: LiveData<ShopState> get() = mShopState

    val listOfCourses = ArrayList<ShopModel>()

    fun loadCourses(shopMode: ShopMode) {
        if (shopMode == ShopMode.STANDARD) {
            interactor.getInit().let {
                _uiState.update { state ->
                    state.copy(
                        username = it.name,
                        avatar = imagesUtils.getFullImageLink(it.avatar)
                    )
                }
            }
        }

        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            val list = interactor.getShop(shopMode)
            storeList.clear()
            storeList.addAll(list)
            // If the remembered tab is missing from the new data, find returns null and the pack
            // list ends up empty.
            val currentShopTab = if (currentTabId != DEFAULT_ID) {
                storeList.find { it.id == currentTabId }
            } else {
                storeList.firstOrNull()
            }
            listOfCourses.clear()
            listOfCourses.addAll(currentShopTab?.packs ?: listOf())
            // On the first load currentTabId is still DEFAULT_ID, so setupTabs selects
            // storeList[0]; this refills the same packs and emits ListUpdatedState after
            // SetupTabsState.
            setupTabs()
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    override fun onBuyClicked(position: Int) {
        // Position indexes listOfCourses directly, so it must match the list as last published.
        val item = listOfCourses[position]
        router.navigateTo(Screens.ShopBuyScreen(item))
    }

    override fun onMoreClick(position: Int) {
        val item = listOfCourses[position]
        // Packs flagged needShowDescription open the info screen first; others go straight to buy.
        if (item.needShowDescription) {
            router.navigateTo(Screens.ShopCourseInfoScreen(item, true))
        } else onBuyClicked(position)
    }

    private fun setupTabs() {
        // The state holds the storeList instance itself, so a later clear() in loadCourses also
        // changes what this state exposes.
        mShopState.value = ShopState.SetupTabsState(storeList, currentTabId)
        if (currentTabId == DEFAULT_ID && storeList.isNotEmpty()) {
            onCategorySelected(storeList[0].id)
        }
    }

    fun onCategorySelected(categoryId: Long) {
        // An id absent from storeList is still stored, leaving an empty pack list.
        currentTabId = categoryId
        val currentShopTab = storeList.find { it.id == currentTabId }
        listOfCourses.clear()
        listOfCourses.addAll(currentShopTab?.packs ?: listOf())
        mShopState.value = ShopState.ListUpdatedState

    }

    companion object {
        /**
         * Marks no selected tab; a real tab with id -1 would be treated as unselected.
         */
        private const val DEFAULT_ID = -1L
    }
}
