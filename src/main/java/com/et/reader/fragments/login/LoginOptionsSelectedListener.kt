/*
 * Callbacks from LoginOptionsBottomSheet: passkey calls onPrimarySelected, email
 * onSecondarySelected.
 */
package com.et.reader.fragments.login

interface LoginOptionsSelectedListener {
    fun onPrimarySelected()
    fun onSecondarySelected()
}
