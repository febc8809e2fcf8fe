/*
 * Reports network availability from the legacy connectivity broadcast: each broadcast queries the
 * active network again and emits the result. The observable starts with the state at construction,
 * so subscribers get a value at once.
 */
package com.talsano.surveys.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Follows connectivity through the CONNECTIVITY_ACTION broadcast, for when the network callback
 * cannot be registered.
 */
@Suppress("DEPRECATION")
internal class FallbackNetworkStateProvider(context: Context) : NetworkStateProvider {

    /**
     * Declared before observable because that initializer calls isNetworkAvailable, which needs
     * this manager.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val observable = BehaviourObservable(isNetworkAvailable())

    init {
        context.applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                observable.emit(isNetworkAvailable())
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun observeNetworkChanges(): Observable<Boolean> = observable

    /**
     * False both when there is no active network info and when it reports not connected.
     */
    override fun isNetworkAvailable(): Boolean =
        connectivityManager.activeNetworkInfo?.isConnected == true
}
