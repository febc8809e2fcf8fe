/*
 * Mutable holder, filled through setters, for one mutual fund spinner entry: key, scheme id,
 * display text and the isSip, isStp, isSwp and growth values, all stored as strings.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;

public class MutualFundSpinnerItem extends BusinessObject {

    /**
     * The capitalised SchemeId field is what setSchemeId writes and getSchemeId reads.
     */
    private String key, SchemeId, textValue, isSip, isStp, isSwp, growth;

    public String getGrowth() {
        return growth;
    }

    public void setGrowth(String growth) {
        this.growth = growth;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSchemeId() {
        return SchemeId;
    }

    public void setSchemeId(String schemeId) {
        SchemeId = schemeId;
    }

    public String getTextValue() {
        return textValue;
    }

    public String getIsSip() {
        return isSip;
    }

    public String getIsStp() {
        return isStp;
    }

    public String getIsSwp() {
        return isSwp;
    }

    public void setIsSip(String isSip) {
        this.isSip = isSip;
    }

    public void setIsStp(String isStp) {
        this.isStp = isStp;
    }

    public void setIsSwp(String isSwp) {
        this.isSwp = isSwp;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
