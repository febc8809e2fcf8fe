package com.et.reader.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlternateName;

/**
 * Option-chain data: expiry dates, strike prices and per-strike rows. Each part is null when its
 * key is missing, and the getters never substitute empty defaults, so callers check every level
 * before use.
 */
public class IndexFutureOptionsModel extends BusinessObject {


	@AlternateName("ExpiryDateList")
	private ExpiryDateList expiryDateList;

	@AlternateName("StrikePriceList")
	private StrikePriceList strikePriceList;

	/**
	 * The explicit null is the same as the default. getSearchresult returns null, not an empty
	 * list, when the key is absent.
	 */
	@AlternateName("searchresult")
	private List<Searchresult> searchresult = null;


	public final ExpiryDateList getExpiryDateList() {
		return expiryDateList;
	}


	public final StrikePriceList getStrikePriceList() {
		return strikePriceList;
	}


	/**
	 * Returns the held list itself, so edits made by callers change this model.
	 */
	public final List<Searchresult> getSearchresult() {
		return searchresult;
	}



	/**
	 * Inner (non-static) class, so every instance is tied to an enclosing IndexFutureOptionsModel
	 * and cannot be created without one. Most fields come in CE/PE pairs. Fields ending in XX, and
	 * a few others, are bound to keys that carry no CE or PE suffix.
	 */
	public class Searchresult {

