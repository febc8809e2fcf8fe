/*
 * Callback interface reporting web view click and dismiss, each with a nullable payload.
 */
package com.seldelix.library.inapp.uiListener

interface GrxInappWebViewListner {

    fun onWebViewClick(payload: String?)

    fun onWebViewDismiss(payload: String?)
}
