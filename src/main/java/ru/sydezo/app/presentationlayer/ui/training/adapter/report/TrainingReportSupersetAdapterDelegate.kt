/*
 * Builds and binds one superset row: a tab strip with one tab per lap, above a nested list that
 * shows the exercises of the selected lap. Binding rebuilds the tabs from the item's laps and
 * stretches them to equal widths. It then gives the nested RecyclerView a new
 * TrainingReportSupersetAdapter, loaded with the first lap's list. Selecting a tab swaps in the
 * list of the lap whose name matches the tab's tag.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import ru.sydezo.app.R
import ru.sydezo.app.core.model.training.TrainingReportModel

class TrainingReportSupersetAdapterDelegate(
    private val context: Context,
    val viewType: Int,

) {
    /**
     * One pool serves the nested list of every row bound by this delegate instance, so item views
     * can be reused across those lists.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    fun isForViewType(list: List<TrainingReportModel>, position: Int):Boolean{
        return list[position] is TrainingReportModel.TrainingReportSuperset
    }

    inner class TrainingReportSupersetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The `!!` means a missing id in the inflated layout throws when the holder is created.
         */
        val finishedSupersetTabLayout = itemView.findViewById<TabLayout>(R.id.finishedSupersetTabLayout)!!
        val finishedSupersetList = itemView.findViewById<RecyclerView>(R.id.finishedSupersetList)!!
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_training_finished_superset, parent, false)
        return TrainingReportSupersetViewHolder(view)
    }

    fun onBindViewHolder(list: List<TrainingReportModel>, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as TrainingReportSupersetViewHolder
        val superset = list[viewHolder.adapterPosition] as TrainingReportModel.TrainingReportSuperset
        // Clearing first stops tabs from a previous bind of this recycled holder from staying in
        // the strip.
        viewHolder.finishedSupersetTabLayout.removeAllTabs()
        superset.laps.forEach {
            // The lap name is stored as the tag as well, and the selection listener matches laps
            // against that tag.
            val tab = viewHolder.finishedSupersetTabLayout.newTab().setText(it.lapName).setTag(it.lapName)
            viewHolder.finishedSupersetTabLayout.addTab(tab)
        }

        // stretch every tab to an equal share of the strip width
        val slidingTabStrip = viewHolder.finishedSupersetTabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until viewHolder.finishedSupersetTabLayout.tabCount) {
            val tab = slidingTabStrip.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            tab.layoutParams = layoutParams
        }
        //create adapter
        val adapter = TrainingReportSupersetAdapter(arrayListOf())
        viewHolder.finishedSupersetTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // firstOrNull takes the first lap with a matching name, so if two laps share a
                // name, both tabs show the first lap's list. If nothing matches, an empty list is
                // shown.
                adapter.updateList(superset.laps.firstOrNull { it.lapName == (tab?.tag ?: "") }?.list ?: arrayListOf())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        synchronized(viewHolder.finishedSupersetList){
            viewHolder.finishedSupersetList.layoutManager = LinearLayoutManager(context)
            viewHolder.finishedSupersetList.setRecycledViewPool(viewPool)
            viewHolder.finishedSupersetList.adapter = adapter

            // laps must not be empty here, because first() throws on an empty list. With laps "A"
            // and "B", the nested list starts with A's exercises.
            adapter.updateList(superset.laps.firstOrNull { it.lapName == superset.laps.first().lapName }?.list ?: arrayListOf())
        }
    }

}
