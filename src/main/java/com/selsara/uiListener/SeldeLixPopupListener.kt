/*
 * Receives click, dismiss and visibility callbacks for a SeldeLix popup.
 */
package com.selsara.uiListener

interface SeldeLixPopupListener {

    fun seldeLixPopupClicked()

    fun seldeLixPopupDismissed()

    fun seldeLixPopupVisible()
}
