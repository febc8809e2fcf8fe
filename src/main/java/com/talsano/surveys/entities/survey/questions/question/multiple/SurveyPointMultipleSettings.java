/*
 * Adds a multiple-choice question's answer-order flags and jump logic to the shared settings;
 * Moshi sets each private field from its named JSON key.
 */
package com.talsano.surveys.entities.survey.questions.question.multiple;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic;
import java.util.List;

/**
 * Settings of a multiple-choice question: answer order and jump logic.
 */
public class SurveyPointMultipleSettings extends SurveyQuestionPointSettings {
    /**
     * Both order flags are boxed, so each getter returns null, not false, when its key is absent.
     */
    @Json(name = "randomize_answers")
    private Boolean randomizeAnswers;

    @Json(name = "randomize_except_last")
    private Boolean randomizeExceptLast;

    @Json(name = "logic")
    private List<SurveyPointMultipleLogic> logic;

    public Boolean getRandomizeAnswers() {
        return randomizeAnswers;
    }

    public Boolean getRandomizeExceptLast() {
        return randomizeExceptLast;
    }

    public List<SurveyPointMultipleLogic> getLogic() {
        return logic;
    }
}
