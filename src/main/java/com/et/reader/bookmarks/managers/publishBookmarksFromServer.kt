/*
 * Pushes the given list to the subject's current subscribers as a single onNext emission, without
 * suspending.
 */
package com.et.reader.bookmarks.managers

import io.reactivex.subjects.PublishSubject
import com.et.reader.models.BusinessObject

public suspend fun BookmarkManager.publishBookmarksFromServer(
    observable: PublishSubject<ArrayList<BusinessObject>>,
    oItemList: ArrayList<BusinessObject>
) {
    observable.onNext(oItemList)
}
