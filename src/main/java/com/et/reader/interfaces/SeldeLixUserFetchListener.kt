/*
 * Callback handing over a SeldeLixUserProfile builder once it is fetched.
 */
package com.et.reader.interfaces

import com.seldelix.entity.tracker.SeldeLixUserProfile

interface SeldeLixUserFetchListener {
    fun onFetched(builder: SeldeLixUserProfile.Builder)
}
