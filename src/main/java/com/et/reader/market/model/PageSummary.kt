package com.et.reader.market.model

import java.io.Serializable

/**
 * Paging info of a stock movers response: the total number of pages and the rows per page. The
 * movers list asks for the next page while its page number is below totalpages.
 */
data class PageSummary(
    var totalpages: Int = 0,
    var pagesize: Int = 10
) : Serializable
