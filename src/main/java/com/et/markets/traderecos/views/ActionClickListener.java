/*
 * Routes a tap to one of four actions chosen by the integer actionId given at construction, and
 * casts the stored target to the type that action expects. Ids 0 and 2 dismiss a bottom sheet, id
 * 1 toggles an expandable info view and reports the toggle, and any other id marks a search
 * fragment as focused.
 */
package com.et.markets.traderecos.views;

import android.view.View;

import androidx.annotation.NonNull;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.reader.activities.R;

import java.util.Objects;

public final class ActionClickListener extends ClickListener {
    
    public final int actionId;
    public final Object target;
    
    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
    
    @Override
    public void onClick(@NonNull View views) {
        // The cast in each branch throws ClassCastException if the target does not match the id,
        // so callers must pair target and id correctly.
        switch (actionId) {
            case 0:
                DisclaimerBottomSheet sheet = (DisclaimerBottomSheet) target;
                sheet.dismissAllowingStateLoss();
                break;
            case 1:
                ExpandableInfoView infoView = (ExpandableInfoView) target;
                // The analytics label is the show-more string when expanding and the show-less
                // string when collapsing, both read from the view's own context.
                if (!infoView.expanded) {
                    infoView.expand();
                    TradeRecoSdk.notifyEvent(new TradeRecoEvent.BannerGA(Objects.requireNonNull(infoView.getContext().getString(R.string.show_more))));
                } else {
                    infoView.collapse();
                    TradeRecoSdk.notifyEvent(new TradeRecoEvent.BannerGA(Objects.requireNonNull(infoView.getContext().getString(R.string.show_less))));
                }
                break;
            case 2:
                FilterInfoBottomSheet filterSheet = (FilterInfoBottomSheet) target;
                filterSheet.dismissAllowingStateLoss();
                break;
            default:
                SearchFragment searchFragment = (SearchFragment) target;
                if (!searchFragment.searchFocused) {
                    searchFragment.searchFocused = true;
                }
                break;
        }
        
    }
}
