package com.talsano.surveys.helpers

import androidx.databinding.Observable

import android.content.Context
import com.et.markets.traderecos.network.FallbackNetworkStateProvider
import com.et.markets.traderecos.network.PrimaryNetworkStateProvider

interface NetworkStateProvider {

    fun observeNetworkChanges(): Observable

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
