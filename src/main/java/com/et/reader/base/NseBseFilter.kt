package com.et.reader.base

import java.io.Serializable

/**
 * The index and exchange picked in a market filter. Passed between screens as a serializable
 * extra ("filter_data").
 */
data class NseBseFilter(val filter: NseBse, val exchange: Exchange) : Serializable
