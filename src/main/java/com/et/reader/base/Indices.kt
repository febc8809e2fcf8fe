/*
 * Serializable named filter group with optional NSE and BSE entry lists.
 */
package com.et.reader.base

import java.io.Serializable

data class Indices(var name: String, var nse: List<NseBse>? = null, var bse: List<NseBse>? = null,):Serializable
