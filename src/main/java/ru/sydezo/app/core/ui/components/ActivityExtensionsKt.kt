/*
 * Provides activity helpers: one sets or clears the window flag that keeps the screen on, the
 * other collects a Flow in lifecycleScope only while the activity is at least STARTED.
 */
package ru.sydezo.app.core.ui.components

import android.app.Activity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun Activity.keepScreenOn(keep: Boolean = true) {
    if (keep) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * Collection stops when the lifecycle drops below STARTED, restarts on re-entry, and ends when the
 * activity is destroyed.
 */
fun <T> Flow<T>.collectWithLifecycle(fragmentActivity: FragmentActivity, collector: (T) -> Unit) {
    fragmentActivity.lifecycleScope.launch {
        this@collectWithLifecycle
            .flowWithLifecycle(fragmentActivity.lifecycle)
            .collect(collector)
    }
}
