/*
 * Mirrors the renewal banner's slide state onto the host ETActivity. Opening marks the banner
 * hidden, and closing hides the activity's bottom bar view. When the host is not an ETActivity,
 * both events are ignored.
 */
package com.et.reader.fragments

import android.view.View
import com.et.reader.activities.ETActivity
import unnamed.BannerSlideEvent
import unnamed.SlideEvent
import unnamed.SlideListener

internal class PrimeRenewalSlideListener constructor(private val fragment: TabbedFragment) : SlideListener() {
    /**
     * Each open sets isBannerHidden, so its value does not depend on how many opens came before.
     */
    override fun onSlideOpened(event: SlideEvent) {
        val slideEvent = event as BannerSlideEvent?
        if (fragment.hostContext is ETActivity) {
            (fragment.hostContext as ETActivity).also { it.isBannerHidden = true }
        }
    }

    override fun onSlideClosed(event: SlideEvent) {
        val slideEvent = event as BannerSlideEvent?
        if (fragment.hostContext is ETActivity) {
            val bottomBar = (fragment.hostContext as ETActivity).bottomBarView
            // GONE also removes the bottom bar from layout, so it takes up no space.
            bottomBar.visibility = View.GONE
        }
    }
}
