/*
 * Shows each program week as a row with a title and a horizontal list of that week's trainings.
 * Each bind gives the row's inner RecyclerView a new horizontal LinearLayoutManager and a new
 * CourseTrainingsListAdapter built from the week's days. That adapter also gets the week's
 * position, so its click callbacks can say which week was tapped. All inner lists share one
 * RecycledViewPool. Each inner list's scroll point is saved in positionList when its row is
 * recycled and restored when a row is bound at that position.
 */
package ru.sydezo.app.presentationlayer.ui.course_program.adapter

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.courses.program.CourseProgramWeekModel

class CourseTrainingWeekAdapter(
    val context: Context,
    val list: List<CourseProgramWeekModel>,
    val listener: CourseTrainingsListAdapter.CourseTrainingsListListener
) : RecyclerView.Adapter<CourseTrainingWeekAdapter.CourseTrainingsViewHolder>() {

    /** Shared by the nested training lists of all weeks. */
    private val viewPool = RecyclerView.RecycledViewPool()

    /** First visible training of each week's list, keyed by week position. */
    private var positionList = SparseIntArray()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CourseTrainingsViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_training_program,
                parent,
                false
            )
    )

    override fun onBindViewHolder(holder: CourseTrainingsViewHolder, position: Int) {
        // The model and the week index passed to the inner adapter come from the holder's adapter
        // position, while the saved scroll lookup below uses the bound position.
        val adapterPosition = holder.adapterPosition
        val model = list[adapterPosition]

        holder.trainingProgramTitle.text = model.name
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // When the outer list prefetches this row, the inner list prepares its first two trainings
        // ahead of time.
        layoutManager.initialPrefetchItemCount = 2
        synchronized(holder.trainingProgramList) {
            holder.trainingProgramList.layoutManager = layoutManager
            holder.trainingProgramList.setHasFixedSize(true)
            // A new inner adapter is made on every bind, so nothing from a week bound earlier
            // carries over into this row.
            holder.trainingProgramList.adapter = CourseTrainingsListAdapter(
                context,
                model.days,
                listener,
                holder.adapterPosition
            )
            // With the shared pool, item views left over from one week's list can be reused by
            // another week's list.
            holder.trainingProgramList.setRecycledViewPool(viewPool)

            // A position with no stored entry gives 0, so the inner list starts at its first
            // training; a stored -1 skips the scroll.
            val savedPosition = positionList.get(position, 0)
            if (savedPosition >= 0) {
                val listManager = holder.trainingProgramList.layoutManager as LinearLayoutManager
                listManager.scrollToPositionWithOffset(savedPosition, 0)
            }
        }
    }

    override fun onViewRecycled(holder: CourseTrainingsViewHolder) {
        val adapterPosition = holder.adapterPosition
        // This returns RecyclerView.NO_POSITION (-1) when no item is visible, and the bind check
        // above then ignores it.
        val savedPosition =
            (holder.trainingProgramList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        positionList.put(adapterPosition, savedPosition)
        super.onViewRecycled(holder)
    }

    override fun getItemCount() = list.size

    /**
     * Replaces the whole map without copying it; the new values apply from the next bind on.
     */
    fun setPosition(positionList: SparseIntArray) {
        this.positionList = positionList
    }

    inner class CourseTrainingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val trainingProgramTitle: AppCompatTextView = itemView.findViewById(R.id.trainingProgramTitle)!!
        val trainingProgramList: RecyclerView = itemView.findViewById(R.id.trainingProgramList)!!
    }

}
