package unnamed

/**
 * The Big Bulls list sections an InvestorAdapter can serve. Each one inflates and binds its rows
 * with its own layout.
 */
enum class SectionType {
    Investors,
    MostHeld,
    RecentDeals,
    KeyChanges,
    BestPicks
}
