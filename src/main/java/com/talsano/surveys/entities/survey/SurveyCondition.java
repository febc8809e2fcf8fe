/*
 * Survey condition filled by Moshi from the JSON keys name, type, values, delay and custom.
 */
package com.talsano.surveys.entities.survey;

import com.squareup.moshi.Json;

import java.util.List;

public class SurveyCondition {
    @Json(name = "name")
    public String name;

    @Json(name = "type")
    private String conditionType;

    @Json(name = "values")
    public List values;

    @Json(name = "delay")
    private Integer delay;

    @Json(name = "custom")
    public boolean custom;

    /**
     * A delay absent from the JSON leaves the field null, which is reported as 0 instead of
     * failing on unboxing.
     */
    public int getDelay() {
        return delay == null
                ? 0
                : delay;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }
}
