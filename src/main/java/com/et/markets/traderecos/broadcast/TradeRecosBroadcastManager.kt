package com.et.markets.traderecos.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * In-process broadcasts between the app's screens (data refresh, user permission and guest login
 * changes). Delivery stays inside the app through [LocalBroadcastManager]; one instance is shared
 * per process.
 */
class TradeRecosBroadcastManager private constructor(context: Context) {

    private val localBroadcastManager: LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context.applicationContext)

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        localBroadcastManager.registerReceiver(receiver, filter)
    }

    fun unregisterReceiver(receiver: BroadcastReceiver) {
        localBroadcastManager.unregisterReceiver(receiver)
    }

    fun sendBroadcast(intent: Intent): Boolean = localBroadcastManager.sendBroadcast(intent)

    companion object {
        @Volatile
        private var instance: TradeRecosBroadcastManager? = null

        @JvmStatic
        fun getInstance(context: Context): TradeRecosBroadcastManager =
            instance ?: synchronized(this) {
                instance ?: TradeRecosBroadcastManager(context).also { instance = it }
            }
    }
}
