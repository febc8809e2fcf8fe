/*
 * Single callback that passes the current vertical scroll offset to the implementer.
 */
package com.et.reader.stockreport.view.listener

interface VideoDisclaimerScrollListener {
    fun onScrollChanged(scrollY: Int)
}
