/*
 * Keeps an in-memory, duplicate-free set of watchlist items, with every method synchronized on
 * this object. Lookups, adds and removes build a WatchlistItem from the lowercased id and the
 * lowercased company type, which defaults to "equity". They depend on the data class's value
 * equality. refreshAll replaces the whole set and marks the cache clean, while clear marks it
 * dirty; add and remove leave the flag unchanged.
 */
package com.et.reader.manager

import com.et.reader.constants.PortfolioConstants
import com.et.reader.util.Utils
import java.util.LinkedHashSet

object WatchlistHelper {

    private val watchlistItemList = LinkedHashSet<WatchlistItem>() // For unique values
    /**
     * Starts dirty, so the set counts as stale until refreshAll has run once.
     */
    private var isCacheDirty = true

    @Synchronized
    fun contains(id: String?, articleType: Int? = PortfolioConstants.FollowArticleType.STOCK.id, companyType: String? = null): Boolean {
        // A null or empty id is reported as not present instead of being looked up.
        if (id.isNullOrEmpty()) return false
        return watchlistItemList.contains(
            WatchlistItem(
                id.lowercase(),
                (companyType ?: "Equity").lowercase(),
                articleType
            )
        )
    }

    /**
     * This is the same lookup as above, fixed to the stock article type.
     */
    @Synchronized
    fun contains(id: String, companyType: String?
        ,): Boolean {
        return watchlistItemList.contains(
            WatchlistItem(
                id.lowercase(),
                (companyType ?: "Equity").lowercase(),
                PortfolioConstants.FollowArticleType.STOCK.id
            )
        )
    }

    @JvmStatic
    @Synchronized
    fun clear() {
        isCacheDirty = true
        watchlistItemList.clear()
    }

    @Synchronized
    fun add(id: String, articleType: Int? = PortfolioConstants.FollowArticleType.STOCK.id, companyType: String? = null) {
        watchlistItemList.add(
            WatchlistItem(
                id.lowercase(),
                (companyType ?: "Equity").lowercase(),
                articleType
            )
        )
    }

    @Synchronized
    fun getWatchListItems(articleType: Int? = PortfolioConstants.FollowArticleType.STOCK.id): Set<WatchlistItem> {
        // A stock type returns only stock items. Any other value returns all non-stock items,
        // whatever its exact value: passing type 2 also returns type 5 items.
        val wathclist = watchlistItemList.toMutableSet()
        return when {
            articleType == PortfolioConstants.FollowArticleType.STOCK.id -> wathclist.filter { it.watchlistType == articleType }
                .toMutableSet()

            else -> wathclist.filter { it.watchlistType != PortfolioConstants.FollowArticleType.STOCK.id }.toMutableSet()
        }

    }

    @Synchronized
    fun isCacheDirty(): Boolean = isCacheDirty
    @Synchronized
    fun refreshAll(itemList: ArrayList<WatchlistItem>) {
        Utils.log("Watchlist","itemslist---> "+itemList.map { it.id }.toList())
        // clear() sets the flag dirty, and it must run before addAll; the flag is then set clean
        // afterwards.
        clear()
        watchlistItemList.addAll(itemList)
        isCacheDirty = false
    }

    @Synchronized
    fun remove(id: String, articleType: Int? = PortfolioConstants.FollowArticleType.STOCK.id, companyType: String? = null) {
        watchlistItemList.remove(
            WatchlistItem(
                id.lowercase(),
                (companyType ?: "Equity").lowercase(),
                articleType
            )
        )
    }
}
