/*
 * Every adapter set on this list is switched to PREVENT_WHEN_EMPTY before it is attached, so a
 * saved scroll state is held back until that adapter has items.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that keeps its scroll position over a view recreation: the saved position waits until
 * the adapter has items again, since its data usually arrives after the view is restored.
 */
class StatefulRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    override fun setAdapter(adapter: Adapter<*>?) {
        // Set before super.setAdapter, so the policy is in place when the list takes the adapter;
        // a null adapter only clears the list.
        adapter?.stateRestorationPolicy = Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        super.setAdapter(adapter)
    }
}
