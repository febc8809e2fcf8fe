package com.et.reader.views

/**
 * Told by a market detail view (index, forex, commodity) when its data was refreshed, so the host
 * screen can track the page view again.
 */
interface OnRefreshGAListener {
    fun refreshGa()
}
