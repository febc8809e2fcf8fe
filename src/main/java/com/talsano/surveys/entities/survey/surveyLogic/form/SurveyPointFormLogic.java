package com.talsano.surveys.entities.survey.surveyLogic.form;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;
import java.util.Collections;
import java.util.List;

/**
 * Logic entry of a form; its groups are combined with logicOperator. Entries are tried in orderNumber order; goTo is the id of the next point (null: go on).
 */
public class SurveyPointFormLogic implements java.io.Serializable {
    @Json(name = "order_number")
    private int orderNumber;

    @Json(name = "go_to")
    private Long goTo;

    @Json(name = "logic_operator")
    private SurveyLogicOperator logicOperator;

    @Json(name = "groups")
    private List<SurveyLogicFormGroup> groups;

    public int getOrderNumber() {
        return orderNumber;
    }

    public Long getGoTo() {
        return goTo;
    }

    public SurveyLogicOperator getLogicOperator() {
        return logicOperator;
    }

    public List<SurveyLogicFormGroup> getGroups() {
        return groups == null ? Collections.emptyList() : groups;
    }
}
