package com.et.markets.traderecos.views

import com.et.networking.NetworkState

/**
 * UI state of the trade-reco links (landing tabs) request.
 */
sealed class TradeRecosReadState {

    class Loading<T>(val data: T? = null) : TradeRecosReadState()

    class Success<T>(val data: T?) : TradeRecosReadState()

    /**
     * error is the failed network state; the landing page shows it in its error view.
     */
    class Error(val error: NetworkState<*>) : TradeRecosReadState()
}
