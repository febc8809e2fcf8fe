package com.et.reader.articleShow.fragments

import kotlinx.coroutines.delay
import com.et.reader.util.RemoteConfigHelper

// waits for the configured display time (in seconds, 1 by default) before continuing
suspend fun ArticleShowFragment.handleFeedbackSelectionDelay() {

    // Example: a configured "3" waits 3000 ms. A non-numeric value throws NumberFormatException
    // before any wait.
    delay(
        RemoteConfigHelper.getInstance().getStringValue(
            "rating_dialog_action_display_time",
        ).takeIf { it.isNotEmpty() }?.run { toInt().toLong() * 1000L } ?: 1000L,
    )
    cancelPendingTasks()
}
