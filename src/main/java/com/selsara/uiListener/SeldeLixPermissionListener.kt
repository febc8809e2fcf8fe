/*
 * Receives GrxPermissionHelper's permission and popup outcomes; the helper calls every method
 * except onPermissionGranted.
 */
package com.selsara.uiListener

interface SeldeLixPermissionListener {
    fun onPermissionDenied()
    fun onPermissionGranted()
    fun customPopupShow()
    fun customPopupAllowClick()
    fun customPopupLaterClick()
    fun customPopupDismissed()
    fun noDataAvailable()
    fun nativePopupShow()
}
