/*
 * Models a futures-and-options response as a JSON-mapped object tree: a top-level object holds an
 * expiry-date list, a strike-price list and a list of per-row results, each filled from the JSON
 * key named in its @SerializedName annotation. The nested types are plain holders with only
 * getters, so the values they expose are the values deserialization put there. Every market figure
 * is kept as the raw String from the payload, and in-the-money flags are boxed Booleans, so
 * parsing and null checks are left to callers. Java field names and JSON keys do not always match,
 * so the annotation, not the field name, decides which key fills which field.
 */
package com.et.reader.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level container; each of its three members stays null when its JSON key is absent.
 */
public class IndexFutureOptionsModel extends BusinessObject {


	/**
	 * Filled from the "ExpiryDateList" key, whose value is an object holding the "ExpiryDates"
	 * array rather than the array itself.
	 */
	@SerializedName("ExpiryDateList")
	private ExpiryDateList expiryDateList;

	/**
	 * Filled from the "StrikePriceList" key, an object wrapping the "StrikePrices" array.
	 */
	@SerializedName("StrikePriceList")
	private StrikePriceList strikePriceList;

	/**
	 * One entry per element of the "searchresult" array; the explicit null means an absent key
	 * leaves no list at all, so callers must check for null before iterating.
	 */
	@SerializedName("searchresult")
	private List<Searchresult> searchresult = null;


	/**
	 * Returns the wrapper object, not the dates; call getExpiryDates on it, guarding against null
	 * at both levels.
	 */
	public final ExpiryDateList getExpiryDateList() {
		return expiryDateList;
	}


	/**
	 * Returns the wrapper; the strike values sit one level down in getStrikePrices.
	 */
	public final StrikePriceList getStrikePriceList() {
		return strikePriceList;
	}


	/**
	 * Returns the field itself rather than a copy, so changes a caller makes to the list are seen
	 * by every other holder of this model.
	 */
	public final List<Searchresult> getSearchresult() {
		return searchresult;
	}



	/**
	 * One row of results, mixing call-side fields (suffix CE), put-side fields (suffix PE) and
	 * fields read from keys without either suffix. Several CE fields read unsuffixed keys, and the
	 * fields ending in XX also read unsuffixed keys, so the suffix on a Java name does not tell
	 * which JSON key fills it. For example, the object
	 * {"openInterest":"1200","openInterestPE":"900"} sets openInterestCE to "1200" and
	 * openInterestPE to "900".
	 */
	public class Searchresult {

