/*
 * Carries paging counters, a stat type and tooltip text; every field has a default, so any field
 * left out reads as null or 0.
 */
package com.et.reader.market.model

import java.io.Serializable

data class PageSummaryInfo(val statType:String? = null,
                             val pageSize:Int = 0,
                             val totalPages:Int = 0,
                             val totalRecords:Int = 0,
                             val pageNo:Int = 0,
                             val toolTipText:String? = null) : Serializable
