package com.talsano.surveys.entities.survey.questions.nps;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;

import java.util.List;

/**
 * Settings of an NPS point: the labels at both ends of the scale, the layout, whether a comment
 * may be added, and the jump logic over the chosen score.
 */
public class SurveyNpsPointSettings implements java.io.Serializable {
    @Json(name = "text_on_the_left")
    private String textOnTheLeft;

    @Json(name = "text_on_the_right")
    private String textOnTheRight;

    @Json(name = "answers_layout")
    private AnswerLayout answersLayout;

    @Json(name = "add_comment")
    private Boolean addComment;

    @Json(name = "logic")
    private List<SurveyPointRangeLogic> logic;

    public String getTextOnTheLeft() {
        return textOnTheLeft;
    }

    public String getTextOnTheRight() {
        return textOnTheRight;
    }

    public AnswerLayout getAnswersLayout() {
        return answersLayout;
    }

    public Boolean getAddComment() {
        return addComment;
    }

    public List<SurveyPointRangeLogic> getLogic() {
        return logic;
    }
}
