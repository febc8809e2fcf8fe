/*
 * Reacts once to an Ibeat value. When catids is non-empty, it starts IbeatHelper's list-page
 * tracker on ibeatUrl. It then decides whether to ask RatingManager for the rating dialog and
 * finally detaches from liveData.
 */
package com.et.reader.fragments

import android.text.TextUtils
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.Ibeat
import com.et.reader.feed.RootFeedManager
import unnamed.AppState
import com.et.reader.ibeat.IbeatHelper
import androidx.lifecycle.LiveData
import com.et.reader.manager.RatingManager
import androidx.lifecycle.Observer

internal class IbeatObserver(private val fragment: TabbedFragment, private val liveData: LiveData<*>) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val ibeat: Ibeat? = value as Ibeat?
        if (ibeat != null && !TextUtils.isEmpty(ibeat.catids)) {
            val defaultTabIndex = TabbedFragment.Companion
            IbeatHelper.getInstance().startActivityTracker(ibeat.ibeatUrl, IbeatHelper.IbeatContentType.ListPage)
        }
        // Rating setup runs when app or in-app rating is enabled (RatingManager); otherwise
        // the server must send rating_enable "1".
        if (RatingManager.getInstance().appRatingEnabled() || RatingManager.getInstance().inAppRatingEnabled()) {
            // Setting pendingPlayerRelease before the dialog check makes the guard fail on any
            // later pass. A visible coach mark also holds the dialog back.
            if (!fragment.pendingPlayerRelease && !AppState.coachMarkVisible) {
                fragment.pendingPlayerRelease = true
                RatingManager.getInstance().checkToShowRatingDialog(fragment.hostContext)
            }
        } else {
            val feedItems: CheckFeedItems? = RootFeedManager.getInstance().checkFeedItems
            // A null feed, a missing ratingWidget, or any rating_enable other than "1"
            // (case-insensitive) skips the dialog.
            if (feedItems?.ratingWidget != null && "1".equals(feedItems.ratingWidget.rating_enable, ignoreCase = true)) {
                if (!fragment.pendingPlayerRelease && !AppState.coachMarkVisible) {
                    fragment.pendingPlayerRelease = true
                    RatingManager.getInstance().checkToShowRatingDialog(fragment.hostContext)
                }
            }
        }
        liveData.removeObserver(this)
    }

}
