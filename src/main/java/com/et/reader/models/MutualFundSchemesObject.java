/*
 * Deserializes a list of mutual fund schemes with Gson and supplies comparators that rank those
 * schemes by return for a chosen period. The outer object holds the scheme list, read from either
 * "topfunds" or "searchresult", and a separate list of promoted schemes, each wrapping one scheme.
 * Every numeric figure in MutualFundSchemeObject is stored as the raw string from JSON; only the
 * comparators parse them, with Double.parseDouble, when two schemes are compared. The comparators
 * are inner classes, so they are created through an instance of this outer class, for example
 * outer.new OneYearComparator().
 */
package com.et.reader.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;

import com.google.gson.annotations.SerializedName;

public class MutualFundSchemesObject extends BusinessObject {
    /**
     * Gson fills this from "topfunds" or, when the payload uses that key instead, from
     * "searchresult"; serializing writes it back under "topfunds".
     */
    @SerializedName(alternate = "searchresult", value = "topfunds")
    private ArrayList<MutualFundSchemeObject> arrayList;

    /**
     * Each entry wraps a single scheme under "mfReturnLatestFund", so callers unwrap it through
     * PromotedScheme.getMutualFundSchemeObject rather than reading schemes directly.
     */
    @SerializedName("promotedSchemes")
    private ArrayList<PromotedScheme> promotedSchemes;

    /**
     * Creates an empty instance whose lists stay null until Gson fills them.
     */
    public MutualFundSchemesObject() {}

    // The int argument is ignored; this builds the same empty instance.
    public MutualFundSchemesObject(int i) {}

    /**
     * Overrides the base getter so code holding a BusinessObject reaches this scheme list; it
     * returns the stored list itself, or null if neither key appeared.
     */
    @Override
    public final ArrayList<MutualFundSchemeObject> getArrlistItem() {
        return this.arrayList;
    }

    public final ArrayList<PromotedScheme> getPromotedSchemes() {
        return this.promotedSchemes;
    }

    public class PromotedScheme extends BusinessObject {
        @SerializedName("mfReturnLatestFund")
        private MutualFundSchemeObject mutualFundSchemeObject;

        public final MutualFundSchemeObject getMutualFundSchemeObject() {
            return this.mutualFundSchemeObject;
        }
    }

    /**
     * One scheme row with ratings, risk ratios, NAV, size and period returns, all kept as strings
     * from the payload; only isPromotedScheme and the buy-client list are not strings.
     */
    public class MutualFundSchemeObject extends BusinessObject {
        @SerializedName("RSquared")
        private String RSquared;

        @SerializedName("VRRatingScore")
        private String VRRatingScore;

        @SerializedName("VRRatings")
        private String VRRatings;

        @SerializedName("VRReturnRating")
        private String VRReturnRating;

        @SerializedName("VRReturnScore")
        private String VRReturnScore;

        @SerializedName("VRRiskRating")
        private String VRRiskRating;

        @SerializedName("VRRiskScore")
        private String VRRiskScore;

        @SerializedName("alpha")
        private String alpha;

        @SerializedName("aum")
        private String aum;

        @SerializedName("aumDateString")
        private String aumDateString;

        @SerializedName("beta")
        private String beta;

        @SerializedName("capRank")
        private String capRank;

        @SerializedName("equityStyleBoxNum")
        private String equityStyleBoxNum;

        @SerializedName("equityStyleBoxText")
        private String equityStyleBoxText;

        @SerializedName("expenseRatio")
        private String expenseRatio;

        /**
         * Filled from "fundSize" or, as a fallback key, from "assetSize", so both payload shapes
         * end up behind getFundSize.
         */
        @SerializedName(alternate = "assetSize", value = "fundSize")
        private String fundSize;

        @SerializedName("fundTypeId")
        private String fundTypeId;

        @SerializedName("fundTypeName")
        private String fundTypeName;

        @SerializedName("id")
        private String id;

        @SerializedName("informationRatio")
        private String informationRatio;

        @SerializedName("investmentStyle")
        private String investmentStyle;

        /**
         * Unlike its neighbours it has no annotation, so it starts false; setPromotedScheme sets
         * it, and Gson would fill it only from a key spelled exactly like the field.
         */
        private boolean isPromotedScheme;

        @SerializedName("lastAum")
        private String lastAum;

        @SerializedName("latestNav")
        private String latestNav;

        @SerializedName("latestNavDate")
        private String latestNavDate;

        @SerializedName("mean")
        private String mean;

