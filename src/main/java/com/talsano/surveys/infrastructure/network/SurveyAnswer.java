package com.talsano.surveys.infrastructure.network;

import com.squareup.moshi.Json;

/**
 * One answer sent for a survey point. Fields are public and mutable: the question screens
 * fill in only the ones their answer type uses and leave the rest null.
 */
public class SurveyAnswer {
    @Json(name = "answer_type")
    public String answerType;

    @Json(name = "answer_id")
    public Long answerId;

    @Json(name = "question_answer_id")
    public Long questionAnswerId;

    @Json(name = "answer")
    public String answer;

    @Json(name = "content")
    public String content;

    @Json(name = "comment")
    public String comment;

    @Json(name = "matrix_group_name")
    public String matrixGroupName;

    @Json(name = "matrix_column_name")
    public String matrixColumnName;

    @Json(name = "cta_success")
    public Boolean ctaSuccess;
}
