/*
 * Callbacks to query and to submit feedback on an Insight at a list position; a submission also
 * carries rating parameters.
 */
package com.et.reader.interfaces

import com.et.reader.myet.model.request.SARatingPostParams
import com.et.reader.myet.model.response.Insight

interface FeedbackStateListener {
    fun getFeedbackStatus(position: Int, insight: Insight)
    fun submitFeedback(position: Int, insight: Insight, appRatingParams: SARatingPostParams)
}
