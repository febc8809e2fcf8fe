/*
 * Holds performance data for mutual funds as Gson reads it from JSON, keeping every value as the
 * raw string from the payload with no parsing. The outer object carries a list of
 * MutualFundPerformance entries. Each entry groups several PerformanceMap instances of returns
 * over fixed periods, from one week to five years, and two PerformanceDifferenceMap instances
 * covering the same periods as differences. Callers reach the data only through getters, which
 * hand back the deserialized objects; nothing here validates or derives values.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MutualFundPerformanceObject extends BusinessObject {
    /**
     * Filled from the "consolidatedperfformance" key, spelled exactly as the payload uses it; it
     * stays null when that key is absent.
     */
    @SerializedName("consolidatedperfformance")
    private ArrayList<MutualFundPerformance> arrListMutualFundPerformances;

    /**
     * Returns the list itself rather than a copy, so changes a caller makes show up in this
     * object.
     */
    public final ArrayList<MutualFundPerformance> getArrListMutualFundPerformances() {
        return arrListMutualFundPerformances;
    }

    /**
     * Holds seven period differences from one week to five years, keyed r1Week to r5Year with a
     * "Difference" suffix; each is kept as text, so callers must parse it before doing arithmetic.
     */
    public class PerformanceDifferenceMap extends BusinessObject {
        @SerializedName("r1MonthDifference")
        private String r1MonthDifference;

        @SerializedName("r1WeekDifference")
        private String r1WeekDifference;

        @SerializedName("r1YearDifference")
        private String r1YearDifference;

        @SerializedName("r3MonthDifference")
        private String r3MonthDifference;

        @SerializedName("r3YearDifference")
        private String r3YearDifference;

        @SerializedName("r5YearDifference")
        private String r5YearDifference;

        @SerializedName("r6MonthDifference")
        private String r6MonthDifference;

        public final String getR1MonthDifference() {
            return r1MonthDifference;
        }

        public final String getR1WeekDifference() {
            return r1WeekDifference;
        }

        public final String getR1YearDifference() {
            return r1YearDifference;
        }

        public final String getR3MonthDifference() {
            return r3MonthDifference;
        }

        public final String getR3YearDifference() {
            return r3YearDifference;
        }

        public final String getR5YearDifference() {
            return r5YearDifference;
        }

        public final String getR6MonthDifference() {
            return r6MonthDifference;
        }
    }

    /**
     * Covers the same seven periods as PerformanceDifferenceMap but without the suffix in its
     * keys; MutualFundPerformance reuses this type for fund, category, benchmark, rank and
     * absolute-growth figures.
     */
    public class PerformanceMap extends BusinessObject {
        @SerializedName("r1Month")
        private String r1Month;

        @SerializedName("r1Week")
        private String r1Week;

        @SerializedName("r1Year")
        private String r1Year;

        @SerializedName("r3Month")
        private String r3Month;

        @SerializedName("r3Year")
        private String r3Year;

        @SerializedName("r5Year")
        private String r5Year;

        @SerializedName("r6Month")
        private String r6Month;

        public final String getR1Month() {
            return r1Month;
        }

        public final String getR1Week() {
            return r1Week;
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

        public final String getR5Year() {
            return r5Year;
        }

        public final String getR6Month() {
            return r6Month;
        }
    }

    /**
     * One performance record that ties the fund's own figures to its benchmark and category, both
     * as absolute maps and as difference maps; any block missing from the payload is left null.
     */
    public class MutualFundPerformance extends BusinessObject {
        @SerializedName("benchmarkPerformance")
        private PerformanceMap benchmarkPerformance;

        @SerializedName("categoryPerformance")
        private PerformanceMap categoryPerformance;

        @SerializedName("fundBenchmarkDifference")
        private PerformanceDifferenceMap fundBenchmarkDifference;

        @SerializedName("fundCategoryDifference")
        private PerformanceDifferenceMap fundCategoryDifference;

        @SerializedName("fundPerformance")
        private PerformanceMap fundPerformance;

        @SerializedName("grothInAbsolute")
        private PerformanceMap grothInAbsolute;

        @SerializedName("rankPerformance")
        private PerformanceMap rankPerformance;

        public final PerformanceMap getBenchmarkPerformance() {
            return benchmarkPerformance;
        }

        public final PerformanceMap getCategoryPerformance() {
            return categoryPerformance;
        }

        public final PerformanceDifferenceMap getFundBenchmarkDifference() {
            return fundBenchmarkDifference;
        }

        public final PerformanceDifferenceMap getFundCategoryDifference() {
            return fundCategoryDifference;
        }

        public final PerformanceMap getFundPerformance() {
            return fundPerformance;
        }

        /**
         * Returns the map read from the "grothInAbsolute" key, whatever the getter's name
         * suggests.
         */
        public final PerformanceMap getGrothInPercentage() {
            return grothInAbsolute;
        }

        public final PerformanceMap getRankPerformance() {
            return rankPerformance;
        }
    }
}
