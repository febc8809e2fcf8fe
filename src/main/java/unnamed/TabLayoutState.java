/*
 * Pairs a TabLayout with a flag, false until set, marking whether a tab selection is pending.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutState {
    public final TabLayout tabLayout;
    public boolean isSelectionPending;

    public TabLayoutState(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
