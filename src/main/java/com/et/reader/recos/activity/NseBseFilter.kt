/*
 * Serializable record of a chosen NSE/BSE filter, its exchange, and the type and values to filter
 * by.
 */
package com.et.reader.recos.activity

import com.et.reader.base.Exchange
import com.et.reader.recos.model.NseBse
import java.io.Serializable

data class NseBseFilter(
    val filter : NseBse,
    val exchange: Exchange?,
    val filterType : String?,
    val filterValue : List<Int?>?
):Serializable
