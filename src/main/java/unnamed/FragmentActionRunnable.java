/*
 * Runnable that performs one of two fragment actions, chosen by the type given at construction.
 */
package unnamed;

import com.et.reader.fragments.TabbedFragment;
import com.google.android.material.tabs.TabLayout;

public final class FragmentActionRunnable implements Runnable {
    public final int type;
    public final TabbedFragment fragment;

    public FragmentActionRunnable(TabbedFragment tabbedFragment, int i) {
        this.type = i;
        this.fragment = tabbedFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        TabbedFragment tabbedFragment = this.fragment;
        switch (i) {
            // Looks up the currently selected tab and selects it again; nothing happens when no
            // tab exists at that position.
            case 0:
                TabLayout.Tab tabAt = tabbedFragment.tabLayout.getTabAt(tabbedFragment.tabLayout.getSelectedTabPosition());
                if (tabAt != null) {
                    tabAt.select();
                    break;
                }
                break;
            // Every type other than 0 asks the fragment's quick-reads view to schedule its next
            // story.
            default:
                QuickReadsView quickReadsView = tabbedFragment.quickReadsView;
                quickReadsView.getClass();
                quickReadsView.scheduleNextStory();
                break;
        }
    }
}
