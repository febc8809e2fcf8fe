/*
 * Extends the shared settings with labels for the two ends of a numerical scale and with
 * range-type jump logic, each read by Moshi from its JSON key.
 */
package com.talsano.surveys.entities.survey.questions.question.rating.numerical;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;
import java.util.List;

/**
 * Settings of a numerical rating scale: the end labels and jump logic.
 */
public class SurveyPointNumericalSettings extends SurveyQuestionPointSettings {
    /**
     * Both labels are null when their keys are missing.
     */
    @Json(name = "text_on_the_left")
    private String leftText;

    @Json(name = "text_on_the_right")
    private String rightText;

    @Json(name = "logic")
    private List<SurveyPointRangeLogic> logic;

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public List<SurveyPointRangeLogic> getLogic() {
        return logic;
    }
}
