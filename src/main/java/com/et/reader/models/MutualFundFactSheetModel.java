/*
 * Maps a fund fact-sheet search into a "searchresult" list of MutualFundScheme entries. Each
 * scheme holds its figures as strings (latestNav, 52-week and monthly highs and lows, r1Month to
 * r3Year, expenseRatio and the change values). It also holds a nested schemesFullDetailObject with
 * AMCName, fund type, objectives, fundSize and minimum investments. Gson fills all fields by
 * reflection and callers only read them; no numeric text is parsed here, so callers must convert
 * it and handle null for missing keys.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MutualFundFactSheetModel extends BusinessObject {

    /**
     * Null when the response has no "searchresult" array; the accessor returns this list itself.
     */
    @SerializedName("searchresult")
    private ArrayList<MutualFundScheme> MutualFundSchemes;

    /**
     * Non-static inner class whose keys match its field names, so the annotations only pin the
     * JSON keys if a field is renamed.
     */
    public class MutualFundScheme extends BusinessObject {

        @SerializedName("schemeId")
        private String schemeId;

        @SerializedName("seoName")
        private String seoName;

        @SerializedName("nameOfScheme")
        private String nameOfScheme;

        @SerializedName("VRRatings")
        private String VRRatings;

        @SerializedName("change")
        private String change;

        @SerializedName("latestNav")
        private String latestNav;

        @SerializedName("week52High")
        private String week52High;

        @SerializedName("week52Low")
        private String week52Low;

        @SerializedName("monthlyHigh")
        private String monthlyHigh;

        @SerializedName("monthlyLow")
        private String monthlyLow;

        /**
         * r1Month, r3Month, r1Year and r3Year are stored as sent with no numeric check, so a blank
         * or non-numeric value reaches callers unchanged.
         */
        @SerializedName("r1Month")
        private String r1Month;

        @SerializedName("r3Month")
        private String r3Month;

        @SerializedName("r1Year")
        private String r1Year;

        @SerializedName("r3Year")
        private String r3Year;

        @SerializedName("expenseRatio")
        private String expenseRatio;

        @SerializedName("percentageChange")
        private String percentageChange;

        /**
         * A nested object that is null for a scheme whose payload omits "schemesFullDetail", so
         * check it before reading its fields.
         */
        @SerializedName("schemesFullDetail")
        private schemesFullDetailObject schemesFullDetail;

        public final String getChange() {
            return change;
        }

        public final String getExpenseRatio() {
            return expenseRatio;
        }

        public final String getLatestNav() {
            return latestNav;
        }

        public final String getMonthlyHigh() {
            return monthlyHigh;
        }

        public final String getMonthlyLow() {
            return monthlyLow;
        }

        public final String getNameOfScheme() {
            return nameOfScheme;
        }

        public final String getPercentageChange() {
            return percentageChange;
        }

        public final String getR1Month() {
            return r1Month;
        }

        public final String getR1Year() {
            return r1Year;
        }

        public final String getR3Month() {
            return r3Month;
        }

        public final String getR3Year() {
            return r3Year;
        }

        public final String getSchemeId() {
            return schemeId;
        }

        public final schemesFullDetailObject getSchemesFullDetail() {
            return schemesFullDetail;
        }

        public final String getSeoName() {
            return seoName;
        }

        public final String getVRRatings() {
            return VRRatings;
        }

        public final String getWeek52High() {
            return week52High;
        }

        public final String getWeek52Low() {
            return week52Low;
        }
    }

    /**
     * Non-static inner class for the detail block of one scheme, reached only through
     * getSchemesFullDetail.
     */
    public class schemesFullDetailObject extends BusinessObject {

        @SerializedName("AMCName")
        private String AMCName;

        /**
         * Read from the detail block separately from MutualFundScheme.nameOfScheme, and nothing
         * here keeps the two in step.
         */
        @SerializedName("nameOfScheme")
        private String nameOfScheme;

        @SerializedName("fundTypeName")
        private String fundTypeName;

        @SerializedName("primaryObjective")
        private String primaryObjective;

        @SerializedName("secondaryObjective")
        private String secondaryObjective;

        /**
         * The JSON key is "fundSize" but the field and getter are named quarterAUM, so searching
         * the payload for the getter name finds nothing; the annotation is the only link.
         */
        @SerializedName("fundSize")
        private String quarterAUM;

        @SerializedName("minimumInitialInvestment")
        private String minimumInitialInvestment;

        @SerializedName("minimumSubsequentInvestment")
        private String minimumSubsequentInvestment;

        public final String getAMCName() {
            return AMCName;
        }

        public final String getFundTypeName() {
            return fundTypeName;
        }

        public final String getMinimumInitialInvestment() {
            return minimumInitialInvestment;
        }

        public final String getMinimumSubsequentInvestment() {
            return minimumSubsequentInvestment;
        }

        public final String getNameOfScheme() {
            return nameOfScheme;
        }

        public final String getPrimaryObjective() {
            return primaryObjective;
        }

        /**
         * Returns the value read from the "fundSize" key.
         */
        public final String getQuarterAUM() {
            return quarterAUM;
        }

        public final String getSecondaryObjective() {
            return secondaryObjective;
        }
    }

    public final ArrayList<MutualFundScheme> getMutualFundSchemes() {
        return MutualFundSchemes;
    }
}
