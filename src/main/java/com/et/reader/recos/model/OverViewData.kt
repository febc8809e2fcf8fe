/*
 * Holds one recommendation record: company details, prices and targets kept as strings, dates as
 * Long values, and buy, sell and hold counts.
 */
package com.et.reader.recos.model

/**
 * Every field has a default except priceAtRecos, which callers must always pass; position is the
 * only mutable field.
 */
data class OverViewData(

    val potentialDirection: String = "",
    var position: Int? = 0,
    val omId: Int = 0,
    val recoType: String = "",
    val companyId: Int = 0,
    val priceAtRecos: String?,
    val target: String? = "0",
    val organisation: String = "",
    val companyName: String = "",
    val publishDate: Long = 0,
    val priceAtRecosDate: Long? = 0,
    val pdfUrl: String = "",
    val potentialText: String? = "",
    val potentialValue: String? = "",
    val currentPrice: String? = "0.0",
    val buyCount: Int? = 0,
    val sellCount: Int? = 0,
    val holdCount: Int? = 0,
    val totalCount: Int? = 0


)