        /**
         * Accepts the list under "mfBuyclientList" or "mfBuyclientObject"; either way it lands as
         * a list of MFBuyClientList entries.
         */
        @SerializedName(alternate = "mfBuyclientObject", value = "mfBuyclientList")
        private ArrayList<MFBuyClientList> mfBuyClientLists;

        @SerializedName("nameOfScheme")
        private String nameOfScheme;

        @SerializedName("objectiveId")
        private String objectiveId;

        @SerializedName("primaryObjective")
        private String primaryObjective;

        @SerializedName("r1Day")
        private String r1Day;

        @SerializedName("r1Month")
        private String r1Month;

        @SerializedName("r1Week")
        private String r1Week;

        @SerializedName("r1Year")
        private String r1Year;

        @SerializedName("r2Year")
        private String r2Year;

        @SerializedName("r3Month")
        private String r3Month;

        @SerializedName("r3Year")
        private String r3Year;

        @SerializedName("r5Year")
        private String r5Year;

        @SerializedName("r6Month")
        private String r6Month;

        @SerializedName("r9Month")
        private String r9Month;

        @SerializedName("returnsDate")
        private String returnsDate;

        @SerializedName("rytd")
        private String rytd;

        @SerializedName("schemeId")
        private String schemeId;

        @SerializedName("secondaryObjective")
        private String secondaryObjective;

        @SerializedName("seoName")
        private String seoName;

        @SerializedName("sharpeRatio")
        private String sharpeRatio;

        @SerializedName("shortName")
        private String shortName;

        @SerializedName("sinceLaunch")
        private String sinceLaunch;

        @SerializedName("sortinoRatio")
        private String sortinoRatio;

        @SerializedName("standardDeviation")
        private String standardDeviation;

        @SerializedName("treynor")
        private String treynor;

        public final String getAlpha() {
            return this.alpha;
        }

        public final String getAum() {
            return this.aum;
        }

        public final String getAumDateString() {
            return this.aumDateString;
        }

        public final String getBeta() {
            return this.beta;
        }

        public final String getCapRank() {
            return this.capRank;
        }

        public final String getEquityStyleBoxNum() {
            return this.equityStyleBoxNum;
        }

        public final String getEquityStyleBoxText() {
            return this.equityStyleBoxText;
        }

        public final String getExpenseRatio() {
            return this.expenseRatio;
        }

        public final String getFundSize() {
            return this.fundSize;
        }

        public final String getFundTypeId() {
            return this.fundTypeId;
        }

        public final String getFundTypeName() {
            return this.fundTypeName;
        }

        /**
         * Overrides the base class getter and returns the value read from the "id" key; schemeId
         * is a separate field read from its own key.
         */
        @Override
        public final String getId() {
            return this.id;
        }

        public final String getInformationRatio() {
            return this.informationRatio;
        }

        public final String getInvestmentStyle() {
            return this.investmentStyle;
        }

        public final String getLastAum() {
            return this.lastAum;
        }

        public final String getLatestNav() {
            return this.latestNav;
        }

        public final String getLatestNavDate() {
            return this.latestNavDate;
        }

        public final String getMean() {
            return this.mean;
        }

        public final ArrayList<MFBuyClientList> getMfBuyClientLists() {
            return this.mfBuyClientLists;
        }

        public final String getNameOfScheme() {
            return this.nameOfScheme;
        }

        public final String getObjectiveId() {
            return this.objectiveId;
        }

        public final String getPrimaryObjective() {
            return this.primaryObjective;
        }

        public final String getR1Day() {
            return this.r1Day;
        }

        public final String getR1Month() {
            return this.r1Month;
        }

        public final String getR1Week() {
            return this.r1Week;
        }

        public final String getR1Year() {
            return this.r1Year;
        }

        public final String getR2Year() {
            return this.r2Year;
        }

        public final String getR3Month() {
            return this.r3Month;
        }

        public final String getR3Year() {
            return this.r3Year;
        }

        public final String getR5Year() {
            return this.r5Year;
        }

        public final String getR6Month() {
            return this.r6Month;
        }

        public final String getR9Month() {
            return this.r9Month;
        }

        public final String getRSquared() {
            return this.RSquared;
        }

        public final String getReturnsDate() {
            return this.returnsDate;
        }

        public final String getRytd() {
            return this.rytd;
        }

        public final String getSchemeId() {
            return this.schemeId;
        }

        public final String getSecondaryObjective() {
            return this.secondaryObjective;
        }

        public final String getSeoName() {
            return this.seoName;
        }

        public final String getSharpeRatio() {
            return this.sharpeRatio;
        }

        public final String getShortName() {
            return this.shortName;
        }

        public final String getSinceLaunch() {
            return this.sinceLaunch;
        }

