package com.et.reader.company.model

import unnamed.AlternateName

/**
 * The statement may be absent, so it stays nullable.
 */
data class CashFlowModel(
    @AlternateName("resultCashFlowStatement")
    val resultCashFlowStatement: ResultCashFlowStatement?
)
