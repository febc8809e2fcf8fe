package com.et.markets.traderecos.views

import android.view.View

/**
 * Retry action of a trade recos list page's error view: kind 2 follows an offline state, kind 3 a
 * failed request. Both load the list again from its first page.
 */
class ListRetryListener(private val fragment: TradeRecosListFragment, private val kind: Int) : View.OnClickListener {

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
