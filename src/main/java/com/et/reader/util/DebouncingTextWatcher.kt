/*
 * Delays passing edited text to the callback until typing pauses. Android calls onTextChanged
 * before afterTextChanged, so each edit first cancels the pending job, then starts a new one on
 * the main dispatcher that waits debouncePeriod before calling the callback. The lifecycle's
 * destroy event cancels any job still waiting.
 */
package com.et.reader.util

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingTextWatcher(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (Editable?) -> Unit?
) : TextWatcher, LifecycleObserver {
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var searchJob: Job? = null
    /**
     * In milliseconds; with the default, keystrokes 300 ms apart keep cancelling each other, and
     * the callback fires 500 ms after the last one.
     */
    var debouncePeriod: Long = 500

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        searchJob?.cancel()
    }

    override fun afterTextChanged(newText: Editable?) {
        searchJob = coroutineScope.launch {
            // A null Editable still replaces searchJob, but that job does nothing.
            newText?.let {
                delay(debouncePeriod)
                onDebouncingQueryTextChange(newText)
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        searchJob?.cancel()
    }

}
