/*
 * Callback interface whose one method receives a Tracker instance.
 */
package com.seldelix.library.callbacks

import com.seldelix.growthrxcontroller.Tracker

interface TrackerCreatedListener {
    fun onTrackerCreated(tracker: Tracker)
}
