package com.et.reader.sharkPortfolio.data.models

/**
 * The section templates of an investor's overview. The ordinal is used as the list view type, so
 * the order must not change.
 */
enum class InvestorOverviewType {
    IncreaseDecrease,
    EntryExit,
    BestPick,
    SectorHolding,
    Disclaimer
}
