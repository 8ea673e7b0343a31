/*
 * Shows a list of training report items in a RecyclerView, with two kinds of row. getItemViewType
 * asks the subtitle delegate whether it handles a position and otherwise uses the exercise
 * delegate. The chosen view type then sends both view creation and binding to that same delegate.
 * The adapter and its delegates read the one list instance, which updateList refills in place.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.report

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.training.TrainingReportModel

class TrainingReportSupersetAdapter(
    private val list: ArrayList<TrainingReportModel>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        private const val TYPE_SUBTITLE = 3
        private const val TYPE_EXERCISE = 4
    }

    private val subTitleAdapterDelegate = TrainingReportSubtitleAdapterDelegate(viewType = TYPE_SUBTITLE)
    private val exerciseAdapterDelegate = TrainingReportExerciseAdapterDelegate(viewType = TYPE_EXERCISE)

    /**
     * Any position the subtitle delegate does not claim gets type 4, so every item maps to exactly
     * one of the two types.
     */
    override fun getItemViewType(position: Int): Int {
        return if(subTitleAdapterDelegate.isForViewType(list, position)){
            subTitleAdapterDelegate.viewType
        } else {
            exerciseAdapterDelegate.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == subTitleAdapterDelegate.viewType){
            subTitleAdapterDelegate.onCreateViewHolder(parent)
        } else {
            exerciseAdapterDelegate.onCreateViewHolder(parent)
        }
    }

    /**
     * This branches on the type stored in the holder instead of checking the list again, so a
     * holder is always bound by the delegate that created it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == subTitleAdapterDelegate.viewType){
            subTitleAdapterDelegate.onBindViewHolder(list, holder)
        } else {
            exerciseAdapterDelegate.onBindViewHolder(list, holder)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clears and refills the list object given to the constructor, so anything else holding that
     * list sees the new contents. notifyDataSetChanged then rebinds every visible row.
     */
    fun updateList(newList: List<TrainingReportModel>){
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }
}