		@AlternateName("changeInOpenInterestCE")
		private String changeInOpenInterestCE;
		/**
		 * Bound to the unsuffixed key "openInterest", while its PE twin uses "openInterestPE".
		 * Renaming the field does not change the key; only the annotation value does.
		 */
		@AlternateName("openInterest")
		private String openInterestCE;
		@AlternateName("symbolCE")
		private String symbolCE;
		@AlternateName("instrumentNameCE")
		private String instrumentNameCE;
		@AlternateName("bidQuantityCE")
		private String bidQuantityCE;
		@AlternateName("contractLowCE")
		private String contractLowCE;
		@AlternateName("lowPriceCE")
		private String lowPriceCE;
		@AlternateName("closePriceCE")
		private String closePriceCE;
		@AlternateName("prevDayOpenInterestCE")
		private String prevDayOpenInterestCE;
		@AlternateName("percentageChangeCE")
		private String percentageChangeCE;
		@AlternateName("previousCloseCE")
		private String previousCloseCE;
		@AlternateName("averageTradedPriceCE")
		private String averageTradedPriceCE;
		/**
		 * Same pattern: the key "updatedTime" lacks the CE suffix that the field name carries.
		 */
		@AlternateName("updatedTime")
		private String updatedTimeCE;
		@AlternateName("marketLotCE")
		private String marketLotCE;
		@AlternateName("listingIdCE")
		private String listingIdCE;
		/**
		 * A Boolean wrapper, so it is null when the key is absent. Unboxing it to boolean without
		 * a check throws NullPointerException. The same holds for every Boolean field here.
		 */
		@AlternateName("intheMoneyCE")
		private Boolean intheMoneyCE;
		@AlternateName("netChangeCE")
		private String netChangeCE;
		@AlternateName("spreadCE")
		private String spreadCE;
		@AlternateName("offerPriceCE")
		private String offerPriceCE;
		@AlternateName("settlementPriceCE")
		private String settlementPriceCE;
		@AlternateName("changeInOpenInterestPE")
		private String changeInOpenInterestPE;
		@AlternateName("openInterestPE")
		private String openInterestPE;
		@AlternateName("symbolPE")
		private String symbolPE;
		@AlternateName("instrumentNamePE")
		private String instrumentNamePE;
		@AlternateName("bidQuantityPE")
		private String bidQuantityPE;
		@AlternateName("contractLowPE")
		private String contractLowPE;
		@AlternateName("lowPricePE")
		private String lowPricePE;
		@AlternateName("closePricePE")
		private String closePricePE;
		@AlternateName("prevDayOpenInterestPE")
		private String prevDayOpenInterestPE;
		@AlternateName("percentageChangePE")
		private String percentageChangePE;
		@AlternateName("previousClosePE")
		private String previousClosePE;
		@AlternateName("averageTradedPricePE")
		private String averageTradedPricePE;
		@AlternateName("updatedTimePE")
		private String updatedTimePE;
		@AlternateName("marketLotPE")
		private String marketLotPE;
		@AlternateName("listingIdPE")
		private String listingIdPE;
		@AlternateName("intheMoneyPE")
		private Boolean intheMoneyPE;
		@AlternateName("netChangePE")
		private String netChangePE;
		@AlternateName("spreadPE")
		private String spreadPE;
		@AlternateName("offerPricePE")
		private String offerPricePE;
		@AlternateName("settlementPricePE")
		private String settlementPricePE;
		@AlternateName("offerQuantityPE")
		private String offerQuantityPE;
		@AlternateName("lastModifiedDatePE")
		private String lastModifiedDatePE;
		@AlternateName("costOfCarryOffer")
		private String costOfCarryOffer;
		@AlternateName("putcallParity")
		private String putcallParity;
		@AlternateName("openPricePE")
		private String openPricePE;
		@AlternateName("currentPriceIdPE")
		private String currentPriceIdPE;
		@AlternateName("premiumDiscountValue")
		private String premiumDiscountValue;
		@AlternateName("turnOverPE")
		private String turnOverPE;
		@AlternateName("highPricePE")
		private String highPricePE;
		@AlternateName("lastTradedDatePE")
		private String lastTradedDatePE;
		@AlternateName("contractHighPE")
		private String contractHighPE;
		@AlternateName("contractHighCE")
		private String contractHighCE;
		@AlternateName("optionTypePE")
		private String optionTypePE;
		@AlternateName("totalTradedQuantityPE")
		private String totalTradedQuantityPE;
		/**
		 * A single expiry value per row, with no CE or PE variant.
		 */
		@AlternateName("expiryDate")
		private String expiryDate;
		/**
		 * The XX suffix exists only in the Java field and getter names. The bound keys have no
		 * suffix, so a key such as "currentPriceId" and "currentPriceIdPE" fill different fields.
		 */
		@AlternateName("currentPriceId")
		private String currentPriceIdXX;
		@AlternateName("contractTraded")
		private String contractTraded;
		@AlternateName("totalTradedQuantity")
		private String totalTradedQuantityXX;
		@AlternateName("noOfDaysToExpiry")
		private String noOfDaysToExpiry;
		@AlternateName("listingId")
		private String listingIdXX;
		@AlternateName("turnOver")
		private String turnOverXX;
		@AlternateName("averageTradedPrice")
		private String averageTradedPriceXX;
		@AlternateName("percentageChange")
		private String percentageChangeXX;
		@AlternateName("offerQuantity")
		private String offerQuantityXX;
		@AlternateName("costOfCarryBid")
		private String costOfCarryBid;
		@AlternateName("bidPrice")
		private String bidPriceXX;
		@AlternateName("percentChangeOpenInterestCE")
		private String percentChangeOpenInterestCE;
		@AlternateName("netChange")
		private String netChangeXX;
		@AlternateName("contractHigh")
		private String contractHighXX;
		/**
		 * The unsuffixed "marketLot" sits beside marketLotCE and marketLotPE. These are three
		 * separate values, and none falls back to another when empty.
		 */
		@AlternateName("marketLot")
		private String marketLot;
		@AlternateName("optionType")
		private String optionType;
		@AlternateName("costOfCarryCurrent")
		private String costOfCarryCurrent;
		@AlternateName("percentChangeOpenInterestPE")
		private String percentChangeOpenInterestPE;
		@AlternateName("settlementPrice")
		private String settlementPriceXX;
		@AlternateName("bidQuantity")
		private String bidQuantity;
		@AlternateName("prevDayOpenInterest")
		private String prevDayOpenInterestXX;
		@AlternateName("companyName")
		private String companyName;
		@AlternateName("previousClose")
		private String previousCloseXX;
		@AlternateName("tickerName")
		private String tickerName;
		@AlternateName("strikePrice")
		private String strikePrice;
		@AlternateName("pcrVolume")
		private String pcrVolume;
		@AlternateName("underLyingValue")
		private String underLyingValue;
		@AlternateName("percentChangeOpenInterest")
		private String percentChangeOpenInterest;
		@AlternateName("currentPricePE")
		private String currentPricePE;
		@AlternateName("rollOverPercent")
		private String rollOverPercent;
		@AlternateName("offerPrice")
		private String offerPriceXX;
		@AlternateName("contractClosePrice")
		private String contractClosePrice;
		@AlternateName("pcrOpenInterest")
		private String pcrOpenInterest;
		@AlternateName("spread")
		private String spread;
		@AlternateName("changeInOpenInterest")
		private String changeInOpenInterest;
		@AlternateName("outtheMoneyCE")
		private Boolean outtheMoneyCE;
		@AlternateName("lowPrice")
		private String lowPriceXX;
		/**
		 * highPriceCE and currentPriceCE are bound to the unsuffixed keys "highPrice" and
		 * "currentPrice". highPricePE and currentPricePE are bound to suffixed keys, so the two
		 * sides are not read symmetrically.
		 */
		@AlternateName("highPrice")
		private String highPriceCE;
		@AlternateName("openPriceCE")
		private String openPriceCE;
		@AlternateName("currentPrice")
		private String currentPriceCE;
		@AlternateName("optionTypeCE")
		private String optionTypeCE;
		@AlternateName("outtheMoneyPE")
		private Boolean outtheMoneyPE;

