/*
 * Callback receiving a fetched FCM id as a non-null string.
 */
package com.et.reader.interfaces

interface OnFCMIdFetchedListener {
    fun onFcmIdFetched(fcmId: String)
}
