/*
 * Acts as a one-argument function whose behaviour is picked by the kind given at construction.
 * Kinds 0 and 1 report whether a TrListData item's segment is "LoadMore". Kinds 2 and 3 build a
 * TradeRecoListViewModel from a SavedStateHandle. All other kinds cast their argument and return
 * Unit.
 */
package com.et.markets.traderecos.adapters

import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.viewmodels.TradeRecoListViewModel
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.view.fragments.PlanAssistanceOtpBottomSheet
import androidx.lifecycle.SavedStateHandle

class CallbackHandler2 (val kind:Int) : Function1<Any?, Any?>{

    /**
     * The fragment is not stored; this constructor only selects kind 6, which expects a Boolean
     * argument.
     */
    constructor(fragment: PlanAssistanceOtpBottomSheet) : this(6)

    override fun invoke(p1: Any?): Any? = when(kind){
        0-> (p1 as TrListData).segment == "LoadMore"
        1-> (p1 as TrListData).segment == "LoadMore"
        2-> TradeRecoListViewModel(p1 as SavedStateHandle)
        3-> TradeRecoListViewModel(p1 as SavedStateHandle)
        4-> {
            p1 as Void?
            SubscriptionUtils2.connectivityManager
            SubscriptionUISdk.enableLogging
            Unit
        }
        5-> {
            p1 as Void?
            SubscriptionUtils2.connectivityManager
            SubscriptionUISdk.enableLogging
            Unit
        }
        6-> {
            p1 as Boolean
            Unit
        }
        else -> {
            p1 as Void?
            Unit
        }
    }
}
