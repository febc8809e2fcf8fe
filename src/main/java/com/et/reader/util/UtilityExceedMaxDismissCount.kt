package com.et.reader.util

import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager

private suspend fun exceedMaxDismissCount(key:String):Boolean{
    val maxDismissCount = RootFeedManager.getInstance().bottomNudgeMaxDismissCount
    val count =  Utils.getIntPreferences(
        ETApplication.getInstance().applicationContext,
        key,
        0
    )
    // A count equal to the max still passes; with max 3, blocking starts at count 4. Missing keys
    // read as 0.
    return count > maxDismissCount
}
