package com.talsano.surveys.helpers

import android.content.Context

interface NetworkStateProvider {

    fun observeNetworkChanges(): Observable<Boolean>

    fun isNetworkAvailable(): Boolean

    companion object {

        // Uses the fallback provider when the primary one cannot be created.
        @JvmStatic
        fun create(context: Context): NetworkStateProvider {
            // Only construction failures are caught here; an exception from the fallback
            // constructor still reaches the caller.
            return try {
                PrimaryNetworkStateProvider(context)
            } catch (e: Exception) {
                FallbackNetworkStateProvider(context)
            }
        }
    }
}
