/*
 * One callback telling the implementer whether to show or hide a blocker.
 */
package com.et.reader.stockreport.view.listener

interface SRPlusBottomBlockerVisibility {
    fun toShowBlocker(toShow: Boolean)
}
