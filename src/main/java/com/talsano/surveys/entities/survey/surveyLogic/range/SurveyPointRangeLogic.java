package com.talsano.surveys.entities.survey.surveyLogic.range;

import com.squareup.moshi.Json;
import java.util.Collections;
import java.util.List;

/**
 * Logic entry of a rating scale (NPS, CSAT, shape, numerical, smiley); values are answer ids. Entries are tried in orderNumber order; goTo is the id of the next point (null: go on).
 */
public class SurveyPointRangeLogic implements java.io.Serializable {
    @Json(name = "order_number")
    private int orderNumber;

    @Json(name = "go_to")
    private Long goTo;

    @Json(name = "condition")
    private SurveyLogicRangeCondition condition;

    @Json(name = "values")
    private List<Long> values;

    public int getOrderNumber() {
        return orderNumber;
    }

    public Long getGoTo() {
        return goTo;
    }

    public SurveyLogicRangeCondition getCondition() {
        return condition;
    }

    public List<Long> getValues() {
        return values == null ? Collections.emptyList() : values;
    }
}
