package com.et.markets.traderecos.views

import android.view.View

/**
 * Retry action of TradeRecoScreen's error view: kind 1 follows a failed config request, kind 2 an
 * offline state. Both request the config again; the progress bar shows while it loads.
 */
class ScreenRetryListener(private val screen: TradeRecoScreen, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (screen.isFinishing) {
            return
        }
        when (kind) {
            1, 2 -> screen.loadConfig()
            else -> Unit
        }
    }
}
