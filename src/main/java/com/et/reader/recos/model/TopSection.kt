/*
 * Holds one company's buy, sell and hold counts, price, target and potential fields, all nullable;
 * Serializable lets instances go through Java serialization.
 */
package com.et.reader.recos.model

import java.io.Serializable

data class TopSection(
        val companyId: Int?,
        val buyCount: Int?,
        val sellCount: Int?,
        val holdCount: Int?,
        val totalCount: Int?,
        val potentialValue: String?,
        val potentialText: String?,
        val currentPrice: Double?,
        val target: Number?,
        val companyName: String?,
        val potentialDirection: String?,
        val organisation: String?
) : Serializable
