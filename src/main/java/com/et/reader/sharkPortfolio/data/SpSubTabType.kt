package com.et.reader.sharkPortfolio.data

/**
 * The lists of an investor's detail page. Each one shows its rows with its own holder.
 */
enum class SpSubTabType {
    Holdings,
    BulkBlockDeals
}