		@AlternateName("lastTradedDateCE")
		private String lastTradedDateCE;
		@AlternateName("bidPriceCE")
		private String bidPriceCE;
		@AlternateName("turnOverCE")
		private String turnOverCE;
		@AlternateName("contractTradedCE")
		private String contractTradedCE;

		@AlternateName("lastModifiedDateCE")
		private String lastModifiedDateCE;

		@AlternateName("totalTradedQuantityCE")
		private String totalTradedQuantityCE;
		@AlternateName("bidPricePE")
		private String bidPricePE;
		@AlternateName("contractLow")
		private String contractLowXX;
		@AlternateName("offerQuantityCE")
		private String offerQuantityCE;
		@AlternateName("contractOpenPrice")
		private String contractOpenPrice;
		@AlternateName("contractTradedPE")
		private String contractTradedPE;

		/**
		 * The getters below return the raw strings with no parsing, trimming or defaults. Numeric
		 * values such as prices, quantities and percentages must be parsed by the caller, which
		 * has to handle null and non-numeric text.
		 */
		public final String getChangeInOpenInterestCE() {
			return changeInOpenInterestCE;
		}

		public final String getOpenInterestCE() {
			return openInterestCE;
		}

		public final String getSymbolCE() {
			return symbolCE;
		}

		public final String getInstrumentNameCE() {
			return instrumentNameCE;
		}

		public final String getBidQuantityCE() {
			return bidQuantityCE;
		}

		public final String getContractLowCE() {
			return contractLowCE;
		}

		public final String getLowPriceCE() {
			return lowPriceCE;
		}

		public final String getClosePriceCE() {
			return closePriceCE;
		}

		public final String getPrevDayOpenInterestCE() {
			return prevDayOpenInterestCE;
		}

		public final String getPercentageChangeCE() {
			return percentageChangeCE;
		}

		public final String getPreviousCloseCE() {
			return previousCloseCE;
		}

		public final String getAverageTradedPriceCE() {
			return averageTradedPriceCE;
		}

		public final String getUpdatedTimeCE() {
			return updatedTimeCE;
		}

		public final String getMarketLotCE() {
			return marketLotCE;
		}

		public final String getListingIdCE() {
			return listingIdCE;
		}

