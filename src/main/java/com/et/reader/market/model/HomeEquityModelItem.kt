/*
 * Describes one company's market entry and extends BusinessObject; the numeric change, price and
 * volume fields default to zero when they are not passed to the constructor.
 */
package com.et.reader.market.model

import com.et.reader.models.BusinessObject

data class HomeEquityModelItem (
    val segment: String,
    val companyShortName: String,
    val absoluteChange: Double = 0.0,
    val companyId: String,
    val updatedDateTime: String? = null,
    val current: Double = 0.0,
    val companyType: String,
    val companyName: String,
    val volumeInThousand: Double = 0.0,
    val percentChange: Double = 0.0,
    val volume: Long = 0L,
) : BusinessObject()
