package com.et.reader.models.prime;

import com.et.reader.models.BusinessObject;
import com.et.reader.models.ComplimentaryBenefitItem;
import com.et.reader.models.ComplimentaryWidget;
import com.et.reader.models.PrimeBenefitItem;
import com.et.reader.models.StockReportFeed;

import java.util.ArrayList;

import unnamed.AlternateName;

/**
 * Payload for the Prime benefits page. Each field is filled from the JSON key named in its
 * annotation.
 */
public class PrimeBenefits extends BusinessObject {

    @AlternateName("upd")
    private String upd;

    @AlternateName("title")
    private String title;

    /**
     * Either key spelling fills this list, so payloads using "beneifts" or "benefits" both work.
     * Renaming the keys would drop one of the two forms.
     */
    @AlternateName(value = "beneifts", alternate = "benefits")
    private ArrayList<PrimeBenefitItem> primeExtraBenefitList;

    /**
     * Accepts both "beneiftText" and "benefitText", the same as the list above.
     */
    @AlternateName(value = "beneiftText", alternate = "benefitText")
    private String benefitText;


    @AlternateName("complimentaryText")
    private String complimentaryBenefitText;

    @AlternateName("privilegeText")
    private String privilegeText;

    @AlternateName("list")
    private ArrayList<PrimeBenefitData> primeBenefitsList;

    @AlternateName("complimentary")
    private ArrayList<ComplimentaryBenefitItem> complimentaryBenefitList;

    @AlternateName("privilege")
    private ArrayList<PrivilegeItem> privilege;

    /**
     * The "result" key holds the stock report feed, which getStockReportsList and
     * setStockReportsList read and write.
     */
    @AlternateName("result")
    private StockReportFeed stockReportsFeed;

    @AlternateName("complimentaryWidget")
    private ComplimentaryWidget complimentaryWidget;


    public final String getBenefitText() {
        return this.benefitText;
    }

    /**
     * The getters return the stored lists themselves, not copies, so a caller that edits one
     * changes this object.
     */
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
     * The epoch time reported to BusinessObject is the raw "upd" string, which is the same field
     * getUpd and setUpd use.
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

    public final void setList(ArrayList<PrimeBenefitData> list) {
        this.primeBenefitsList = list;
    }

    public final void setPrimeExtraBenefitList(ArrayList<PrimeBenefitItem> primeExtraBenefitList) {
        this.primeExtraBenefitList = primeExtraBenefitList;
    }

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
        // Prints only upd, title and the "list" items. The other benefit sections are left out.
        return "ClassPojo [upd = " + upd + ", title = " + title + ", list = " + primeBenefitsList + "]";
    }
}
