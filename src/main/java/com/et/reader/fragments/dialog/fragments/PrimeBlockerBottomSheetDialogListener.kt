/*
 * Outcomes the prime blocker sheet reports back to its host screen.
 */
package com.et.reader.fragments.dialog.fragments

interface PrimeBlockerBottomSheetDialogListener {
    fun onSubscribed()
    fun onRestorePurchase()
    fun onLoginRequired()
    fun onDismissed()
    fun onError(errorMessage: String)
}
