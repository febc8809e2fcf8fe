/*
 * Serializable list of equity items, empty by default, with optional page summary.
 */
package com.et.reader.market.model

import java.io.Serializable

data class HomeEquityModel (
      var searchresult: List<HomeEquityModelItem> = ArrayList(),
      var pagesummary: PageSummary? = null
): Serializable
