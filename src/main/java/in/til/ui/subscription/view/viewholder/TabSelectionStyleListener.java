/*
 * Switches tab styling on selection. A tab whose custom view is a ProgressItemView gets the
 * selected look when chosen and the unselected look when left, with its progress bar reset either
 * way. Tabs with another or no custom view are ignored, and so is reselection.
 */
package in.til.ui.subscription.view.viewholder;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionStyleListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ProgressItemView itemView = null;
        View customView;
        if (tab != null) {
            customView = tab.getCustomView();
        } else {
            customView = null;
        }
        // instanceof is false for null, so a null tab or a tab with no custom view is skipped.
        if (customView instanceof ProgressItemView) {
            itemView = (ProgressItemView) customView;
        }
        if (itemView != null) {
            itemView.setSelectedState(false);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            View customView = tab.getCustomView();
            ProgressItemView itemView;
            if (customView instanceof ProgressItemView) {
                itemView = (ProgressItemView) customView;
            } else {
                itemView = null;
            }
            if (itemView != null) {
                itemView.setSelectedState(true);
            }
        }
    }
}
