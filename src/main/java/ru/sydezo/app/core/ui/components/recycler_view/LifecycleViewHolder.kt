/*
 * Gives each RecyclerView row a lifecycle that its owner drives with onAttachViewHolder,
 * onDetachViewHolder and onRecycled. The registry is replaced after each recycle, and lifecycle
 * always reads the current one.
 */
package ru.sydezo.app.core.ui.components.recycler_view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder with its own lifecycle: resumed while attached to the window and destroyed when
 * recycled, so work launched in its lifecycleScope ends with the bound item.
 */
abstract class LifecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

    /**
     * A var because onRecycled swaps it; observers added after a recycle attach to the new
     * registry.
     */
    private var lifecycleRegistry = createLifecycle()

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Starts at CREATED, so a bound row that is not yet attached is not started.
     */
    private fun createLifecycle() = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    fun onAttachViewHolder() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    fun onDetachViewHolder() {
        // Dropping back to CREATED stops lifecycle-aware work while the row is detached, without
        // ending the lifecycle.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * The next bind gets a fresh lifecycle, since a destroyed one cannot start again.
     */
    fun onRecycled() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        lifecycleRegistry = createLifecycle()
    }
}
