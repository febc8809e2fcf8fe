/*
 * Wraps the response's resultCashFlowStatement object, which Gson leaves null when the key is
 * absent.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class CashFlowModel(
    @SerializedName("resultCashFlowStatement")
    val resultCashFlowStatement: ResultCashFlowStatement?
)
