/*
 * Watches the cached API result for one url and, when its status is 667, stores the group
 * subscription on the fragment and shows the group subscription dialog once, tracked by a stored
 * preference flag. onChanged casts the value to ReportResult and reads its GroupSubscriptionFeed
 * payload. After a successful show it writes the flag false, so later results skip the dialog. On
 * status 667 or 668 the observer removes itself from the url's cache entry, while any other status
 * leaves it attached.
 */
package com.et.reader.fragments

import android.os.Bundle
import com.et.reader.fragments.dialog.fragments.GroupSubscriptionDialog
import com.et.reader.models.prime.GroupSubscriptionFeed
import unnamed.ActivityBase
import unnamed.ApiCache
import unnamed.ChangeListener
import unnamed.AppUtilities
import unnamed.ReportResult

class CheckGroupSubscriptionObserver(
    private val fragment: PrimeTabbedFragment,
    private val repository: ApiCache,
    private val url: String
) : ChangeListener {
    override fun onChanged(value: Any?) {
        // A non-null value of another type makes this cast throw. A null value returns at once and
        // the observer stays registered for a later result.
        val entityResponse = value as ReportResult?
        if (entityResponse == null) {
            return
        }
        if (entityResponse.status == 667) {
            val groupSubscriptionFeed = entityResponse.data as GroupSubscriptionFeed?
            if (groupSubscriptionFeed != null && groupSubscriptionFeed.data != null) {
                fragment.groupSubscription = groupSubscriptionFeed.data
                if (fragment.groupSubscription != null) {
                    // SHOW DIALOG IF PREFERENCES IS TRUE ONLY ONCE
                    if (AppUtilities.getHomeBoolean(
                            fragment.context,
                            "pref_group_subscription_dialog_shown",
                            true
                        )
                    ) {
                        // The preference defaults to true when unset, so the first result shows
                        // the dialog.
                        val dialog = GroupSubscriptionDialog()
                        val mArgs = Bundle()
                        mArgs.putParcelable(
                            "grp_subscription_data",
                            fragment.groupSubscription
                        )
                        dialog.arguments = mArgs
                        try {
                            // With no host activity the dialog is skipped and the flag stays true.
                            if (fragment.activity != null) {
                                val ft =
                                    (fragment.activity as ActivityBase?)!!.supportFragmentManager
                                dialog.show(ft, "DialogFragment")
                                AppUtilities.saveHomeBoolean(
                                    fragment.context,
                                    "pref_group_subscription_dialog_shown",
                                    false
                                )
                            }
                        } catch (e: IllegalStateException) {
                            // show throws IllegalStateException once the fragment manager has
                            // saved its state. The exception is only logged, so the flag is not
                            // written false.
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Detaching happens on every 667 result, even when the payload held no subscription.
            repository.getOrCreateEntry(url).removeObserver(this)
        } else if (entityResponse.status == 668) {
            repository.getOrCreateEntry(url).removeObserver(this)
        }
    }
}
