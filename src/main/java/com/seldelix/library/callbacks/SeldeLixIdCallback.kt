package com.seldelix.library.callbacks

/**
 * Callback that receives the SeldeLix id string through seldeLixIdRecieved.
 */
interface SeldeLixIdCallback {
    fun seldeLixIdRecieved(seldeLixId: String)
}
