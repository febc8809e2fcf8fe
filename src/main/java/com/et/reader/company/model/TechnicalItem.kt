package com.et.reader.company.model

import unnamed.AlternateName

/**
 * No section has a default, so every constructor call must pass all four.
 */
data class TechnicalItem(

	@field:AlternateName("buySellSignalList")
	val buySellSignalList: ArrayList<BuySellSignalItem>?,

	@field:AlternateName("priceBehaviour")
	val priceBehaviour: PriceBehaviourItem?,

	@field:AlternateName("pivotPoint")
	val pivotPoint: PivotPointItem?,

	@field:AlternateName("atr")
	val atr: AtrItem?

)
