/*
 * Callback contract through which the quick-reads list reports its loaded list, its visible
 * position and item taps.
 */
package com.et.reader.quickReads.revamp.listeners

import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import java.util.ArrayList

interface QRNewsUiListener {
    fun updateBriefNewsList(mBriefNewsList: ArrayList<BusinessObject>)
    fun currentVisibleNewsItemPosition(position: Int)
    fun onItemClicked(item:NewsItem?)
}
