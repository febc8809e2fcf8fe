/*
 * Holds a stock opt-out request whose five fields, source included, are all required non-null
 * strings.
 */
package com.et.reader.myet.model.request

data class StockOptOutRequestModel(
    val ssoid: String,
    val tid: String,
    val companyid: String,
    val uuid: String,
    val source: String
)
