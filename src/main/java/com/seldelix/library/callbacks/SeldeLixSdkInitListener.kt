/*
 * Callback interface with one no-argument method, onSdkInitialized.
 */
package com.seldelix.library.callbacks

interface SeldeLixSdkInitListener {

    fun onSdkInitialized()
}
