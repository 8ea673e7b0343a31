/*
 * Turns an EditText's text edits into a Flow that first emits the current text, then every later
 * change, for as long as it is collected.
 */
package ru.sydezo.app.core.ui.components

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow {
    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?)  = Unit
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend never suspends, which suits this UI callback; its result is ignored.
            trySend(s)
        }
    }
    addTextChangedListener(listener)
    // Suspends until the collector cancels, then detaches the watcher so edits stop feeding the
    // closed channel.
    awaitClose { removeTextChangedListener(listener) }
}.onStart { emit(text) } // Emit the current text on start
