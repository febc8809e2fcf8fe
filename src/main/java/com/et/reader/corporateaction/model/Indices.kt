/*
 * Serializable named filter group with optional NSE and BSE NseBse lists, default null.
 */
package com.et.reader.corporateaction.model

import java.io.Serializable

data class Indices(var filterType: String,
    var name: String,
    var nse: List<NseBse>? = null,
    var bse: List<NseBse>? = null) : Serializable
