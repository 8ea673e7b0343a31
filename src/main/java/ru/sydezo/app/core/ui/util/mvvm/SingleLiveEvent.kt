/*
 * Wraps MutableLiveData so each value set is handed to observers once: setValue raises a shared
 * pending flag, and the observer wrapper clears it atomically before forwarding the value.
 */
package ru.sydezo.app.core.ui.util.mvvm

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        hasActiveObservers()

        // Deliver only values set since the last delivery
        super.observe(owner, {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        // The flag is raised before super.setValue dispatches, so the wrapper finds it set when
        // onChanged runs.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires the event with a null value.
     */
    @MainThread
    fun call() {
        value = null
    }
}
