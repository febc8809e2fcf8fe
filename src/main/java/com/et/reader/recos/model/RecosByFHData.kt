/*
 * Carries one organisation's buy, sell, hold and total counts.
 */
package com.et.reader.recos.model

import java.io.Serializable

/**
 * Every parameter has a default, and totalCount is stored as given rather than summed from the
 * other counts.
 */
data class RecosByFHData(val omId: Int = 0, val organisation: String? = "",
                         val buyCount: Int? = 0, val sellCount: Int? = 0,
                         val holdCount: Int? = 0, val totalCount: Int? = 0):
                                DisclaimerModel(),Serializable
