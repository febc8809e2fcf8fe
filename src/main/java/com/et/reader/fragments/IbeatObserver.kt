package com.et.reader.fragments

import android.text.TextUtils
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.Ibeat
import unnamed.AppRepository
import unnamed.AppState
import unnamed.ExperimentConfig
import androidx.lifecycle.LiveData
import unnamed.RatingHelper
import unnamed.SessionManager
import androidx.lifecycle.Observer

internal class IbeatObserver(private val fragment: TabbedFragment, private val liveData: LiveData<*>) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val ibeat: Ibeat? = value as Ibeat?
        if (ibeat != null && !TextUtils.isEmpty(ibeat.catids)) {
            val defaultTabIndex: Int = TabbedFragment.Companion.defaultTabIndex
            SessionManager.instance().logEvent(6, ibeat.ibeatUrl)
        }
        // Rating setup runs when the experiment flag is on or RatingHelper is disabled; otherwise
        // the server must send rating_enable "1".
        if (ExperimentConfig.getBoolean("is_ratingbar_available") || RatingHelper.isDisabled()) {
            if (!fragment.pendingPlayerRelease && !AppState.coachMarkVisible) {
                // The flag is set before init so later emissions never init twice. A visible coach
                // mark postpones it.
                fragment.pendingPlayerRelease = true
                RatingHelper.instance().init(fragment.hostContext)
            }
        } else {
            val feedItems: CheckFeedItems? = AppRepository.getInstance().checkFeedItems()
            if (feedItems?.ratingWidget != null && "1".equals(feedItems.ratingWidget.rating_enable, ignoreCase = true)) {
                if (!fragment.pendingPlayerRelease && !AppState.coachMarkVisible) {
                    fragment.pendingPlayerRelease = true
                    RatingHelper.instance().init(fragment.hostContext)
                }
            }
        }
        // One-shot: stops observing after the first value, even a null one.
        liveData.removeObserver(this)
    }

}
