/*
 * Shows the bottom blocker dialog only if it is not already added, visible or state-saved, the
 * user is unsubscribed and the article is not a valid gift; any exception just skips it.
 */
package com.et.reader.fragments

import com.et.reader.activities.BaseActivity
import com.et.reader.helper.PrimeHelper

internal fun PrimeStoryFragment.showBottomBlockerIfNeeded() {
    try {
        if (!bottomBlockerFragment.isAdded && !bottomBlockerFragment.isVisible && !bottomBlockerFragment.isStateSaved
        ) {
            if (!PrimeHelper.getInstance().isUserSubscribed && !(isGiftedNewsArticle && isGiftedArticleValid())
            ) {
                bottomBlockerFragment.show(
                    (mContext as BaseActivity).supportFragmentManager,
                    "bottom_blocker_fragment"
                )
            }
        }
    } catch (ignored: Exception) {
    }
}
