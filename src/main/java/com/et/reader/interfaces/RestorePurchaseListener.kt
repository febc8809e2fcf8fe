/*
 * Callbacks reporting a restore: a prime account was detected, the restore succeeded with a
 * refresh flag, or it failed.
 */
package com.et.reader.interfaces

interface RestorePurchaseListener {
    fun primeAccountDetected(primeMappingEligibleUser: String)
    fun restoreSuccess(refreshView: Boolean)
    fun restoreFailed(isError: Boolean)
}
