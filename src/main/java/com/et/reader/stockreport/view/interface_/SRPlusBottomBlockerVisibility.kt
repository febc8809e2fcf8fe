/*
 * Callback that tells an implementer whether to show a blocker.
 */
package com.et.reader.stockreport.view.interface_

interface SRPlusBottomBlockerVisibility {

    fun toShowBlocker(toShow: Boolean)
}
