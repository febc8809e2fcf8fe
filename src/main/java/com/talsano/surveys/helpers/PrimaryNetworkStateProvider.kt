package com.talsano.surveys.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Follows the default network through a ConnectivityManager callback, registered on creation.
 * Each change emits the new availability; subscribers get the last value on subscribing.
 */
internal class PrimaryNetworkStateProvider(context: Context) : NetworkStateProvider {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val observable = BehaviourObservable(connectivityManager.activeNetwork != null)

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                observable.emit(true)
            }

            override fun onLost(network: Network) {
                observable.emit(false)
            }
        })
    }

    override fun observeNetworkChanges(): Observable<Boolean> = observable

    override fun isNetworkAvailable(): Boolean = connectivityManager.activeNetwork != null
}
