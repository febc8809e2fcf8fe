/*
 * Technical-analysis payload grouping buy/sell signals, price behaviour, pivot points and ATR.
 * Each section is nullable, so an absent key leaves it null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class TechnicalItem(

	@field:SerializedName("buySellSignalList")
	val buySellSignalList: ArrayList<BuySellSignalItem>?,

	@field:SerializedName("priceBehaviour")
	val priceBehaviour: PriceBehaviourItem?,

	@field:SerializedName("pivotPoint")
	val pivotPoint: PivotPointItem?,

	@field:SerializedName("atr")
	val atr: AtrItem?

)
