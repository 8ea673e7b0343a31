/*
 * Creates and binds the rows for diet days. Each row shows the day's image, name, description and
 * meals, and a tap reports the day id through DietaDayListener. Blocked days are drawn at half
 * opacity and ignore taps.
 */
package ru.sydezo.app.presentationlayer.ui.dieta.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.dieta.DietaCommonModel
import ru.sydezo.app.core.ui.imageloader.loadImage

/**
Адаптер для списка дней диеты
 **/
class DietaDayAdapterDelegate(
    val viewType: Int,
    private val dayListener: DietaDayListener
) {

    fun isForViewType(list: List<DietaCommonModel>, position: Int): Boolean {
        return list[position] is DietaCommonModel.DietaDayModel
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_dieta, parent, false)
        return DietaDayViewHolder(view)
    }

    fun onBindViewHolder(list: List<DietaCommonModel>, holder: RecyclerView.ViewHolder) {
        val holder = holder as DietaDayViewHolder
        // Throws ClassCastException if the position holds another item type. It must therefore run
        // only for holders whose view type came from isForViewType here.
        val model = list[holder.adapterPosition] as DietaCommonModel.DietaDayModel
        holder.itemDietaDishes.loadImage(model.image)
        holder.itemDietaDayName.text = model.dayName
        holder.itemDietaDayDescription.text = model.description
        holder.itemDietaDayMeals.text = model.meals
        // Alpha and the click listener are reset on every bind, so a recycled row never keeps the
        // blocked state or id of a previous day.
        holder.itemDietaLayout.alpha = if (model.isBlocked) 0.5f else 1.0f
        holder.itemDietaLayout.setOnClickListener {
            if (!model.isBlocked) {
                dayListener.onDayClick(model.id)
            }
        }
    }

    /**
     * Looks up each child once at creation, so binding does not search the view tree. The !! fails
     * early if item_dieta lacks one of the ids.
     */
    inner class DietaDayViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        val itemDietaLayout: RelativeLayout = item.findViewById(R.id.itemDietaLayout)!!
        val itemDietaDishes: AppCompatImageView = item.findViewById(R.id.itemDietaDishes)!!
        val itemDietaDayName: AppCompatTextView = item.findViewById(R.id.itemDietaDayName)!!
        val itemDietaDayDescription: AppCompatTextView = item.findViewById(R.id.itemDietaDayDescription)!!
        val itemDietaDayMeals: AppCompatTextView = item.findViewById(R.id.itemDietaDayMeals)!!
    }

    /**
     * Called only for taps on days that are not blocked.
     */
    interface DietaDayListener {
        fun onDayClick(dayId: Long)
    }
}