		public final Boolean getIntheMoneyCE() {
			return intheMoneyCE;
		}

		public final String getNetChangeCE() {
			return netChangeCE;
		}

		public final String getSpreadCE() {
			return spreadCE;
		}

		public final String getOfferPriceCE() {
			return offerPriceCE;
		}

		public final String getSettlementPriceCE() {
			return settlementPriceCE;
		}

		public final String getChangeInOpenInterestPE() {
			return changeInOpenInterestPE;
		}

		public final String getOpenInterestPE() {
			return openInterestPE;
		}

		public final String getSymbolPE() {
			return symbolPE;
		}

		public final String getInstrumentNamePE() {
			return instrumentNamePE;
		}

		public final String getBidQuantityPE() {
			return bidQuantityPE;
		}

		public final String getContractLowPE() {
			return contractLowPE;
		}

		public final String getLowPricePE() {
			return lowPricePE;
		}

		public final String getClosePricePE() {
			return closePricePE;
		}

		public final String getPrevDayOpenInterestPE() {
			return prevDayOpenInterestPE;
		}

		public final String getPercentageChangePE() {
			return percentageChangePE;
		}

		public final String getPreviousClosePE() {
			return previousClosePE;
		}

		public final String getAverageTradedPricePE() {
			return averageTradedPricePE;
		}

		public final String getUpdatedTimePE() {
			return updatedTimePE;
		}

		public final String getMarketLotPE() {
			return marketLotPE;
		}

		public final String getListingIdPE() {
			return listingIdPE;
		}

		public final Boolean getIntheMoneyPE() {
			return intheMoneyPE;
		}

		public final String getNetChangePE() {
			return netChangePE;
		}

		public final String getSpreadPE() {
			return spreadPE;
		}

		public final String getOfferPricePE() {
			return offerPricePE;
		}

		public final String getSettlementPricePE() {
			return settlementPricePE;
		}

		public final String getOfferQuantityPE() {
			return offerQuantityPE;
		}

		public final String getLastModifiedDatePE() {
			return lastModifiedDatePE;
		}

		public final String getCostOfCarryOffer() {
			return costOfCarryOffer;
		}

		public final String getPutcallParity() {
			return putcallParity;
		}

		public final String getOpenPricePE() {
			return openPricePE;
		}

		public final String getCurrentPriceIdPE() {
			return currentPriceIdPE;
		}

		public final String getPremiumDiscountValue() {
			return premiumDiscountValue;
		}

		public final String getTurnOverPE() {
			return turnOverPE;
		}

		public final String getHighPricePE() {
			return highPricePE;
		}

		public final String getLastTradedDatePE() {
			return lastTradedDatePE;
		}

		public final String getContractHighPE() {
			return contractHighPE;
		}

		public final String getContractHighCE() {
			return contractHighCE;
		}

		public final String getOptionTypePE() {
			return optionTypePE;
		}

		public final String getTotalTradedQuantityPE() {
			return totalTradedQuantityPE;
		}

		public final String getBidPricePE() {
			return bidPricePE;
		}

		public final String getContractLowXX() {
			return contractLowXX;
		}

		public final String getOfferQuantityCE() {
			return offerQuantityCE;
		}

		public final String getContractOpenPrice() {
			return contractOpenPrice;
		}

		public final String getContractTradedCE() {
			return contractTradedCE;
		}

		public final String getContractTradedPE() {
			return contractTradedPE;
		}

		public final String getLastModifiedDateCE() {
			return lastModifiedDateCE;
		}

		public final String getTotalTradedQuantityCE() {
			return totalTradedQuantityCE;
		}

		public final Boolean getOuttheMoneyPE() {
			return outtheMoneyPE;
		}

		public final String getLastTradedDateCE() {
			return lastTradedDateCE;
		}

		public final String getBidPriceCE() {
			return bidPriceCE;
		}

		public final String getTurnOverCE() {
			return turnOverCE;
		}

		public final String getHighPriceCE() {
			return highPriceCE;
		}

