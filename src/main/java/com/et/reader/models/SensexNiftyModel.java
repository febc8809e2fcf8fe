/*
 * Maps a market snapshot response in layers. The searchresult key holds a SensexNiftyRoot: its
 * response list carries one SensexNifityItem per company, and its index key holds an IndexObject
 * with a SensexNiftyHeader each for nifty and sensex. Headers and items keep every number as a
 * String, so callers parse prices and changes themselves. Callers walk the chain
 * getSensexNiftyRoot, getIndex, then getNifty or getSensex, checking for null at each step in case
 * a key is absent.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SensexNiftyModel extends BusinessObject {

    /**
     * Java serialization compares this id; keeping it at 1 lets earlier serialized instances still
     * load after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field shares its name with its type SensexNiftyRoot. Java resolves the bare name to the
     * field in expressions, as in the getter, and to the type in declarations.
     */
    @SerializedName("searchresult")
    private SensexNiftyRoot SensexNiftyRoot;

    public final SensexNiftyRoot getSensexNiftyRoot() {
        return SensexNiftyRoot;
    }

    /**
     * Middle layer between the model and its data; both the list and the index may be null if the
     * JSON omits them.
     */
    public class SensexNiftyRoot extends BusinessObject {


        /**
         * One entry per company row from the response array; null when the key is missing.
         */
        @SerializedName("response")
        private ArrayList<SensexNifityItem> SensexNifityItems;

        @SerializedName("index")
        private IndexObject index;

        public final IndexObject getIndex() {
            return index;
        }

        public final ArrayList<SensexNifityItem> getSensexNifityItems() {
            return SensexNifityItems;
        }

        /**
         * Replaces the whole list reference, not its contents, so a caller holding the old list
         * keeps seeing the old rows.
         */
        public final void setSensexNifityItems(ArrayList<SensexNifityItem> SensexNifityItems) {
            this.SensexNifityItems = SensexNifityItems;
        }
    }

    /**
     * Summary values for one index, all kept as Strings. The 52-week, high and low values, the
     * index name and the segment have no setters and stay as parsed. The current value, both
     * change figures and both date fields can be rewritten.
     */
    public class SensexNiftyHeader extends BusinessObject {

        private static final long serialVersionUID = 1L;

        @SerializedName("IndexName")
        private String IndexName;

        @SerializedName("PercentChange")
        private String PercentChange;

        @SerializedName("NetChange")
        private String NetChange;

        /**
         * dateTimeLang and DateTime are separate keys; the capitalized DateTime key feeds the
         * field dateTime that getDateTime returns.
         */
        @SerializedName("dateTimeLang")
        private String dateTimeLang;

        @SerializedName("CurrentIndexValue")
        private String CurrentIndexValue;

        @SerializedName("FiftyTwoWeekLowIndexValue")
        private String FiftyTwoWeekLowIndexValue;

        @SerializedName("Segment")
        private String Segment;

        @SerializedName("HighIndexValue")
        private String HighIndexValue;

        @SerializedName("DateTime")
        private String dateTime;

        @SerializedName("LowIndexValue")
        private String LowIndexValue;

        @SerializedName("FiftyTwoWeekHighIndexValue")
        private String FiftyTwoWeekHighIndexValue;

        public final String getCurrentIndexValue() {
            return CurrentIndexValue;
        }

        public final String getDateTime() {
            return dateTime;
        }

        public final String getDateTimeLang() {
            return dateTimeLang;
        }

        public final String getFiftyTwoWeekHighIndexValue() {
            return FiftyTwoWeekHighIndexValue;
        }

        public final String getFiftyTwoWeekLowIndexValue() {
            return FiftyTwoWeekLowIndexValue;
        }

        public final String getHighIndexValue() {
            return HighIndexValue;
        }

        public final String getIndexName() {
            return IndexName;
        }

        public final String getLowIndexValue() {
            return LowIndexValue;
        }

        public final String getNetChange() {
            return NetChange;
        }

        public final String getPercentChange() {
            return PercentChange;
        }

        public final String getSegment() {
            return Segment;
        }

        public final void setCurrentIndexValue(String CurrentIndexValue) {
            this.CurrentIndexValue = CurrentIndexValue;
        }

        public final void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public final void setDateTimeLang(String dateTimeLang) {
            this.dateTimeLang = dateTimeLang;
        }

        public final void setNetChange(String NetChange) {
            this.NetChange = NetChange;
        }


        public final void setPercentChange(String PercentChange) {
            this.PercentChange = PercentChange;
        }


    }


    /**
     * One company row. Its JSON keys are lowercase (lastTradedPrice, netChange, segment) while the
     * header class uses capitalized keys, so each key must match its own class as written.
     */
    public class SensexNifityItem extends BusinessObject {
        @SerializedName("companyid")
        private String companyid;

        @SerializedName("lastTradedPrice")
        private String LastTradedPrice;

        @SerializedName("netChange")
        private String NetChange;


        private String companyShortName;

        @SerializedName("segment")
        private String Segment;

        @SerializedName("percentChange")
        private String PercentChange;

        @SerializedName("volume")
        private String Volume;

        @SerializedName("companyName2")
        private String companyName2;

        @SerializedName("seoname")
        private String seoname;

        @SerializedName("symbol")
        private String Symbol;

        @SerializedName("companyName")
        private String CompanyName;


        public final String getCompanyName() {
            return CompanyName;
        }

        public final String getCompanyName2() {
            return companyName2;
        }

        public final String getCompanyShortName() {
            return companyShortName;
        }

        public final String getCompanyid() {
            return companyid;
        }

        /**
         * Uses companyid as the BusinessObject id, so getId and getCompanyid return the same
         * value.
         */
        @Override
        public final String getId() {
            return companyid;
        }

        public final String getLastTradedPrice() {
            return LastTradedPrice;
        }

        public final String getNetChange() {
            return NetChange;
        }

        public final String getPercentChange() {
            return PercentChange;
        }

        public final String getSegment() {
            return Segment;
        }

        public final String getSeoname() {
            return seoname;
        }

        public final String getSymbol() {
            return Symbol;
        }

        public final String getVolume() {
            return Volume;
        }

        public final void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public final void setCompanyShortName(String companyShortName) {
            this.companyShortName = companyShortName;
        }

        public final void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public final void setLastTradedPrice(String LastTradedPrice) {
            this.LastTradedPrice = LastTradedPrice;
        }

        public final void setNetChange(String NetChange) {
            this.NetChange = NetChange;
        }

        public final void setPercentChange(String PercentChange) {
            this.PercentChange = PercentChange;
        }

        public final void setSeoname(String seoname) {
            this.seoname = seoname;
        }

        public final void setSymbol(String Symbol) {
            this.Symbol = Symbol;
        }

        public final void setVolume(String Volume) {
            this.Volume = Volume;
        }

    }

    /**
     * Holds the per-index headers; all three are read-only after parsing.
     */
    public class IndexObject extends BusinessObject {

        private SensexNiftyHeader indexvalue;

        @SerializedName("nifty")
        private SensexNiftyHeader nifty;

        @SerializedName("sensex")
        private SensexNiftyHeader sensex;

        public final SensexNiftyHeader getIndexvalue() {
            return indexvalue;
        }

        public final SensexNiftyHeader getNifty() {
            return nifty;
        }

        public final SensexNiftyHeader getSensex() {
            return sensex;
        }

    }


}
