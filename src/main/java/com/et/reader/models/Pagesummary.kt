/*
 * Holds one page's paging counts together with a stattype string.
 */
package com.et.reader.models

data class Pagesummary(val pageno: Int,
                       val pagesize: Int,
                       val stattype: String,
                       val totalRecords: Int,
                       val totalpages: Int)
