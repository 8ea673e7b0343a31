/*
 * Feeds a mixed list of diet days, a basket row and a menu download row to a RecyclerView, handing
 * each step to one of three delegates. The view type of a position is chosen by asking the
 * delegates in turn, and that same number then picks the delegate that creates and binds the
 * holder. Delegates read their item from the shared list by the holder's adapter position.
 */
package ru.sydezo.app.presentationlayer.ui.dieta.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.dieta.DietaCommonModel

/**
 * Адаптер с делегатами
 */
class DietaAdapter(
    dayListener: DietaDayAdapterDelegate.DietaDayListener,
    basketListener: (clear: Boolean) -> Unit,
    downloadListener: () -> Unit,
    private val list: List<DietaCommonModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dayDelegate = DietaDayAdapterDelegate(TYPE_DIETA_DAY, dayListener)
    private val basketDelegate = DietaBasketAdapterDelegate(TYPE_DIETA_BASKET, basketListener)
    private val menuDownloadDelegate =
        DietaMenuAdapterDelegate(TYPE_DIETA_DOWNLOAD, downloadListener)

    companion object {
        // The three values must differ, because creation and binding both dispatch on them.
        private const val TYPE_DIETA_DAY = 1
        private const val TYPE_DIETA_BASKET = 2
        private const val TYPE_DIETA_DOWNLOAD = 3
    }

    override fun getItemViewType(position: Int): Int {
        // The first match wins: a DietaDayModel yields 1 and a DietaBasket yields 2. An item that
        // no delegate claims falls back to the day type 1.
        return when {
            dayDelegate.isForViewType(list, position) -> dayDelegate.viewType
            basketDelegate.isForViewType(list, position) -> basketDelegate.viewType
            menuDownloadDelegate.isForViewType(list, position) -> menuDownloadDelegate.viewType
            else -> dayDelegate.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            dayDelegate.viewType -> dayDelegate.onCreateViewHolder(parent)
            basketDelegate.viewType -> basketDelegate.onCreateViewHolder(parent)
            menuDownloadDelegate.viewType -> menuDownloadDelegate.onCreateViewHolder(parent)
            else -> dayDelegate.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose type matches no delegate is left unbound.
        when (holder.itemViewType) {
            dayDelegate.viewType -> {
                dayDelegate.onBindViewHolder(list, holder)
            }
            basketDelegate.viewType -> {
                basketDelegate.onBindViewHolder(list, holder)
            }
            menuDownloadDelegate.viewType -> {
                menuDownloadDelegate.onBindViewHolder(list, holder)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
