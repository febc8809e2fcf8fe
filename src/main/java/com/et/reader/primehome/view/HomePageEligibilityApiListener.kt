/*
 * Callback interface that delivers a home-page eligibility result, which may be null.
 */
package com.et.reader.primehome.view

interface HomePageEligibilityApiListener {
    fun onResponseReceived(response: HomePageEligibilityResponse?)
}
