/*
 * Reports a pending tab load through one flag that starts true.
 */
package com.et.reader.fragments

class HomeMarketsTabbedFragment : TabbedFragment() {

    @JvmField
    var pendingTabLoad: Boolean = true

    public override fun isPendingTabLoad(): Boolean {
        return pendingTabLoad
    }

    /**
     * Nothing here sets the flag false.
     */
    public override fun markPendingTabLoad() {
        pendingTabLoad = true
    }
}
