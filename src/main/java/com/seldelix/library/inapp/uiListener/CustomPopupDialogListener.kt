/*
 * Callback interface with four no-argument methods about a custom popup's outcome.
 */
package com.seldelix.library.inapp.uiListener

interface CustomPopupDialogListener {
    fun onLaterSelected()
    fun onAllowSelected()
    fun noActionTaken()
    fun onNativePopupShow()
}
