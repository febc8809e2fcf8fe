/*
 * Adds a CSAT scale's jump logic to the shared settings, using the range logic type that the other
 * rating scales share; getLogic returns null when "logic" is absent.
 */
package com.talsano.surveys.entities.survey.questions.question.rating.csat;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;
import java.util.List;

/**
 * Settings of a CSAT scale: its jump logic.
 */
public class SurveyPointCsatSettings extends SurveyQuestionPointSettings {
    @Json(name = "logic")
    private List<SurveyPointRangeLogic> logic;

    public List<SurveyPointRangeLogic> getLogic() {
        return logic;
    }
}
