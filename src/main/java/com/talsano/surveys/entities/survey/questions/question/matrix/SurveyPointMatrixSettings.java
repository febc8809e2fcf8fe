/*
 * Adds a matrix question's column scale, answer-order flags and jump logic to the shared settings,
 * each filled by Moshi from its named JSON key.
 */
package com.talsano.surveys.entities.survey.questions.question.matrix;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyPointMatrixLogic;
import java.util.List;

/**
 * Settings of a matrix question: its column scale, answer order and jump logic.
 */
public class SurveyPointMatrixSettings extends SurveyQuestionPointSettings {
    @Json(name = "scale")
    private List<SurveyPointMatrixScaleItem> scale;

    /**
     * Boxed Boolean, so a missing key reads back as null rather than false, and callers must
     * handle null themselves.
     */
    @Json(name = "randomize_answers")
    private Boolean randomizeAnswers;

    @Json(name = "randomize_except_last")
    private Boolean randomizeExceptLast;

    @Json(name = "logic")
    private List<SurveyPointMatrixLogic> logic;

    public List<SurveyPointMatrixScaleItem> getScale() {
        return scale;
    }

    public Boolean getRandomizeAnswers() {
        return randomizeAnswers;
    }

    public Boolean getRandomizeExceptLast() {
        return randomizeExceptLast;
    }

    /**
     * Unlike the value lists inside the logic entries, this list is not replaced by an empty one
     * when absent.
     */
    public List<SurveyPointMatrixLogic> getLogic() {
        return logic;
    }
}
