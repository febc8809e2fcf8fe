package com.talsano.surveys.entities.survey.surveyLogic.date;

import com.squareup.moshi.Json;

/**
 * Logic entry of a date question. Entries are tried in orderNumber order; goTo is the id of the next point (null: go on).
 */
public class SurveyPointDateLogic implements java.io.Serializable {
    @Json(name = "order_number")
    private int orderNumber;

    @Json(name = "go_to")
    private Long goTo;

    @Json(name = "condition")
    private SurveyLogicDateCondition condition;

    public int getOrderNumber() {
        return orderNumber;
    }

    public Long getGoTo() {
        return goTo;
    }

    public SurveyLogicDateCondition getCondition() {
        return condition;
    }
}
