/*
 * Adds a text question's jump logic to the shared settings; Moshi fills it from "logic", and
 * getLogic returns null rather than an empty list when the key is missing.
 */
package com.talsano.surveys.entities.survey.questions.question.text;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic;
import java.util.List;

/**
 * Settings of a text question: its jump logic.
 */
public class SurveyPointTextSettings extends SurveyQuestionPointSettings {
    @Json(name = "logic")
    private List<SurveyPointTextLogic> logic;

    public List<SurveyPointTextLogic> getLogic() {
        return logic;
    }
}
