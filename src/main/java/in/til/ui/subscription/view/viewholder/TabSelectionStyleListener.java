package in.til.ui.subscription.view.viewholder;

import android.view.View;

import unnamed.OnTabSelectedListener;
import unnamed.TabItem;

/**
 * Switches a tab's ProgressItemView between the selected and unselected title style.
 * setSelectedState also resets and hides that tab's progress bar. Tabs with any other custom view,
 * or none, are ignored.
 */
public final class TabSelectionStyleListener implements OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabItem tab) {
        ProgressItemView itemView = null;
        View customView;
        if (tab != null) {
            customView = tab.customView;
        } else {
            customView = null;
        }
        if (customView instanceof ProgressItemView) {
            itemView = (ProgressItemView) customView;
        }
        if (itemView != null) {
            itemView.setSelectedState(false);
        }
    }

    @Override
    public final void onTabReselected(TabItem tab) {}

    @Override
    public final void onTabSelected(TabItem tab) {
        if (tab != null) {
            View customView = tab.customView;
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
