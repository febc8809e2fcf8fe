/*
 * Adds a date question's jump logic to the shared settings; Moshi fills the list from "logic", and
 * getLogic returns null when the JSON has no such key.
 */
package com.talsano.surveys.entities.survey.questions.question.date;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic;
import java.util.List;

/**
 * Settings of a date question: its jump logic.
 */
public class SurveyPointDateSettings extends SurveyQuestionPointSettings {
    @Json(name = "logic")
    private List<SurveyPointDateLogic> logic;

    public List<SurveyPointDateLogic> getLogic() {
        return logic;
    }
}
