package com.talsano.surveys.entities.survey.questions.form;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic;

import java.util.List;

/**
 * Settings of a form point: its jump logic over the filled-in fields.
 */
public class SurveyFormPointSettings implements java.io.Serializable {
    @Json(name = "logic")
    private List<SurveyPointFormLogic> logic;

    public List<SurveyPointFormLogic> getLogic() {
        return logic;
    }
}
