package com.talsano.surveys.entities.survey.surveyLogic.single;

import com.squareup.moshi.Json;
import java.util.Collections;
import java.util.List;

/**
 * Logic entry of a single-choice question; values are answer ids. Entries are tried in orderNumber order; goTo is the id of the next point (null: go on).
 */
public class SurveyPointSingleLogic implements java.io.Serializable {
    @Json(name = "order_number")
    private int orderNumber;

    @Json(name = "go_to")
    private Long goTo;

    @Json(name = "condition")
    private SurveyLogicSingleCondition condition;

    @Json(name = "values")
    private List<Long> values;

    public int getOrderNumber() {
        return orderNumber;
    }

    public Long getGoTo() {
        return goTo;
    }

    public SurveyLogicSingleCondition getCondition() {
        return condition;
    }

    public List<Long> getValues() {
        return values == null ? Collections.emptyList() : values;
    }
}
