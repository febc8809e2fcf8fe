/*
 * Base listener whose survey display, answer, completion and close callbacks do nothing;
 * subclasses override only the events they need.
 */
package com.talsano.surveys;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;

public class TalsanoEventListener {

    public void onSurveyDisplayed(String surveyId) {
    }

    public void onQuestionAnswered(String surveyId, long conversationId, AnsweredSurveyPoint question) {
    }

    public void onSurveyCompleted(String surveyId) {
    }

    public void onSurveyClosed(String surveyId) {
    }
}
