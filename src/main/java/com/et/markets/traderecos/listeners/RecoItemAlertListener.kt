/*
 * Callbacks that report whether an alert action on a reco item succeeded or failed.
 */
package com.et.markets.traderecos.listeners

interface RecoItemAlertListener {
    fun onSuccess(action: Int)
    fun onError(errorMsg: String)
}
