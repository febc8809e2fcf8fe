package com.talsano.surveys.entities.survey.questions.question;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings;

/**
 * Base of the per-question-type settings (single, multiple, date, rating scales, text...): the
 * answer and comment requirements, the comment label, and an optional disclaimer checkbox.
 * Serializable so a question point can carry it through a Parcel.
 */
public abstract class SurveyQuestionPointSettings implements java.io.Serializable {
    @Json(name = "mandatory")
    private boolean mandatory;

    @Json(name = "comment_mandatory")
    private boolean commentMandatory;

    @Json(name = "add_comment")
    private Boolean addComment;

    @Json(name = "comment_label")
    private String commentLabel;

    @Json(name = "disclaimer")
    private DisclaimerSettings disclaimerSettings;

    public boolean getMandatory() {
        return mandatory;
    }

    public boolean isCommentMandatory() {
        return commentMandatory;
    }

    public Boolean getAddComment() {
        return addComment;
    }

    public String getCommentLabel() {
        return commentLabel;
    }

    public DisclaimerSettings getDisclaimerSettings() {
        return disclaimerSettings;
    }
}
