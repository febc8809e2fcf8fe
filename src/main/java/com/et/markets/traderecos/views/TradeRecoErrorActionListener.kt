package com.et.markets.traderecos.views

import android.view.View

/**
 * Retry action of a trade recos page's error view: kind 0 follows an offline state, kind 1 a
 * failed request. Both load the page's data again.
 */
class TradeRecoErrorActionListener(private val fragment: TradeRecoBaseFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (!fragment.isAdded) {
            return
        }
        when (kind) {
            0, 1 -> fragment.loadData()
            else -> Unit
        }
    }
}