		@SerializedName("changeInOpenInterestCE")
		private String changeInOpenInterestCE;
		/**
		 * Despite the CE suffix, this field reads the unsuffixed "openInterest" key.
		 */
		@SerializedName("openInterest")
		private String openInterestCE;
		@SerializedName("symbolCE")
		private String symbolCE;
		@SerializedName("instrumentNameCE")
		private String instrumentNameCE;
		@SerializedName("bidQuantityCE")
		private String bidQuantityCE;
		@SerializedName("contractLowCE")
		private String contractLowCE;
		@SerializedName("lowPriceCE")
		private String lowPriceCE;
		@SerializedName("closePriceCE")
		private String closePriceCE;
		@SerializedName("prevDayOpenInterestCE")
		private String prevDayOpenInterestCE;
		@SerializedName("percentageChangeCE")
		private String percentageChangeCE;
		@SerializedName("previousCloseCE")
		private String previousCloseCE;
		@SerializedName("averageTradedPriceCE")
		private String averageTradedPriceCE;
		/**
		 * Reads the unsuffixed "updatedTime" key; its put-side counterpart reads "updatedTimePE".
		 */
		@SerializedName("updatedTime")
		private String updatedTimeCE;
		@SerializedName("marketLotCE")
		private String marketLotCE;
		@SerializedName("listingIdCE")
		private String listingIdCE;
		/**
		 * Boxed so that an absent key stays null, distinct from an explicit false.
		 */
		@SerializedName("intheMoneyCE")
		private Boolean intheMoneyCE;
		@SerializedName("netChangeCE")
		private String netChangeCE;
		@SerializedName("spreadCE")
		private String spreadCE;
		@SerializedName("offerPriceCE")
		private String offerPriceCE;
		@SerializedName("settlementPriceCE")
		private String settlementPriceCE;
		/**
		 * Put-side block: these fields read keys that carry the same PE suffix as the field name.
		 */
		@SerializedName("changeInOpenInterestPE")
		private String changeInOpenInterestPE;
		@SerializedName("openInterestPE")
		private String openInterestPE;
		@SerializedName("symbolPE")
		private String symbolPE;
		@SerializedName("instrumentNamePE")
		private String instrumentNamePE;
		@SerializedName("bidQuantityPE")
		private String bidQuantityPE;
		@SerializedName("contractLowPE")
		private String contractLowPE;
		@SerializedName("lowPricePE")
		private String lowPricePE;
		@SerializedName("closePricePE")
		private String closePricePE;
		@SerializedName("prevDayOpenInterestPE")
		private String prevDayOpenInterestPE;
		@SerializedName("percentageChangePE")
		private String percentageChangePE;
		@SerializedName("previousClosePE")
		private String previousClosePE;
		@SerializedName("averageTradedPricePE")
		private String averageTradedPricePE;
		@SerializedName("updatedTimePE")
		private String updatedTimePE;
		@SerializedName("marketLotPE")
		private String marketLotPE;
		@SerializedName("listingIdPE")
		private String listingIdPE;
		@SerializedName("intheMoneyPE")
		private Boolean intheMoneyPE;
		@SerializedName("netChangePE")
		private String netChangePE;
		@SerializedName("spreadPE")
		private String spreadPE;
		@SerializedName("offerPricePE")
		private String offerPricePE;
		@SerializedName("settlementPricePE")
		private String settlementPricePE;
		@SerializedName("offerQuantityPE")
		private String offerQuantityPE;
		@SerializedName("lastModifiedDatePE")
		private String lastModifiedDatePE;
		/**
		 * The carry, parity and premium fields read keys with no CE or PE suffix, so each holds a
		 * single value for the whole row.
		 */
		@SerializedName("costOfCarryOffer")
		private String costOfCarryOffer;
		@SerializedName("putcallParity")
		private String putcallParity;
		@SerializedName("openPricePE")
		private String openPricePE;
		@SerializedName("currentPriceIdPE")
		private String currentPriceIdPE;
		@SerializedName("premiumDiscountValue")
		private String premiumDiscountValue;
		@SerializedName("turnOverPE")
		private String turnOverPE;
		@SerializedName("highPricePE")
		private String highPricePE;
		@SerializedName("lastTradedDatePE")
		private String lastTradedDatePE;
		@SerializedName("contractHighPE")
		private String contractHighPE;
		@SerializedName("contractHighCE")
		private String contractHighCE;
		@SerializedName("optionTypePE")
		private String optionTypePE;
		@SerializedName("totalTradedQuantityPE")
		private String totalTradedQuantityPE;
		/**
		 * Row-level expiry string, kept as sent; its format is whatever the payload uses.
		 */
		@SerializedName("expiryDate")
		private String expiryDate;
		/**
		 * Reads the unsuffixed "currentPriceId" key, separate from currentPriceIdPE.
		 */
		@SerializedName("currentPriceId")
		private String currentPriceIdXX;
		@SerializedName("contractTraded")
		private String contractTraded;
		@SerializedName("totalTradedQuantity")
		private String totalTradedQuantityXX;
		@SerializedName("noOfDaysToExpiry")
		private String noOfDaysToExpiry;
		@SerializedName("listingId")
		private String listingIdXX;
		@SerializedName("turnOver")
		private String turnOverXX;
		@SerializedName("averageTradedPrice")
		private String averageTradedPriceXX;
		@SerializedName("percentageChange")
		private String percentageChangeXX;
		@SerializedName("offerQuantity")
		private String offerQuantityXX;
		@SerializedName("costOfCarryBid")
		private String costOfCarryBid;
		@SerializedName("bidPrice")
		private String bidPriceXX;
		@SerializedName("percentChangeOpenInterestCE")
		private String percentChangeOpenInterestCE;
		@SerializedName("netChange")
		private String netChangeXX;
		@SerializedName("contractHigh")
		private String contractHighXX;
		/**
		 * Reads "marketLot" and is independent of marketLotCE and marketLotPE, which read their
		 * own suffixed keys.
		 */
		@SerializedName("marketLot")
		private String marketLot;
		@SerializedName("optionType")
		private String optionType;
		@SerializedName("costOfCarryCurrent")
		private String costOfCarryCurrent;
		@SerializedName("percentChangeOpenInterestPE")
		private String percentChangeOpenInterestPE;
		@SerializedName("settlementPrice")
		private String settlementPriceXX;
		@SerializedName("bidQuantity")
		private String bidQuantity;
		@SerializedName("prevDayOpenInterest")
		private String prevDayOpenInterestXX;
		@SerializedName("companyName")
		private String companyName;
		@SerializedName("previousClose")
		private String previousCloseXX;
		@SerializedName("tickerName")
		private String tickerName;
		/**
		 * Kept as a String, so numeric comparison or sorting by strike needs parsing first;
		 * ordering the text would place "10000" before "9500".
		 */
		@SerializedName("strikePrice")
		private String strikePrice;
		@SerializedName("pcrVolume")
		private String pcrVolume;
		@SerializedName("underLyingValue")
		private String underLyingValue;
		@SerializedName("percentChangeOpenInterest")
		private String percentChangeOpenInterest;
		@SerializedName("currentPricePE")
		private String currentPricePE;
		@SerializedName("rollOverPercent")
		private String rollOverPercent;
		@SerializedName("offerPrice")
		private String offerPriceXX;
		@SerializedName("contractClosePrice")
		private String contractClosePrice;
		@SerializedName("pcrOpenInterest")
		private String pcrOpenInterest;
		@SerializedName("spread")
		private String spread;
		@SerializedName("changeInOpenInterest")
		private String changeInOpenInterest;
		/**
		 * Boxed out-of-the-money flag for the call side; null when the key is missing.
		 */
		@SerializedName("outtheMoneyCE")
		private Boolean outtheMoneyCE;
		@SerializedName("lowPrice")
		private String lowPriceXX;
		/**
		 * Despite the CE suffix, this field reads the unsuffixed "highPrice" key, while
		 * highPricePE reads "highPricePE".
		 */
		@SerializedName("highPrice")
		private String highPriceCE;
		@SerializedName("openPriceCE")
		private String openPriceCE;
		/**
		 * Reads the unsuffixed "currentPrice" key; the put-side value comes from "currentPricePE"
		 * in a separate field.
		 */
		@SerializedName("currentPrice")
		private String currentPriceCE;
		@SerializedName("optionTypeCE")
		private String optionTypeCE;
		@SerializedName("outtheMoneyPE")
		private Boolean outtheMoneyPE;

