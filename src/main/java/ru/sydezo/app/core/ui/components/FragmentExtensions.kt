/*
 * Binds back-press handling and flow collection to fragment lifecycles so neither runs past its
 * owner.
 */
package ru.sydezo.app.core.ui.components

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun Fragment.setOnBackPressedCallback(block: () -> Unit) {
    // The fragment as owner enables the callback only while it is started.
    requireActivity().onBackPressedDispatcher.addCallback(
        this@setOnBackPressedCallback,
    ) {
        block()
    }
}

fun <T> Flow<T>.collectWithLifecycle(
    fragment: Fragment,
    collector: (T) -> Unit,
) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Collection pauses below STARTED, and the view's scope cancels it for good.
        flowWithLifecycle(fragment.lifecycle).collect(collector)
    }
}
