/*
 * Extends the shared settings with a shape rating scale's shape name, its end labels and
 * range-type jump logic, each taken by Moshi from its JSON key.
 */
package com.talsano.surveys.entities.survey.questions.question.rating.shape;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;
import java.util.List;

/**
 * Settings of a shape (stars, hearts...) rating scale: the shape, the end labels and jump logic.
 */
public class SurveyPointShapeSettings extends SurveyQuestionPointSettings {
    /**
     * Kept as the raw string from the JSON, with no mapping to a shape type here; it is null when
     * absent.
     */
    @Json(name = "shape")
    private String shape;

    @Json(name = "text_on_the_left")
    private String leftText;

    @Json(name = "text_on_the_right")
    private String rightText;

    @Json(name = "logic")
    private List<SurveyPointRangeLogic> logic;

    public String getShape() {
        return shape;
    }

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
