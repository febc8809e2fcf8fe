package com.et.markets.traderecos.repository

/**
 * Row kinds of the trade reco lists. The view type of a row is the ordinal of the kind whose name
 * matches the row's segment (ignoring case): the first three are trade items, LoadMore is the
 * progress row added while the next page loads and Disclaimer is the row that ends the last page.
 */
enum class ItemViewKind {
    Intraday,
    Btst,
    Positional,
    LoadMore,
    Disclaimer
}
