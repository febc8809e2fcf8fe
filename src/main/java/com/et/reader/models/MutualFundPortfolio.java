/*
 * Models a fund's portfolio as Gson reads it from JSON: asset allocation entries, sector
 * breakdowns and individual holdings. Each is a list of small inner types whose fields are all raw
 * strings. Nothing here computes or checks values; each getter returns the deserialized list or
 * value, or null when the key was absent.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MutualFundPortfolio extends BusinessObject {
    @SerializedName("assetallocation")
    private ArrayList<AssetAllocation> assetAllocations;

    /**
     * The list length is whatever the payload sends, and no code here trims it to five; the same
     * holds for topTenHoldings and ten.
     */
    @SerializedName("topsectorforportfolio")
    private ArrayList<TopSector> topFiveSectors;

    @SerializedName("topholding")
    private ArrayList<TopHolding> topTenHoldings;

    public final ArrayList<AssetAllocation> getAssetAllocations() {
        return assetAllocations;
    }

    public final ArrayList<TopSector> getTopFiveSectors() {
        return topFiveSectors;
    }

    public final ArrayList<TopHolding> getTopTenHoldings() {
        return topTenHoldings;
    }

    /**
     * Each entry pairs a composition date with debt, equity and other-asset figures, given both as
     * values and as "latest" figures, all kept as unparsed text.
     */
    public class AssetAllocation extends BusinessObject {
        @SerializedName("compositionDate")
        private String compositionDate;

        @SerializedName("debtValue")
        private String debtValue;

        @SerializedName("equityValue")
        private String equityValue;

        @SerializedName("latestDebt")
        private String latestDebt;

        @SerializedName("latestEquity")
        private String latestEquity;

        @SerializedName("latestOthers")
        private String latestOthers;

        @SerializedName("othersValue")
        private String othersValue;

        public final String getCompositionDate() {
            return compositionDate;
        }

        public final String getDebtValue() {
            return debtValue;
        }

        public final String getEquityValue() {
            return equityValue;
        }

        public final String getLatestDebt() {
            return latestDebt;
        }

        public final String getLatestEquity() {
            return latestEquity;
        }

        public final String getLatestOthers() {
            return latestOthers;
        }

        public final String getOthersValue() {
            return othersValue;
        }
    }

    /**
     * Names one sector along with its invested share and amount, both as text.
     */
    public class TopSector extends BusinessObject {
        @SerializedName("sectorInvestmentPercent")
        private String sectorInvestmentPercent;

        @SerializedName("sectorInvestmentValue")
        private String sectorInvestmentValue;

        @SerializedName("sectorName")
        private String sectorName;

        public final String getSectorInvestmentPercent() {
            return sectorInvestmentPercent;
        }

        public final String getSectorInvestmentValue() {
            return sectorInvestmentValue;
        }

        public final String getSectorName() {
            return sectorName;
        }
    }

    public class TopHolding extends BusinessObject {
        @SerializedName("companyAssetInvestmentPercent")
        private String companyAssetInvestmentPercent;

        @SerializedName("companyInvestmentValue")
        private String companyInvestmentValue;

        /**
         * Read from the "shortName" key but exposed through getCompanyName.
         */
        @SerializedName("shortName")
        private String companyName;

        @SerializedName("description")
        private String description;

        public final String getCompanyAssetInvestmentPercent() {
            return companyAssetInvestmentPercent;
        }

        public final String getCompanyInvestmentValue() {
            return companyInvestmentValue;
        }

        public final String getCompanyName() {
            return companyName;
        }

        public final String getDescription() {
            return description;
        }
    }
}
