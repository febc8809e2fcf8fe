/*
 * Declares two nested ad listener contracts, each with a loaded callback taking a nullable View
 * and a failure callback taking an error string.
 */
package com.et.reader.ads.listeners

import android.view.View

class Interfaces {
    interface AdViewListener {
        fun onAdLoaded(view: View?)
        fun onAdFailed(error: String)
    }

    interface AdProviderListeners {
        fun onAdLoaded(view: View?)
        fun onAdFailed(error: String)
    }
}
