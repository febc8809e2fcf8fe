package com.et.reader.bookmarks.managers

import com.et.markets.traderecos.bn.b
import com.et.reader.models.BusinessObject

public suspend fun BookmarkManager.publishBookmarksFromServer(
    observable: b<ArrayList<BusinessObject>>,
    oItemList: ArrayList<BusinessObject>
) {
    // Passes oItemList unchanged to observable in a single onNext call.
    observable.onNext(oItemList)
}
