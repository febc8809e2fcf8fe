package com.talsano.surveys.entities.models

import java.util.Date

/**
 * Stores data about seen surveys
 */
class SeenObservationTuple(
        var seenSurveyIds: Set<String>,
        var lastPresentationTimes: Map<String, Date>)
