/*
 * Holds the paging, device and screener settings of a stock report list request, plus optional
 * filters and sort order.
 */
package com.et.reader.stockreport.models.request

import com.et.reader.scrip_view_component.data.ScripSortData

data class StockReportListRequest(

 var pageno : Int,
 var pagesize : Int,
 var deviceId : String,
 var screenerId : Int,
 var filterValue : ArrayList<String>? = null,
 var filterType : String? = null,
 var sort : ArrayList<ScripSortData>? = null,

)
