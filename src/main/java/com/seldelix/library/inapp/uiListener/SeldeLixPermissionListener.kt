package com.seldelix.library.inapp.uiListener

/**
 * Events across the permission flow, from custom popup clicks and the native prompt to the final
 * grant or denial.
 */
interface SeldeLixPermissionListener {

    fun customPopupAllowClick()

    fun onPermissionGranted()

    fun onPermissionDenied()

    fun nativePopupShow()

    fun customPopupShow()

    //when no data available for permission popup
    fun noDataAvailable()

    // when app settings has been opened for permission
    fun openedNotificationPermissionSettings()

    fun customPopupLaterClick()

    fun customPopupDismissed()


}
