/*
 * Observes LiveData for the owner's lifecycle and forwards only non-null values, so onChanged
 * always receives a non-null T.
 */
package ru.sydezo.app.core.ui.util.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observeData(data: LiveData<T?>, onChanged: (data: T) -> Unit) {
    data.observe(this, Observer { it?.let { onChanged(it) } })
}
