/*
 * Top-level suspend helpers that each take a ServiceHelper, read its preference value object, and
 * pass a URL to one of its list or benchmark getters.
 */
package unnamed

internal suspend fun fetchIndexList(this_: ServiceHelper, url: String) =
    this_.getPreferenceValue().getIndexList(url)

internal suspend fun fetchMovers(this_: ServiceHelper, url: String) =
    this_.getPreferenceValue().getMoversList(url)

internal suspend fun fetchHomeBenchmarksByUrl(this_: ServiceHelper, url: String) =
    this_.getPreferenceValue().getHomeBenchmarks(url)

internal suspend fun fetchNewsItemListByUrl(this_: ServiceHelper, url: String) =
    this_.getPreferenceValue().getNewsItemList(url)
