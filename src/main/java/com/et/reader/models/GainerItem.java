/*
 * Maps a list of gainer entries from the "searchresult" array. Each entry carries a ticker, a
 * current value, absolute and percentage change, company id, short name, volume, an seoname and a
 * boolean flag, and every field has a setter. getId prefers the company id and falls back to the
 * seoname, so an entry still has an id when the company id is empty.
 */
package com.et.reader.models;

import android.text.TextUtils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GainerItem extends BusinessObject {

    private static final long serialVersionUID = 1L;

    @SerializedName("searchresult")
    private ArrayList<GainerSearchresultObject> searchresultsArray;

    public final ArrayList<GainerSearchresultObject> getSearchresultsArray() {
        return this.searchresultsArray;
    }

    public final void setSearchresultsArray(ArrayList<GainerSearchresultObject> value) {
        this.searchresultsArray = value;
    }

    /**
     * A static nested class, so entries can be created without an enclosing GainerItem instance.
     */
    public static class GainerSearchresultObject extends BusinessObject {

        private static final long serialVersionUID = 1L;
        /**
         * None of these fields has SerializedName, so Gson reads keys that match the field names
         * exactly, such as asiancercticker and companyShortName.
         */
        private String asiancercticker;
        private String current;
        private String percentagechange;
        private String absolutechange;
        private String companyid;
        private String companyShortName;
        private String volume;
        private String seoname;
        /**
         * A primitive boolean, so it reads false when the key is absent.
         */
        private boolean tranding;

        /**
         * Reads the asiancercticker field; its getter and setter use the name Ticker instead.
         */
        public final String getTicker() {
            return this.asiancercticker;
        }

        public final String getCurrent() {
            return this.current;
        }

        public final String getAbsolutechange() {
            return this.absolutechange;
        }

        public final String getPercentagechange() {
            return this.percentagechange;
        }

        public final String getCompanyid() {
            return this.companyid;
        }

        public final String getCompanyShortName() {
            return this.companyShortName;
        }

        /**
         * Returns companyid when it is non-null and non-empty, otherwise seoname even if that is
         * null. For example, companyid "" with seoname "abc" gives "abc".
         */
        @Override
        public final String getId() {

            if (!TextUtils.isEmpty(this.companyid)) {
                return this.companyid;
            } else
                return this.seoname;
        }

        public final String getVolume() {
            return this.volume;
        }

        public final String getSeoname() {
            return this.seoname;
        }

        public final boolean isTranding() {
            return this.tranding;
        }

        public final void setTicker(String value) {
            this.asiancercticker = value;
        }

        public final void setCurrent(String value) {
            this.current = value;
        }

        /**
         * Writes percentagechange; callers must use this exact method name, which differs from the
         * getter's spelling.
         */
        public final void setPerchantaechange(
                String value) {
            this.percentagechange = value;
        }

        public final void setAbsolutechange(
                String value) {
            this.absolutechange = value;
        }

        public final void setCompanyid(String value) {
            this.companyid = value;
        }

        public final void setCompanyShortName(String value) {
            this.companyShortName = value;
        }

        public final void setVolume(String value) {
            this.volume = value;
        }

        public final void setSeoname(String value) {
            this.seoname = value;
        }

        public final void setTranding(boolean value) {
            this.tranding = value;
        }
    }
}
