/*
 * Holds one page of technical signal results. A PageSummary carries the paging, exchange and date
 * details, and a list of TechSignalRes rows carries price, change, volume and indicator values for
 * each company.
 */
package com.et.reader.market.model;

import com.et.reader.models.BusinessObject;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TechnicalSignalsObject extends BusinessObject {
    @SerializedName("pagesummary")
    private PageSummary pageSummary;
    @SerializedName("response")
    private ArrayList<TechSignalRes> response;

    /**
     * Declared as an inner class rather than a static one, so creating an instance in code needs
     * an enclosing TechnicalSignalsObject.
     */
    public class PageSummary implements Serializable {
        public String exchange;
        public String gainLossDays;
        public String gainLossYears;
        public int pageno;
        public int pagesize;
        public long priceDate;
        public int totalRecords;
        public int totalpages;
    }

    public class TechSignalRes extends BusinessObject {
        /**
         * None of these fields carries SerializedName, so their JSON keys are the field names
         * themselves.
         */
        public String companyShortName;
        public String seoName;
        public String companyId;
        public String companyName;

        public String companyType;
        public double absoluteChange;
        public double percentChange;
        public double averagePriceGainLossBearish;
        public double averagePriceGainLossBullish;
        public double ltp;

        public int volume;
        public double indicatorValue;
    }

    public final PageSummary getPageSummary() {
        return pageSummary;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this object.
     */
    public final ArrayList<TechSignalRes> getResponse() {
        return response;
    }

    public final void setPageSummary(PageSummary pageSummary) {
        this.pageSummary = pageSummary;
    }
}
