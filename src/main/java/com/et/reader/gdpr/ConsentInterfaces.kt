/*
 * Callback contract that GoogleCMPHelper.initGoogleCMP passes on to report the consent flow's
 * success or failure.
 */
package com.et.reader.gdpr

interface ConsentInterfaces {
    interface OnConsentListener {
        fun onSuccess()
        fun onFailure(error: String)
    }
}
