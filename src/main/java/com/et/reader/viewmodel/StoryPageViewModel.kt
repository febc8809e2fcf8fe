/*
 * Keeps details of the story item the user last clicked in a ViewModel, so they outlive
 * configuration changes of the screen that reads them.
 */
package com.et.reader.viewmodel

import androidx.lifecycle.ViewModel
import com.et.reader.models.NewsItem

class StoryPageViewModel : ViewModel() {


    var oneDayAccess : Boolean = false
    var mClickedNewsItemId : String? = null
    var mDustUrl : String? = null
    var newsItemClicked : NewsItem? = null
    var isClickedItemPrime : Boolean = false
    var isClickedItemPrimePlus : Boolean = false
    var clickedItemWebUrl : String? = null

    fun saveData(
        newsItemClicked: NewsItem?,
        clickedNewsItemId: String?,
        mDustUrl: String?,
        isClickedItemPrime: Boolean,
        isClickedItemPrimePlus: Boolean,
        clickedItemWebUrl: String?,
        oneDayAccess: Boolean
    ) {
        // Each field is overwritten only by a non-null value or, for the flags, by true. For
        // example, calling saveData(null, "42", null, false, false, null, false) changes only
        // mClickedNewsItemId, and a flag once set to true is never reset by this method.
        if (newsItemClicked != null) this.newsItemClicked = newsItemClicked
        if (clickedNewsItemId != null) mClickedNewsItemId = clickedNewsItemId
        if (mDustUrl != null) this.mDustUrl = mDustUrl
        if (isClickedItemPrime) this.isClickedItemPrime = isClickedItemPrime
        if (isClickedItemPrimePlus) this.isClickedItemPrimePlus = isClickedItemPrimePlus
        if (clickedItemWebUrl != null) this.clickedItemWebUrl = clickedItemWebUrl
        if (oneDayAccess) this.oneDayAccess = oneDayAccess

    }
}
