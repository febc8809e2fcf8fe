/*
 * Handles a tap on the trade alert control of the detail screen. Users not subscribed on WhatsApp
 * are sent to mobile verification with the company name. Subscribed users have the alert toggled
 * through the fragment's parent view model. On success a snackbar is shown, then the new state is
 * written to both the fragment and the list item, and the alert control is redrawn so the two stay
 * in step.
 */
package com.et.markets.traderecos.views

import android.view.View

import com.et.market.traderecos.R
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.listeners.OnSingleClickListener
import com.et.markets.traderecos.listeners.RecoItemAlertListener
import com.et.markets.traderecos.models.TrListData

class AlertClickListener(private val trListData: TrListData,private val fragment: TradeRecosDetailFragment):OnSingleClickListener() {
    override fun onSingleClick(v: View?) {
        // The subscription check comes first, so setAlert is never called for an unverified user.
        if(!TradeRecoSdk.isWhatsAppSubscribed()) {
            TradeRecoSdk.openMobileVerification(trListData.companyName)
        }else{
            fragment.parentVM.setAlert(trListData, object : RecoItemAlertListener {
                override fun onError(errorMsg: String) {
                    TradeRecoSdk.showError(errorMsg)
                }

                override fun onSuccess(action: Int) {
                    // Only an action of 1 counts as activated; any other value, including 0, is
                    // shown as removed.
                    if (action == 1) {
                        TradeRecoSdk.showSnackBar(
                            fragment.getString(R.string.trade_alert_activated),
                            fragment.getString(R.string.trade_alert_activated_msg),
                            R.drawable.ic_success_tick
                        )
                    } else {
                        TradeRecoSdk.showSnackBar(
                            fragment.getString(R.string.trade_alert_removed),
                            fragment.getString(R.string.trade_alert_removed_msg),
                            R.drawable.ic_deleted
                        )
                    }
                    // An action of 1 gives true and any other value gives false; the item copies
                    // the fragment's value before setUpAlert redraws from it.
                    fragment.alertActive = (action == 1)
                    trListData.alertActive = fragment.alertActive
                    fragment.setUpAlert(
                        fragment.binding.alertCtaContainer,
                        fragment.binding.alertCta,
                        trListData.alertActive
                    )
                }
            })
        }
    }
}
