/*
 * Shows a training report list of mixed rows by handing each position to one of six delegates,
 * keyed by integer view types 1 to 6. getItemViewType asks the delegates in a fixed order whether
 * they accept the item, and falls back to the exercise delegate. onCreateViewHolder and
 * onBindViewHolder route on that same type. The list is held as given, and the item count is its
 * size.
 */
package ru.sydezo.app.presentationlayer.ui.training.adapter.report

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.core.model.training.TrainingReportModel

class TrainingReportAdapter(
    context: Context,
    private val list: List<TrainingReportModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ids must stay distinct, because the when branches below match on them and the first
     * equal branch wins.
     */
    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_HEADER = 2
        private const val TYPE_SUBTITLE = 3
        private const val TYPE_EXERCISE = 4
        private const val TYPE_SUPERSET = 5
        private const val TYPE_SUPERSET_TITLE = 6
    }

    private val titleAdapterDelegate = TrainingReportTitleAdapterDelegate(TYPE_TITLE)

    private val headerAdapterDelegate = TrainingReportHeaderAdapterDelegate(TYPE_HEADER)

    private val subTitleAdapterDelegate = TrainingReportSubtitleAdapterDelegate(TYPE_SUBTITLE)

    private val exerciseAdapterDelegate = TrainingReportExerciseAdapterDelegate(TYPE_EXERCISE)

    /**
     * This is the only delegate that receives the context.
     */
    private val supersetAdapterDelegate =
        TrainingReportSupersetAdapterDelegate(context, TYPE_SUPERSET)

    private val supersetTitleAdapterDelegate =
        TrainingReportSupersetTitleAdapterDelegate(TYPE_SUPERSET_TITLE)

    /**
     * The exercise delegate is never asked here, so any item that none of the other five delegates
     * claims gets type 4. Example: a TrainingReportExercise at position 3 fails all five checks
     * and returns 4.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            titleAdapterDelegate.isForViewType(
                list,
                position
            ) -> titleAdapterDelegate.viewType
            headerAdapterDelegate.isForViewType(
                list,
                position
            ) -> headerAdapterDelegate.viewType
            subTitleAdapterDelegate.isForViewType(
                list,
                position
            ) -> subTitleAdapterDelegate.viewType

            supersetAdapterDelegate.isForViewType(
                list,
                position
            ) -> supersetAdapterDelegate.viewType

            supersetTitleAdapterDelegate.isForViewType(
                list,
                position
            ) -> supersetTitleAdapterDelegate.viewType

            else -> exerciseAdapterDelegate.viewType
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            titleAdapterDelegate.viewType -> titleAdapterDelegate.onCreateViewHolder(parent)
            headerAdapterDelegate.viewType -> headerAdapterDelegate.onCreateViewHolder(parent)
            subTitleAdapterDelegate.viewType -> subTitleAdapterDelegate.onCreateViewHolder(parent)
            supersetAdapterDelegate.viewType -> supersetAdapterDelegate.onCreateViewHolder(parent)
            supersetTitleAdapterDelegate.viewType -> supersetTitleAdapterDelegate.onCreateViewHolder(
                parent
            )

            else -> exerciseAdapterDelegate.onCreateViewHolder(parent)
        }
    }

    /**
     * Dispatch uses holder.itemViewType, which was fixed when the holder was created. Each
     * delegate then looks up its item by the holder's adapterPosition rather than by the position
     * argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            titleAdapterDelegate.viewType -> titleAdapterDelegate.onBindViewHolder(list, holder)
            headerAdapterDelegate.viewType -> headerAdapterDelegate.onBindViewHolder(list, holder)
            subTitleAdapterDelegate.viewType -> subTitleAdapterDelegate.onBindViewHolder(list, holder)
            supersetAdapterDelegate.viewType -> supersetAdapterDelegate.onBindViewHolder(list, holder)
            supersetTitleAdapterDelegate.viewType -> supersetTitleAdapterDelegate.onBindViewHolder(list, holder)
            else -> exerciseAdapterDelegate.onBindViewHolder(list, holder)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
