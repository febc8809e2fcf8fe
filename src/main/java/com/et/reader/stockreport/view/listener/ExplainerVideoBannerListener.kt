/*
 * Callbacks a host implements to react to a banner's video tap, subscribe tap and impression.
 */
package com.et.reader.stockreport.view.listener

interface ExplainerVideoBannerListener {
    fun onWatchVideoClick()
    fun onSubscribeClick(ctaText: String)
    fun onBannerImpression()
}
