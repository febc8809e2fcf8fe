package com.talsano.surveys.entities.survey.questions.question.matrix;

import com.squareup.moshi.Json;

/**
 * One column of a matrix question's scale: its id and shown name.
 */
public class SurveyPointMatrixScaleItem implements java.io.Serializable {
    @Json(name = "id")
    private long id;

    @Json(name = "name")
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