		/**
		 * Call-side fields that read keys carrying the CE suffix, unlike the CE fields above that
		 * read unsuffixed keys.
		 */
		@SerializedName("lastTradedDateCE")
		private String lastTradedDateCE;
		@SerializedName("bidPriceCE")
		private String bidPriceCE;
		@SerializedName("turnOverCE")
		private String turnOverCE;
		@SerializedName("contractTradedCE")
		private String contractTradedCE;

		@SerializedName("lastModifiedDateCE")
		private String lastModifiedDateCE;

		@SerializedName("totalTradedQuantityCE")
		private String totalTradedQuantityCE;
		@SerializedName("bidPricePE")
		private String bidPricePE;
		/**
		 * Reads the unsuffixed "contractLow" key, separate from contractLowCE and contractLowPE.
		 */
		@SerializedName("contractLow")
		private String contractLowXX;
		@SerializedName("offerQuantityCE")
		private String offerQuantityCE;
		@SerializedName("contractOpenPrice")
		private String contractOpenPrice;
		@SerializedName("contractTradedPE")
		private String contractTradedPE;

		/**
		 * Getters return the stored strings unchanged, with no parsing or defaulting, so any of
		 * them can return null when its key was absent.
		 */
		public final String getChangeInOpenInterestCE() {
			return changeInOpenInterestCE;
		}

		/**
		 * Returns the value taken from the "openInterest" key.
		 */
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

		/**
		 * Returns the boxed value; unboxing it directly throws a NullPointerException when the key
		 * was absent.
		 */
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

		/**
		 * Boxed; null when "outtheMoneyPE" was absent from the row.
		 */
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

		/**
		 * Returns the value taken from the unsuffixed "highPrice" key.
		 */
		public final String getHighPriceCE() {
			return highPriceCE;
		}

		public final String getOpenPriceCE() {
			return openPriceCE;
		}

		/**
		 * Returns the value taken from the unsuffixed "currentPrice" key.
		 */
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
		 * This getter name starts with a lowercase letter after "get"; code that locates getters
		 * by name must use it exactly as written.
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

		/**
		 * Returns the value of the unsuffixed "bidQuantity" key, separate from getBidQuantityCE
		 * and getBidQuantityPE.
		 */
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

		/**
		 * Returns the unsuffixed "marketLot" value, not the CE or PE lot.
		 */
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

		/**
		 * Returned as a String; day arithmetic needs parsing, and a missing key yields null rather
		 * than zero.
		 */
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

		/**
		 * Returns the row's expiry string exactly as received.
		 */
		public final String getExpiryDate() {
			return expiryDate;
		}

		public final String getContractClosePrice() {
			return contractClosePrice;
		}


	}

	/**
	 * Wrapper around the "ExpiryDates" array; the list of dates stays null if that key is missing.
	 */
	public class ExpiryDateList {

		/**
		 * Declared as ArrayList rather than List, so callers receive that concrete type directly.
		 */
		@SerializedName("ExpiryDates")
		private ArrayList<String> expiryDates = null;

		/**
		 * Returns the stored list itself, so a caller that modifies it also changes what this
		 * model holds.
		 */
		public final ArrayList<String> getExpiryDates() {
			return expiryDates;
		}


	}

	/**
	 * Wrapper around the "StrikePrices" array, with each strike held as a String.
	 */
	public class StrikePriceList {

		@SerializedName("StrikePrices")
		private List<String> strikePrices = null;

		/**
		 * Returns the stored list, or null when "StrikePrices" was absent.
		 */
		public final List<String> getStrikePrices() {
			return strikePrices;
		}

	}
}
