package unnamed

/**
 * The watchlist screen's view model under the name its unnamed-package callers use.
 */
typealias ArticleRepository3 = com.et.reader.watchlist.viewmodels.WatchlistMainVM
