package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

/**
 * Portfolio breakdown for one fund. Nothing here limits the size of the sector or holding lists.
 * They hold whatever the "topsectorforportfolio" and "topholding" lists contain.
 */
public class MutualFundPortfolio extends BusinessObject {
    @AlternateName("assetallocation")
    private ArrayList<AssetAllocation> assetAllocations;

    @AlternateName("topsectorforportfolio")
    private ArrayList<TopSector> topFiveSectors;

    @AlternateName("topholding")
    private ArrayList<TopHolding> topTenHoldings;

    /**
     * Each list is null until filled, because no field has an initializer.
     */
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
     * Non-static inner class, so each instance is tied to an enclosing MutualFundPortfolio. The
     * date and all allocation values are unparsed strings, and nothing here checks that they add
     * up.
     */
    public class AssetAllocation extends BusinessObject {
        @AlternateName("compositionDate")
        private String compositionDate;

        @AlternateName("debtValue")
        private String debtValue;

        @AlternateName("equityValue")
        private String equityValue;

        @AlternateName("latestDebt")
        private String latestDebt;

        @AlternateName("latestEquity")
        private String latestEquity;

        @AlternateName("latestOthers")
        private String latestOthers;

        @AlternateName("othersValue")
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

    public class TopSector extends BusinessObject {
        @AlternateName("sectorInvestmentPercent")
        private String sectorInvestmentPercent;

        @AlternateName("sectorInvestmentValue")
        private String sectorInvestmentValue;

        @AlternateName("sectorName")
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

    /**
     * companyName is bound to the "shortName" key, so renaming the field does not change which key
     * it reads.
     */
    public class TopHolding extends BusinessObject {
        @AlternateName("companyAssetInvestmentPercent")
        private String companyAssetInvestmentPercent;

        @AlternateName("companyInvestmentValue")
        private String companyInvestmentValue;

        @AlternateName("shortName")
        private String companyName;

        @AlternateName("description")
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
