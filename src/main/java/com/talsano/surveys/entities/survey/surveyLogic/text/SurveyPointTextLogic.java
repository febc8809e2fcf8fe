package com.talsano.surveys.entities.survey.surveyLogic.text;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;
import java.util.Collections;
import java.util.List;

/**
 * Logic entry of a text question; values are the phrases looked for. Entries are tried in orderNumber order; goTo is the id of the next point (null: go on).
 */
public class SurveyPointTextLogic implements java.io.Serializable {
    @Json(name = "order_number")
    private int orderNumber;

    @Json(name = "go_to")
    private Long goTo;

    @Json(name = "condition")
    private SurveyLogicTextCondition condition;

    @Json(name = "operator")
    private SurveyLogicOperator operator;

    @Json(name = "values")
    private List<String> values;

    public int getOrderNumber() {
        return orderNumber;
    }

    public Long getGoTo() {
        return goTo;
    }

    public SurveyLogicTextCondition getCondition() {
        return condition;
    }

    public SurveyLogicOperator getOperator() {
        return operator;
    }

    public List<String> getValues() {
        return values == null ? Collections.emptyList() : values;
    }
}
