package in.til.ui.subscription.view.activities;

import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.viewholder.PlanGroupAdapter;

/**
 * Tab listener of PlanGroupAdapter's plan group strip (the holder passes type 2, the plan list
 * type of TabSelectionListener, which serves the Kotlin PlanListAdapter). A selected tab rebuilds
 * the group's cards, updates the bottom text and colours the tab; needsInitialTabSelect is set
 * again afterwards, so later user selections go through the first-bind block of onTabSelected.
 * An unselected tab gets its normal colour back; a reselected tab changes nothing.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final PlanGroupAdapter adapter;
    public final int type;

    public TabSelectListener(PlanGroupAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Negative positions are skipped, but the flag is set in every case, as for the plan list.
        if (tab != null && tab.getPosition() > -1) {
            adapter.bindGroupPlans(tab.getPosition());
            adapter.onTabSelected(tab);
            adapter.updateTabColor(tab, true);
        }
        adapter.needsInitialTabSelect = true;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            adapter.updateTabColor(tab, false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
