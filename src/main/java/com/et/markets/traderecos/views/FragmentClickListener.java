/*
 * Handles two kinds of tap on the trade recommendations landing fragment, chosen by actionId. Id 0
 * opens search: users without feature access get the blocker bottom sheet instead, inside
 * TradeRecoScreen the search fragment replaces the container, and from any other activity
 * TradeRecoScreen is launched with a search flag. Any other id reports a view-all-alerts event and
 * then opens the alerts list in the same two ways, with no access check. There is no navigation
 * when the fragment has no activity.
 */
package com.et.markets.traderecos.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.reader.activities.R;

public final class FragmentClickListener extends ClickListener {

    public final int actionId;
    public final TradeRecosLandingFragment fragment;
    
    public FragmentClickListener(@NonNull TradeRecosLandingFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(@NonNull View v) {
        switch (actionId) {
            case 0:
                if (fragment.getActivity() != null) {
                    boolean isFeatureAccessible = TradeRecoSdk.isFeatureAccessible();
                    if (!isFeatureAccessible) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // An existing fragment under the tag is reused only when it is a
                            // TRBlockerBottomSheet; anything else, or nothing, leads to a fresh
                            // instance.
                            Fragment blockerSheet = activity.getSupportFragmentManager()
                            .findFragmentByTag("trade_recos_blocker_bottomsheet");
                            if (!(blockerSheet instanceof TRBlockerBottomSheet)) {
                                blockerSheet = null;
                            }
                            TRBlockerBottomSheet bottomSheet = (TRBlockerBottomSheet) blockerSheet;
                            if (bottomSheet == null) {
                                bottomSheet = new TRBlockerBottomSheet();
                            }
                            // Showing is skipped while the activity finishes, while the sheet is
                            // already added or visible, or after its state was saved, so repeated
                            // taps do not stack a second sheet or commit after state loss.
                            if (!activity.isFinishing() && !bottomSheet.isAdded() && !bottomSheet.isVisible() && !bottomSheet.isStateSaved()) {
                                 bottomSheet.show(activity.getSupportFragmentManager(), "trade_recos_blocker_bottomsheet");
                            }
                        }
                    } else if (fragment.getActivity() instanceof TradeRecoScreen) {
                        SearchFragment searchFragment = new SearchFragment();
                        String simpleName = SearchFragment.class.getSimpleName();
                        FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // Replacing the fragment in R.id.container and adding a back stack entry
                        // named after the class lets Back undo the replacement. The same name also
                        // serves as the fragment tag.
                        transaction.replace(R.id.container, (Fragment) searchFragment, simpleName);
                        transaction.addToBackStack(simpleName);
                        transaction.commit();
                    } else {
                        Context context = fragment.requireActivity();
                        context.getClass();
                        int state = TradeRecoScreen.DEFAULT_STATE;
                        Intent intent = new Intent(context, TradeRecoScreen.class);
                        // FLAG_ACTIVITY_SINGLE_TOP reuses a TradeRecoScreen already on top of the
                        // task instead of stacking another, and the screen receives the
                        // is_search_page extra set to true.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("is_search_page", true);
                        context.startActivity(intent);
                    }
                }
                break;
            default:
                // The event is sent before the activity check, so it is reported even when no
                // navigation follows.
                TradeRecoSdk.notifyEvent(new TradeRecoEvent.ViewAllAlertsClick());
                if (fragment.getActivity() != null) {
                    if (fragment.getActivity() instanceof TradeRecoScreen) {
                        String simpleName = AlertsFragment.class.getSimpleName();
                        AlertsFragment alertsFragment = new AlertsFragment();
                        // Unlike the search path, this transaction goes through the fragment's
                        // parent FragmentManager rather than the activity's.
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        parentFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                        transaction.replace(R.id.container, (Fragment) alertsFragment, simpleName);
                        transaction.addToBackStack(simpleName);
                        transaction.commit();
                    } else {
                        Context context = fragment.requireActivity();
                        context.getClass();
                        int state = TradeRecoScreen.DEFAULT_STATE;
                        Intent intent = new Intent(context, TradeRecoScreen.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("is_view_all_alerts", true);
                        context.startActivity(intent);
                    }
                }
                break;
        }
    }
}
