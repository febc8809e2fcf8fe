/*
 * Holds a prime benefits response as Gson parses it. It has titles and texts, the main
 * PrimeBenefitData list, extra benefit, complimentary and privilege lists, a stock reports feed
 * under "result", and a complimentary widget. The getters return the stored ArrayList objects
 * themselves, so any change a caller makes to a returned list shows up in this object.
 * getEpochTime and getUpd both return the same "upd" string.
 */
package com.et.reader.models.prime;

import com.et.reader.models.BusinessObject;
import com.et.reader.models.ComplimentaryBenefitItem;
import com.et.reader.models.ComplimentaryWidget;
import com.et.reader.models.PrimeBenefitItem;
import com.et.reader.models.StockReportFeed;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PrimeBenefits extends BusinessObject {

    @SerializedName("upd")
    private String upd;

    @SerializedName("title")
    private String title;

    /**
     * Gson fills this list from either the "beneifts" key or the "benefits" key, so both spellings
     * of the response key are accepted.
     */
    @SerializedName(value = "beneifts", alternate = "benefits")
    private ArrayList<PrimeBenefitItem> primeExtraBenefitList;

    /**
     * Like the list above, this field accepts both the "beneiftText" and "benefitText" spellings
     * of the key.
     */
    @SerializedName(value = "beneiftText", alternate = "benefitText")
    private String benefitText;


    @SerializedName("complimentaryText")
    private String complimentaryBenefitText;

    @SerializedName("privilegeText")
    private String privilegeText;

    @SerializedName("list")
    private ArrayList<PrimeBenefitData> primeBenefitsList;

    @SerializedName("complimentary")
    private ArrayList<ComplimentaryBenefitItem> complimentaryBenefitList;

    @SerializedName("privilege")
    private ArrayList<PrivilegeItem> privilege;

    @SerializedName("result")
    private StockReportFeed stockReportsFeed;

    @SerializedName("complimentaryWidget")
    private ComplimentaryWidget complimentaryWidget;


    public final String getBenefitText() {
        return this.benefitText;
    }

    public final ArrayList<PrimeBenefitData> getBenefitsList() {
        return this.primeBenefitsList;
    }

    public final String getComplimentaryBenefitText() {
        return this.complimentaryBenefitText;
    }

    public final ComplimentaryWidget getComplimentaryWidget() {
        return this.complimentaryWidget;
    }

    /**
     * Overrides the base epoch time with the raw "upd" string, returned unparsed. It is null when
     * the key is missing.
     */
    @Override
    public final String getEpochTime() {
        return this.upd;
    }

    public final ArrayList<PrimeBenefitItem> getPrimeExtraBenefitList() {
        return this.primeExtraBenefitList;
    }

    public final ArrayList<PrivilegeItem> getPrivilege() {
        return this.privilege;
    }

    public final String getPrivilegeText() {
        return this.privilegeText;
    }

    public final StockReportFeed getStockReportsList() {
        return this.stockReportsFeed;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpd() {
        return this.upd;
    }

    public final void setBenefitText(String benefitText) {
        this.benefitText = benefitText;
    }

    /**
     * Stores the given list itself, with no copy, as the main benefits list that getBenefitsList
     * returns.
     */
    public final void setList(ArrayList<PrimeBenefitData> list) {
        this.primeBenefitsList = list;
    }

    public final void setPrimeExtraBenefitList(ArrayList<PrimeBenefitItem> primeExtraBenefitList) {
        this.primeExtraBenefitList = primeExtraBenefitList;
    }

    /**
     * Sets the same field that Gson fills from the "result" key.
     */
    public final void setStockReportsList(StockReportFeed stockReportsList) {
        this.stockReportsFeed = stockReportsList;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpd(String epochTime) {
        this.upd = epochTime;
    }

    @Override
    public final String toString() {
        // Prints only upd, title and the main list. ArrayList prints each PrimeBenefitData through
        // its own toString, as "ClassPojo [im = ..., Story = ...]".
        return "ClassPojo [upd = " + upd + ", title = " + title + ", list = " + primeBenefitsList + "]";
    }
}