        public final String getSortinoRatio() {
            return this.sortinoRatio;
        }

        public final String getStandardDeviation() {
            return this.standardDeviation;
        }

        public final String getTreynor() {
            return this.treynor;
        }

        public final String getVRRatingScore() {
            return this.VRRatingScore;
        }

        public final String getVRRatings() {
            return this.VRRatings;
        }

        public final String getVRReturnRating() {
            return this.VRReturnRating;
        }

        public final String getVRReturnScore() {
            return this.VRReturnScore;
        }

        public final String getVRRiskRating() {
            return this.VRRiskRating;
        }

        public final String getVRRiskScore() {
            return this.VRRiskScore;
        }

        public final boolean isPromotedScheme() {
            return this.isPromotedScheme;
        }

        public final void setPromotedScheme(boolean promotedScheme) {
            this.isPromotedScheme = promotedScheme;
        }

        /**
         * One place where the scheme can be bought, made up of a URL, a short client name and a
         * label for the call-to-action button.
         */
        public class MFBuyClientList extends BusinessObject {
            @SerializedName("buyNowUrl")
            private String buyNowUrl;

            @SerializedName("clientShortName")
            private String clientShortName;

            /**
             * Not tied to any annotated key, so it stays null until it is set; getButtontext
             * supplies a default in that case.
             */
            private String buttontext;

            public final String getButtontext() {
                // TextUtils.isEmpty is true for both null and "", so either case falls back to the
                // default label. The default is stored back into the field, so later calls return
                // it without checking again, and a later setButtontext("") is replaced again on
                // the next read.
                if (TextUtils.isEmpty(buttontext)) {
                    buttontext = "Invest Now";
                }
                return buttontext;
            }

            public final void setButtontext(String buttontext) {
                this.buttontext = buttontext;
            }

            public final String getBuyNowUrl() {
                return this.buyNowUrl;
            }

            public final String getClientShortName() {
                return this.clientShortName;
            }

            public final void setBuyNowUrl(String buyNowUrl) {
                this.buyNowUrl = buyNowUrl;
            }
        }
    }

    /**
     * Orders schemes by one-month return, highest first, and places schemes lacking a value before
     * all schemes that have one.
     */
    public class OneMonthComparator implements Comparator<MutualFundSchemeObject> {

        @Override
        public final int compare(MutualFundSchemeObject first,
                                 MutualFundSchemeObject second) {
            // Blank here means null or empty as TextUtils.isEmpty judges it; two blanks count as
            // equal, so a stable sort keeps them in their original order.
            if (TextUtils.isEmpty(first.getR1Month())
                    && TextUtils.isEmpty(second.getR1Month())) {
                return 0;
            }
            // Returning 1 places first after second, so a filled value sorts behind a blank one;
            // the next branch is the mirror case.
            if (!TextUtils.isEmpty(first.getR1Month())
                    && TextUtils.isEmpty(second.getR1Month())) {
                return 1;
            }
            if (TextUtils.isEmpty(first.getR1Month())
                    && !TextUtils.isEmpty(second.getR1Month())) {
                return -1;
            }
            // The arguments are swapped to sort in descending order: with first "12.5" and second
            // "3.1", Double.compare(3.1, 12.5) gives -1, so the 12.5 scheme comes first. A
            // non-blank value that is not a number, including one made only of spaces, makes
            // parseDouble throw NumberFormatException out of the sort.
            return Double.compare(Double.parseDouble(second.getR1Month()),
                    Double.parseDouble(first.getR1Month()));
        }
    }

    /**
     * Applies the same rules as OneMonthComparator to the three-month return: blanks first, then
     * highest to lowest.
     */
    public class ThreeMonthComparator implements Comparator<MutualFundSchemeObject> {

        @Override
        public final int compare(MutualFundSchemeObject first,
                                 MutualFundSchemeObject second) {
            if (TextUtils.isEmpty(first.getR3Month())
                    && TextUtils.isEmpty(second.getR3Month())) {
                return 0;
            }
            if (!TextUtils.isEmpty(first.getR3Month())
                    && TextUtils.isEmpty(second.getR3Month())) {
                return 1;
            }
            if (TextUtils.isEmpty(first.getR3Month())
                    && !TextUtils.isEmpty(second.getR3Month())) {
                return -1;
            }
            return Double.compare(Double.parseDouble(second.getR3Month()),
                    Double.parseDouble(first.getR3Month()));
        }
    }

    /**
     * Six-month version of the same ordering; values such as "7.0" and "7" compare as 0 because
     * both parse to 7.0.
     */
    public class SixMonthComparator implements Comparator<MutualFundSchemeObject> {

