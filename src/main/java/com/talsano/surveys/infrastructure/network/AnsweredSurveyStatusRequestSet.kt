/*
 * Groups answered survey points under one id; both properties can be reassigned.
 */
package com.talsano.surveys.infrastructure.network

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint as AnsweredSurveyStatusRequest

class AnsweredSurveyStatusRequestSet(var id: String, var requests: Set<AnsweredSurveyStatusRequest>)
