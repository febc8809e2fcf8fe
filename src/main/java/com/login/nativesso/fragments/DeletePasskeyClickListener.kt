/*
 * Callback that reports the id of a passkey the user chose to delete.
 */
package com.login.nativesso.fragments

interface DeletePasskeyClickListener {
    fun onDeleteClicked(passkeyId: String)
}
