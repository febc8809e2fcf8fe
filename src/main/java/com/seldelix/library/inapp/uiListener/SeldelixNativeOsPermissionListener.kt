/*
 * Callback interface with six no-argument methods covering outcomes of an operating-system
 * notification permission request.
 */
package com.seldelix.library.inapp.uiListener

interface SeldelixNativeOsPermissionListener {
    fun osPermissionAlreadyGranted()
    fun osnativePopupShow()
    fun osPermissionGranted()
    fun osPermissionDenied()
    fun openedNotificationPermissionSettings()
    fun osPermissionPermanentlyDenied()
}
