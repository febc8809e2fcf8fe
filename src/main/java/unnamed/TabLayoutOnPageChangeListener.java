/*
 * Keeps a TabLayout in step with page-change callbacks, holding it through a WeakReference so the
 * listener does not keep it alive; every callback does nothing once it is gone. The current and
 * previous scroll states decide whether scrolling and selection update the tab text and indicator.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutOnPageChangeListener extends PageChangeCallback {
    public final WeakReference layoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.E0 = this.scrollState;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            // Both are true unless the state is 2; then text updates only after state 1 and the
            // indicator unless the previous state was 0. Example: 1 then 2 gives true, true, and 0
            // then 2 gives false, false.
            boolean updateText = this.scrollState != 2 || this.previousScrollState == 1;
            boolean updateIndicator = this.scrollState != 2 || this.previousScrollState != 0;
            tabLayout.p(position, positionOffset, updateText, updateIndicator, false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        // Skips positions already selected or past the last tab; the indicator updates when state
        // is 0, or 2 right after 0.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            boolean updateIndicator = this.scrollState == 0 || this.scrollState == 2 && this.previousScrollState == 0;
            tabLayout.n(tabLayout.i(position), updateIndicator);
        }
    }
}
