package com.et.reader.company.model

import com.google.gson.annotations.SerializedName as dhb

/**
 * A wrapper whose only field may be null, so check before reading it.
 */
data class BalanceSheetModel(
    @field:dhb("resultBalanceSheet")
    val resultBalanceSheet: ResultBalanceSheet?
)