        @Override
        public final int compare(MutualFundSchemeObject first,
                                 MutualFundSchemeObject second) {
            if (TextUtils.isEmpty(first.getR6Month())
                    && TextUtils.isEmpty(second.getR6Month())) {
                return 0;
            }
            if (!TextUtils.isEmpty(first.getR6Month())
                    && TextUtils.isEmpty(second.getR6Month())) {
                return 1;
            }
            if (TextUtils.isEmpty(first.getR6Month())
                    && !TextUtils.isEmpty(second.getR6Month())) {
                return -1;
            }
            return Double.compare(Double.parseDouble(second.getR6Month()),
                    Double.parseDouble(first.getR6Month()));
        }
    }

    /**
     * One-year version of the ordering: for first "-2.5" against second "4", Double.compare(4.0,
     * -2.5) is positive, so the negative return sorts after the positive one.
     */
    public class OneYearComparator implements Comparator<MutualFundSchemeObject> {

        @Override
        public final int compare(MutualFundSchemeObject first,
                                 MutualFundSchemeObject second) {
            if (TextUtils.isEmpty(first.getR1Year())
                    && TextUtils.isEmpty(second.getR1Year())) {
                return 0;
            }
            if (!TextUtils.isEmpty(first.getR1Year())
                    && TextUtils.isEmpty(second.getR1Year())) {
                return 1;
            }
            if (TextUtils.isEmpty(first.getR1Year())
                    && !TextUtils.isEmpty(second.getR1Year())) {
                return -1;
            }
            return Double.compare(Double.parseDouble(second.getR1Year()),
                    Double.parseDouble(first.getR1Year()));
        }
    }

    /**
     * Three-year version of the same ordering, with blanks first and then values in descending
     * order.
     */
    public class ThreeYearComparator implements Comparator<MutualFundSchemeObject> {

        @Override
        public final int compare(MutualFundSchemeObject first,
                                 MutualFundSchemeObject second) {
            if (TextUtils.isEmpty(first.getR3Year())
                    && TextUtils.isEmpty(second.getR3Year())) {
                return 0;
            }
            if (!TextUtils.isEmpty(first.getR3Year())
                    && TextUtils.isEmpty(second.getR3Year())) {
                return 1;
            }
            if (TextUtils.isEmpty(first.getR3Year())
                    && !TextUtils.isEmpty(second.getR3Year())) {
                return -1;
            }
            return Double.compare(Double.parseDouble(second.getR3Year()),
                    Double.parseDouble(first.getR3Year()));
        }
    }

    /**
     * Ranks schemes by five-year return, highest first, but unlike the other comparators here it
     * places blank values after every filled one.
     */
    public class FiveYearComparator implements Comparator<MutualFundSchemeObject> {

        @Override
        public final int compare(MutualFundSchemeObject first,
                                 MutualFundSchemeObject second) {
            if (TextUtils.isEmpty(first.getR5Year())
                    && TextUtils.isEmpty(second.getR5Year())) {
                return 0;
            }
            // A filled first against a blank second returns -1, so the filled scheme comes first;
            // the next branch mirrors this by returning 1.
            if (!TextUtils.isEmpty(first.getR5Year())
                    && TextUtils.isEmpty(second.getR5Year())) {
                return -1;
            }
            if (TextUtils.isEmpty(first.getR5Year())
                    && !TextUtils.isEmpty(second.getR5Year())) {
                return 1;
            }
            return Double.compare(Double.parseDouble(second.getR5Year()),
                    Double.parseDouble(first.getR5Year()));
        }
    }

    /**
     * Ranks schemes by since-launch return under the same rules as OneMonthComparator: blanks
     * first, then the largest value first.
     */
    public class SinceLaunchComparator implements Comparator<MutualFundSchemeObject> {

        @Override
        public final int compare(MutualFundSchemeObject first,
                                 MutualFundSchemeObject second) {
            if (TextUtils.isEmpty(first.getSinceLaunch())
                    && TextUtils.isEmpty(second.getSinceLaunch())) {
                return 0;
            }
            if (!TextUtils.isEmpty(first.getSinceLaunch())
                    && TextUtils.isEmpty(second.getSinceLaunch())) {
                return 1;
            }
            if (TextUtils.isEmpty(first.getSinceLaunch())
                    && !TextUtils.isEmpty(second.getSinceLaunch())) {
                return -1;
            }
            return Double.compare(Double.parseDouble(second.getSinceLaunch()),
                    Double.parseDouble(first.getSinceLaunch()));
        }
    }
}
