package com.talsano.surveys.entities.survey.surveyLogic.form;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;

import java.util.Collections;
import java.util.List;

/**
 * One group of a form logic entry: a condition over the listed field ids, combined with
 * fieldOperator. A field id of -1 stands for any field.
 */
public class SurveyLogicFormGroup implements java.io.Serializable {
    @Json(name = "condition")
    private SurveyLogicFormCondition condition;

    @Json(name = "field_operator")
    private SurveyLogicOperator fieldOperator;

    @Json(name = "fields")
    private List<Long> fields;

    public SurveyLogicFormCondition getCondition() {
        return condition;
    }

    public SurveyLogicOperator getFieldOperator() {
        return fieldOperator;
    }

    public List<Long> getFields() {
        return fields == null ? Collections.emptyList() : fields;
    }
}
