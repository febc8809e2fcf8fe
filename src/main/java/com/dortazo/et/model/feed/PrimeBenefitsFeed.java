/*
 * Gson-mapped feed of prime benefits: a title, an upd string, and a list of PrimeBenefitData read
 * from JSON key list. The setters let code build or replace the values after parsing, and toString
 * prints all three.
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.google.gson.annotations.SerializedName;
import com.dortazo.et.model.pojo.PrimeBenefitData;

import java.util.ArrayList;

public class PrimeBenefitsFeed extends BaseFeed {

    @SerializedName("list")
    private ArrayList<PrimeBenefitData> primeBenefitsList;

    /**
     * Returns the live list, so changes the caller makes show up in this feed.
     */
    public ArrayList<PrimeBenefitData> getBenefitsList() {
        return primeBenefitsList;
    }

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    @SerializedName("upd")
    private String upd;

    public String getUpd() {
        return upd;
    }

    /**
     * The counterpart of getBenefitsList, even though the method names differ from the field name.
     */
    public void setList(ArrayList<PrimeBenefitData> primeBenefitsList) {
        this.primeBenefitsList = primeBenefitsList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpd(String upd) {
        this.upd = upd;
    }

    @Override
    public String toString() {
        return "ClassPojo [upd = " + upd + ", title = " + title + ", list = " + primeBenefitsList + "]";
    }
}
