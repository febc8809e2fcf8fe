/*
 * Holds a nullable mutable ScreenerCollection list that defaults to null.
 */
package com.et.reader.screener.model

import java.util.ArrayList

data class ScreenerOverviewModel(
    var screenerListItem: ArrayList<ScreenerCollection>? = null,
)
