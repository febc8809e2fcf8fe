package com.et.markets.traderecos.views

import android.view.View

/**
 * Retry action of the trade recos search page's error view: kind 2 follows a failed search, kind
 * 3 an offline state. Both run the current search again.
 */
class SearchRetryListener(private val fragment: SearchFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!fragment.isAdded) {
            return
        }
        when (kind) {
            2, 3 -> fragment.resetState()
            else -> Unit
        }
    }
}
