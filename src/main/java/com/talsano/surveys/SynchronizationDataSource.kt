/*
 * Data access for synchronization: exposes observable streams of answered survey points and
 * survey-seen events, removes items one at a time, and stores the user attributes last sent.
 */
package com.talsano.surveys

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.entities.survey.SurveySeenEvent
import com.talsano.surveys.helpers.Observable

interface SynchronizationDataSource {
    fun observeAnsweredSurveyPoints(): Observable<*>
    fun removeAnsweredQuestion(answeredPoint: AnsweredSurveyPoint)
    fun observeSurveySeenEvents(): Observable<*>
    fun removeSurveySeenEvent(seenEvent: SurveySeenEvent)
    fun updateAlreadySentUserAttributes(lastSentAttributes: Map<String, String>)
}
