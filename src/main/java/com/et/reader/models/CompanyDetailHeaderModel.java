/*
 * Holds a company header response: key fundamentals from key_fundamentals, a list of Stock entries
 * from searchresult and an unannotated errorMsg string. KeyFundamentals keeps seven ratios and
 * values as strings, and its fields also lack @SerializedName, so under Gson's default naming
 * their JSON keys are the field names, such as epsTtm or pbRatio.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CompanyDetailHeaderModel extends BusinessObject {

	public final String getErrorMsg() {
		return errorMsg;
	}

	public final KeyFundamentals getKeyFundamentals() {
		return keyFundamentals;
	}

	public final ArrayList<Stock> getStocks() {
		return stocks;
	}

	@SerializedName("key_fundamentals")
	private KeyFundamentals keyFundamentals;

	@SerializedName("searchresult")
	private ArrayList<Stock> stocks;

	/**
	 * Null unless the input carries a key matching errorMsg.
	 */
	private String errorMsg;

	public class KeyFundamentals extends BusinessObject {

		public final String getBookValue() {
			return bookValue;
		}

		public final String getDividendYield() {
			return dividendYield;
		}

		public final String getEpsTtm() {
			return epsTtm;
		}

		public final String getFaceValue() {
			return faceValue;
		}

		public final String getMarketCapital() {
			return marketCapital;
		}

		public final String getPbRatio() {
			return pbRatio;
		}

		public final String getPricetoEarning() {
			return pricetoEarning;
		}

		private String dividendYield;
		private String epsTtm;
		private String bookValue;
		private String pricetoEarning;
		private String marketCapital;
		private String faceValue;
		private String pbRatio;
	}

}
