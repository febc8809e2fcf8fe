/*
 * Wraps the JSON resultBalanceSheet key; Gson leaves it null when absent.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class BalanceSheetModel(
    @field:SerializedName("resultBalanceSheet")
    val resultBalanceSheet: ResultBalanceSheet?
)
