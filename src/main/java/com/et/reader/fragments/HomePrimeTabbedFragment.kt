/*
 * Reports a pending tab load through its own flag, which starts true.
 */
package com.et.reader.fragments

class HomePrimeTabbedFragment : PrimeTabbedFragment() {
    @JvmField
    var pendingPrimeTabLoad: Boolean = true

    public override fun isPendingTabLoad(): Boolean {
        return pendingPrimeTabLoad
    }

    /**
     * Nothing here sets it false.
     */
    public override fun markPendingTabLoad() {
        pendingPrimeTabLoad = true
    }
}
