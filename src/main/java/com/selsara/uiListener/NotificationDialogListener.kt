package com.selsara.uiListener

/**
 * PermissionPopupCallback forwards each dialog choice to SeldeLixPermissionListener and the
 * tracker.
 */
interface NotificationDialogListener {

    fun onAllowSelected()

    fun onLaterSelected()

    fun noActionTaken()

    fun onNativePopupShow()
}
