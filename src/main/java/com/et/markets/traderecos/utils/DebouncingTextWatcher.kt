/*
 * Delivers edited text to a callback on the main thread only after typing has paused for
 * debouncePeriod milliseconds. Each change cancels the pending job and afterTextChanged starts a
 * new delayed one, so only the last edit in a burst reaches the callback. The observed lifecycle's
 * ON_DESTROY cancels whatever is still waiting.
 */
package com.et.markets.traderecos.utils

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
import kotlinx.coroutines.withContext

/*
Text watcher that calls back on query text change after a debounce period
 */
class DebouncingTextWatcher(
  lifecycle: Lifecycle,
  val onDebouncingQueryTextChange: (Editable?) -> Unit
) : TextWatcher,
  LifecycleObserver {
  private var searchJob: Job? = null
  var debouncePeriod: Long = 500 // by default 500ms

  init {
    lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun destroy() {
    searchJob?.cancel()
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    searchJob?.cancel()
  }

  override fun afterTextChanged(newText: Editable?) {
    // With the default 500, edits at 0, 200 and 400 ms give one callback at about 900 ms.
    searchJob = coroutineScope.launch {
      delay(debouncePeriod)
      withContext(Dispatchers.Main) {
        onDebouncingQueryTextChange(newText)
      }
    }
  }

  private val coroutineScope = CoroutineScope(Dispatchers.Main)
}
