/*
 * Holds a named index filter with optional NSE and BSE lists.
 */
package com.et.reader.recos.model

import java.io.Serializable

data class Indices(
  var filterType: String,
  var name: String,
  var nse: List<NseBse>? = null,
  var bse: List<NseBse>? = null
) : Serializable
