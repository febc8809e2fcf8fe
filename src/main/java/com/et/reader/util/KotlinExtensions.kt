/*
 * Adds an observeOnce helper to LiveData.
 */
package com.et.reader.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Wraps the observer so that it removes itself right after its first onChanged.
 */
fun <T> LiveData<T?>.observeOnce(lifecycleOwner: LifecycleOwner, observer: androidx.lifecycle.Observer<T?>) = observe(lifecycleOwner, object : androidx.lifecycle.Observer<T?> {
    override fun onChanged(t: T?) {
        observer.onChanged(t)
        removeObserver(this)
    }
})
