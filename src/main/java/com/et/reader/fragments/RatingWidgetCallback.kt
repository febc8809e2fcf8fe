/*
 * Stores the server rating counter in app preferences under "rating_widget_server_count". This
 * happens only when the loaded feed enables the rating widget with rating_enable "1".
 */
package com.et.reader.fragments

import android.text.TextUtils
import com.et.reader.models.CheckFeedItems
import unnamed.AppUtils
import unnamed.RatingCallback

internal class RatingWidgetCallback constructor(private val fragment: TabbedFragment) : RatingCallback {
    override fun onRatingLoaded(item: CheckFeedItems?) {
        var count: String
        if (item?.ratingWidget != null && "1".equals(
                item.ratingWidget.rating_enable,
                ignoreCase = true
            )
        ) {
            count = item.ratingWidget.rating_counter
            if (!TextUtils.isEmpty(count)) {
                // Only positive counts are saved: "3" stores 3, while "0" or "-1" keep the
                // previous value. A non-numeric counter makes toInt throw.
                if (count.toInt() > 0) {
                    var countVal = count.toInt()
                    val defaultTabIndex: Int = TabbedFragment.Companion.DEFAULT_STATE
                    AppUtils.putInt(fragment.hostContext, "rating_widget_server_count", countVal)
                }
            }
        }
    }

}
