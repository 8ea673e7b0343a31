/*
 * Shows a vertical list of course blocks. Each row has a title and its own horizontal RecyclerView
 * of courses, backed by CoursesListItemAdapter. Binding a row builds a fresh layout manager and
 * inner adapter for it. It passes on the shared listener and the row's position, so clicks on
 * inner cards report which block they came from. All inner lists share one view pool, which lets
 * their card views be reused from row to row.
 */
package ru.sydezo.app.presentationlayer.ui.courses_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.courses.CourseListModel

class CoursesListAdapter(
    val context: Context,
    val list: List<CourseListModel>,
    val listener: CoursesListItemAdapter.CourseListItemAdapterListener
) : RecyclerView.Adapter<CoursesListAdapter.CoursesListViewHolder>() {

    /**
     * Both paddings are read once when the adapter is built and reused on every bind, for the
     * nested list's start and end padding.
     */
    private val defaultSpace: Int =
        context.resources.getDimensionPixelSize(R.dimen.default_space)
    private val defaultSmall: Int =
        context.resources.getDimensionPixelSize(R.dimen.default_padding_small)
    /**
     * A single pool is handed to every nested RecyclerView, so card holders can move between rows
     * instead of each row inflating its own.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    inner class CoursesListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemCourseListTitle: AppCompatTextView =
            itemView.findViewById(R.id.itemCourseListTitle)!!
        val itemCourseList: RecyclerView =
            itemView.findViewById(R.id.itemCourseList)!!
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_list, parent, false)
        return CoursesListViewHolder(view)
    }

    override fun onBindViewHolder(holder: CoursesListViewHolder, position: Int) {

        val item = list[holder.adapterPosition]

        with(holder) {
            itemCourseListTitle.text = item.blockTitle
            // A new layout manager is made on each bind, since a RecyclerView can hold only one.
            // Prefetching two items lets the first cards be ready when the row scrolls in.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.initialPrefetchItemCount = 2
            // True only when the block has exactly one course, for example a list of size 1 gives
            // padding (0, 0, 0, 0). Any other size gives start defaultSpace and end defaultSmall.
            val isOneMoreItem = item.list.size == 1
            synchronized(itemCourseList) {
                itemCourseList.layoutManager = layoutManager
                itemCourseList.setHasFixedSize(true)
                // The row's adapter position becomes the inner adapter's blockPosition and is sent
                // back with every card click.
                itemCourseList.adapter = CoursesListItemAdapter(
                    context,
                    item.list,
                    listener,
                    adapterPosition
                )
                itemCourseList.setRecycledViewPool(viewPool)
                itemCourseList.setPadding(
                    if (isOneMoreItem) 0 else defaultSpace,
                    0,
                    if (isOneMoreItem) 0 else defaultSmall,
                    0
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
