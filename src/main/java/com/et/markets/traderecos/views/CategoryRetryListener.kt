package com.et.markets.traderecos.views

import android.view.View

/**
 * Retry action of the trade recos search result page's error view: kind 2 follows an offline
 * state, kind 3 a failed request. Both load the results again.
 */
class CategoryRetryListener(private val fragment: TrSearchResultFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!fragment.isAdded) {
            return
        }
        when (kind) {
            2, 3 -> fragment.reload()
            else -> Unit
        }
    }
}
