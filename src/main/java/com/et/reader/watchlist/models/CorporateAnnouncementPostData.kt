/*
 * Announcement request: duration and categories are required, and paging defaults to page 1 with
 * size 10.
 */
package com.et.reader.watchlist.models

data class CorporateAnnouncementPostData(
    val duration: String,
    val filterType: String? = "",
    val filterValue: ArrayList<String>? = arrayListOf(),
    val pageno: Int = 1,
    val pagesize: Int = 10,
    val category: ArrayList<String>
)
