/*
 * Handles an about-trade tap on a plan item card. It reports an analytics event, then opens the
 * detail for that recommendation. If the hosting activity is TradeRecoScreen, it pushes a
 * TradeRecoDetailFragment into R.id.container on the back stack. For any other FragmentActivity,
 * it starts the intent built by PlanViewBindings.getTradeRecoIntent. Both paths pass the holder's
 * tab type, the reco id, the closed status and the item's alert flag. If the context is not a
 * FragmentActivity, only the event happens.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.markets.traderecos.models.TrListData;
import com.et.markets.traderecos.repository.TradeRecoType;
import com.et.markets.traderecos.views.PlanViewBindings;
import com.et.markets.traderecos.views.TradeRecoDetailFragment;
import com.et.markets.traderecos.views.TradeRecoScreen;
import com.et.reader.activities.R;

import unnamed.StringFormatter;

public final class AboutTradeItemClickListener extends ClickListener {
    public final RecoItemViewHolder holder;
    public final TrListData data;
    public AboutTradeItemClickListener(RecoItemViewHolder recoItemViewHolder, TrListData trListData) {
        this.holder = recoItemViewHolder;
        this.data = trListData;
    }

    @Override
    public final void onClick(View view) {
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.AboutTradeClickGA());
        Context context = this.holder.itemView.getContext();
        FragmentActivity fragmentActivity = null;
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        }
        // The class's simple name is used both as the fragment tag and as the back-stack entry
        // name.
        String simpleName = TradeRecoDetailFragment.class.getSimpleName();
        TrListData trListData = this.data;
        String recoId = trListData.getRecoId();
        if (fragmentActivity != null) {
            boolean z = fragmentActivity instanceof TradeRecoScreen;
            String str = this.holder.tabType;
            if (z) {
                // The status sent is always the Closed value, on both paths, whatever the item
                // holds.
                String recoStatus = TradeRecoType.Closed.getValue();
                boolean alertActive = trListData.getAlertActive();
                recoId.getClass();
                Fragment tradeRecoDetailFragment = new TradeRecoDetailFragment();
                Bundle bundle = StringFormatter.bundleOf("tab_type", str, "reco_id", recoId);
                bundle.putString("reco_status", recoStatus);
                bundle.putBoolean("alert_active", alertActive);
                tradeRecoDetailFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = ((TradeRecoScreen) fragmentActivity).getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                // replace removes whatever fragment is in the container. addToBackStack lets a
                // back press pop the detail and bring that fragment back.
                fragmentTransaction.replace(R.id.container, tradeRecoDetailFragment, simpleName);
                fragmentTransaction.addToBackStack(simpleName);
                fragmentTransaction.commit();
                return;
            }
            String recoStatus = TradeRecoType.Closed.getValue();
            // Outside TradeRecoScreen, the same four values travel as intent extras rather than as
            // fragment arguments.
            fragmentActivity.startActivity(PlanViewBindings.getTradeRecoIntent(fragmentActivity, str, recoId, recoStatus, trListData.getAlertActive()));
        }
    }
}
