package com.et.markets.traderecos.listeners

/**
 * @TradeRecoRequestListener ,generic  listener for trade recos api server response .
 *
 * */
interface TradeRecoRequestListener<T> {
    fun onSuccess(response:T)
    /**
     * Failure is reported as a message string, not as the underlying exception.
     */
    fun onFailure(error:String)

}
