/*
 * Holds two lists of mutual fund scheme objects, a promoted list and a general list, plus one text
 * value, each bound to a JSON key through Gson's SerializedName. Setters store the given list, and
 * getters hand back that same list object, so a caller that edits a returned list also edits this
 * object's data. A field that is never set stays null.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TopMutualFundPagerData extends BusinessObject {
    @SerializedName("promotedSchemes")
    private ArrayList<MutualFundSchemesObject.MutualFundSchemeObject> promotedSchemes;
    @SerializedName("schemeList")
    private ArrayList<MutualFundSchemesObject.MutualFundSchemeObject> schemeList;
    @SerializedName("secondaryObjectiveManual")
    private String secondaryObjectiveManual;

    public final void setPromotedSchemes(ArrayList<MutualFundSchemesObject.MutualFundSchemeObject> promotedSchemes) {
        this.promotedSchemes = promotedSchemes;
    }

    public final void setSchemeList(ArrayList<MutualFundSchemesObject.MutualFundSchemeObject> schemeList) {
        this.schemeList = schemeList;
    }

    public final void setSecondaryObjectiveManual(String secondaryObjectiveManual) {
        this.secondaryObjectiveManual = secondaryObjectiveManual;
    }

    public final ArrayList<MutualFundSchemesObject.MutualFundSchemeObject> getPromotedSchemes() {
        return this.promotedSchemes;
    }

    public final ArrayList<MutualFundSchemesObject.MutualFundSchemeObject> getSchemeList() {
        return this.schemeList;
    }

    public final String getSecondaryObjectiveManual() {
        return this.secondaryObjectiveManual;
    }
}