		public final String getOpenPriceCE() {
			return openPriceCE;
		}

		public final String getCurrentPriceCE() {
			return currentPriceCE;
		}

		public final String getOptionTypeCE() {
			return optionTypeCE;
		}

		public final Boolean getOuttheMoneyCE() {
			return outtheMoneyCE;
		}

		/**
		 * Several getters here start with a lowercase letter after "get". Callers use these exact
		 * names, so renaming one changes every call site.
		 */
		public final String getchangeInOpenInterest() {
			return changeInOpenInterest;
		}

		public final String getspread() {
			return spread;
		}

		public final String getPcrOpenInterest() {
			return pcrOpenInterest;
		}

		public final String getOfferPriceXX() {
			return offerPriceXX;
		}

		public final String getRollOverPercent() {
			return rollOverPercent;
		}

		public final String getCurrentPricePE() {
			return currentPricePE;
		}

		public final String getpercentChangeOpenInterest() {
			return percentChangeOpenInterest;
		}

		public final String getUnderLyingValue() {
			return underLyingValue;
		}

		public final String getPcrVolume() {
			return pcrVolume;
		}

		public final String getStrikePrice() {
			return strikePrice;
		}

		public final String getTickerName() {
			return tickerName;
		}

		public final String getCompanyName() {
			return companyName;
		}

		public final String getPreviousCloseXX() {
			return previousCloseXX;
		}

		public final String getPrevDayOpenInterestXX() {
			return prevDayOpenInterestXX;
		}

		public final String getbidQuantity() {
			return bidQuantity;
		}

		public final String getSettlementPriceXX() {
			return settlementPriceXX;
		}

		public final String getPercentChangeOpenInterestPE() {
			return percentChangeOpenInterestPE;
		}

		public final String getCostOfCarryCurrent() {
			return costOfCarryCurrent;
		}

		public final String getOptionType() {
			return optionType;
		}

		public final String getmarketLot() {
			return marketLot;
		}

		public final String getContractHighXX() {
			return contractHighXX;
		}

		public final String getNetChangeXX() {
			return netChangeXX;
		}

		public final String getPercentChangeOpenInterestCE() {
			return percentChangeOpenInterestCE;
		}

		public final String getBidPriceXX() {
			return bidPriceXX;
		}

		public final String getCostOfCarryBid() {
			return costOfCarryBid;
		}

		public final String getOfferQuantityXX() {
			return offerQuantityXX;
		}

		public final String getPercentageChangeXX() {
			return percentageChangeXX;
		}

		public final String getAverageTradedPriceXX() {
			return averageTradedPriceXX;
		}

		public final String getTurnOverXX() {
			return turnOverXX;
		}

		public final String getListingIdXX() {
			return listingIdXX;
		}

		public final String getNoOfDaysToExpiry() {
			return noOfDaysToExpiry;
		}

		public final String getTotalTradedQuantityXX() {
			return totalTradedQuantityXX;
		}

		public final String getcontractTraded() {
			return contractTraded;
		}

		public final String getCurrentPriceIdXX() {
			return currentPriceIdXX;
		}

		public final String getExpiryDate() {
			return expiryDate;
		}

		public final String getContractClosePrice() {
			return contractClosePrice;
		}


	}

	/**
	 * An inner class like Searchresult. The list stays null when "ExpiryDates" is absent, and it
	 * is returned without copying. Dates stay as unparsed text.
	 */
	public class ExpiryDateList {

		@AlternateName("ExpiryDates")
		private ArrayList<String> expiryDates = null;

		public final ArrayList<String> getExpiryDates() {
			return expiryDates;
		}


	}

	/**
	 * Strike prices are kept as unparsed text. The list is null when "StrikePrices" is absent and
	 * is returned without copying.
	 */
	public class StrikePriceList {

		@AlternateName("StrikePrices")
		private List<String> strikePrices = null;

		public final List<String> getStrikePrices() {
			return strikePrices;
		}

	}
}
