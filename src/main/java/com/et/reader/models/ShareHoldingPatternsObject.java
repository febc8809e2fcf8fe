/*
 * Maps a shareholding response: the searchResult key holds a ShareHoldingPattern, whose
 * ShareHoldingPattern array becomes ShareHoldingPatternObject rows. Each row has the holder's
 * display name and full name, the share count, the percentage and the company id, all as Strings.
 * The rows are reached through getArrlistItem, so generic list code can read them via the
 * BusinessObject hook.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ShareHoldingPatternsObject extends BusinessObject
{


    @SerializedName("searchResult")
    private ShareHoldingPattern searchResult;

    public final ShareHoldingPattern getSearchResult() {
        return searchResult;
    }

    public class ShareHoldingPattern extends BusinessObject
    {

        /**
         * The JSON key happens to match the enclosing class name; it is only a key, not a type
         * reference.
         */
        @SerializedName("ShareHoldingPattern")
        private ArrayList<ShareHoldingPatternObject> arrayList;

        @Override
        public final ArrayList<?> getArrlistItem() {
            return arrayList;
        }

        public class ShareHoldingPatternObject extends BusinessObject
        {



            @SerializedName("holderDisplayName")
            private String holderDisplayName;

            @SerializedName("holderName")
            private String holderName;

            /**
             * The share count and percentage stay Strings, so parse them before any arithmetic.
             */
            @SerializedName("noOfShares")
            private String noOfShares;

            @SerializedName("percentageHolding")
            private String percentageHolding;

            @SerializedName("companyId")
            private String companyId;

            public final String getCompanyId() {
                return companyId;
            }

            public final String getHolderDisplayName() {
                return holderDisplayName;
            }

            public final String getHolderName() {
                return holderName;
            }

            public final String getNoOfShares() {
                return noOfShares;
            }

            public final String getPercentageHolding() {
                return percentageHolding;
            }


        }
    }

}
