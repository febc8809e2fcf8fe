/*
 * Callback that InfiniteScrollListener calls when the end of the list is reached.
 */
package com.et.markets.traderecos.utils

interface ILoadMore {
  fun loadMore()
}
