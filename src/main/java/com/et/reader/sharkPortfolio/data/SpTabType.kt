package com.et.reader.sharkPortfolio.data

/**
 * The Big Bulls list tabs. Each one shows its rows with its own view type.
 */
enum class SpTabType {
    Investors,
    MostHeld,
    RecentDeals,
    KeyChanges
}
