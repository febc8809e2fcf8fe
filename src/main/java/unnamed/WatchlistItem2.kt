package unnamed

public data class WatchlistItem2(
    /**
     * The watchlist item ID.
     */
    public val id: String,

    /**
     * The company type of this watchlist item.
     */
    public val companyType: String?,

    /**
     * The watchlist type of this item.
     */
    public val watchlistType: Int?
) {
    /**
     * The text shows the name WatchlistItem, not the class name WatchlistItem2.
     */
    override fun toString(): String =
        "WatchlistItem(id=$id, companyType=$companyType, watchlistType=$watchlistType)"
}
