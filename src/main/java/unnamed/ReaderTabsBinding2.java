/*
 * Binds a tabbed reader screen of 17 view slots, one of which is the included
 * no_internet_layout_new binding. Two variables, showContent (id 713) and state (id 173), each set
 * a bit in dirtyFlags and request a rebind. executeBindings turns them into visibility for the
 * progress bar, view pager, no-internet root and tab layout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included binding, so the two stay in
 * step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.NoInternetLayoutNewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ReaderTabsBinding2 extends DataBindingBase2 {

    public static final DataBindingBase2.LayoutIncludes includedLayouts =
            new DataBindingBase2.LayoutIncludes(17);
    public static final SparseIntArray viewIdMap;
    static {
        // The include is declared inside the root (slot 0), and its binding lands in slot 4.
        includedLayouts.setIncludes(0, new int[] {4}, new String[] {
                "no_internet_layout_new"}, new int[] {
                R.layout.no_internet_layout_new});

        // Only slots 5 to 16 are found by view id. Slots 1 to 3, which the constructor takes as
        // the progress bar, view pager and tab layout, are absent from this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 5);
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.ll_container, 7);
        viewIdMap.put(R.id.action_star, 8);
        viewIdMap.put(R.id.action_gift, 9);
        viewIdMap.put(R.id.action_share, 10);
        viewIdMap.put(R.id.action_signIn, 11);
        viewIdMap.put(R.id.action_font, 12);
        viewIdMap.put(R.id.action_bookmark, 13);
        viewIdMap.put(R.id.action_comment_count_tv, 14);
        viewIdMap.put(R.id.backIcon, 15);
        viewIdMap.put(R.id.toolbar_title, 16);
    }


    public int state;
    public boolean showContent;
    public final NoInternetLayoutNewBinding noInternetBinding;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    /**
     * Bit meanings: 0x1 is a change in the included binding, 0x2 is showContent, 0x4 is state, and
     * 0x8 is full invalidation. executeBindings tests them with mask 0xc (state or invalidation)
     * and mask 0xe (which adds showContent).
     */
    public long dirtyFlags;


    public ReaderTabsBinding2(DataBindingComponent bindingComponent, View root) {
        super(root, 1, bindingComponent);
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 17,  includedLayouts,  viewIdMap);

        AppCompatImageView actionBookmark = ((AppCompatImageView) bindings[13]);

        MontserratMediumTextView actionCommentCountTv = ((MontserratMediumTextView) bindings[14]);

        AppCompatImageView actionFont = ((AppCompatImageView) bindings[12]);

        AppCompatImageView actionGift = ((AppCompatImageView) bindings[9]);

        AppCompatImageView actionShare = ((AppCompatImageView) bindings[10]);

        MontserratBoldTextView actionSignIn = ((MontserratBoldTextView) bindings[11]);

        AppCompatImageView actionStar = ((AppCompatImageView) bindings[8]);

        AppBarLayout appbar = ((AppBarLayout) bindings[5]);

        AppCompatImageView backIcon = ((AppCompatImageView) bindings[15]);

        LinearLayout llContainer = ((LinearLayout) bindings[7]);

        NoInternetLayoutNewBinding binding1 = (NoInternetLayoutNewBinding) bindings[4];

        this.noInternetBinding = binding1;
        // -1 marks everything dirty until invalidateAll narrows it to 8.
        this.dirtyFlags = -1L;

        setContainedBinding(this.noInternetBinding);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);

        this.tabLayout = (TabLayout) bindings[3];
        this.tabLayout.setTag(null);

        Toolbar toolbar = ((Toolbar) bindings[6]);

        TextView toolbarTitle = ((TextView) bindings[16]);

        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 lies in both masks, so the next executeBindings recomputes and applies all four
            // visibilities.
            dirtyFlags = 8L;
        }
        this.noInternetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Bindings are also pending while the included binding still has work.
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (713 == variableId) {
            // Both variables unbox their value, so passing null throws NullPointerException.
            this.showContent = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(713);
            super.requestRebind();
            return true;
        }
        if (173 == variableId) {
            this.state = (Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(173);
            super.requestRebind();
            return true;
        }
        // Unknown variable ids return false and change nothing.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock: bits set by setVariable while this runs stay for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showContent = this.showContent;
        int state = this.state;
        boolean stateLoaded = false;
        int noInternetVisibility = 0;
        int progressBarVisibility = 0;
        int viewPagerVisibility = 0;
        int tabLayoutVisibility = 0;

        // state 0 shows the progress bar, 1 the pager and 4 the no-internet layout
        if ((dirtyFlags & 0xeL) != 0) {
            stateLoaded = state == 1;
            if (stateLoaded) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (stateLoaded) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // For example, state 4 gives no-internet VISIBLE and hides the progress bar and pager,
            // while a state outside 0, 1 and 4 hides all three.
            if ((dirtyFlags & 0xcL) != 0) {
                viewPagerVisibility = stateLoaded ? View.VISIBLE : View.GONE;

                boolean stateNoInternet = state == 4;
                boolean stateLoading = state == 0;
                if (stateNoInternet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                if (stateLoading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                noInternetVisibility = stateNoInternet ? View.VISIBLE : View.GONE;
                progressBarVisibility = stateLoading ? View.VISIBLE : View.GONE;
            }
        }

        // If only showContent changed (bit 0x2), the 0xc blocks are skipped, so only the tab
        // layout is reapplied, still judged against the current state.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!stateLoaded) {
                // The tab layout shows only when state is 1 and showContent is true; with state 0
                // it stays GONE even if showContent is true.
                showContent = false;
            }
            if (showContent) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            tabLayoutVisibility = showContent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.noInternetBinding.getRoot().setVisibility(noInternetVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.viewPager.setVisibility(viewPagerVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
        // Runs the included binding's pending bindings on every pass, whatever bits were set here.
        DataBindingBase2.executeBindingsOn(noInternetBinding);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes with the same lifecycle.
        noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; a change with field id 0 sets bit
        // 0x1.
        if (localFieldId != 0) {
            return false;
        }
        NoInternetLayoutNewBinding binding = (NoInternetLayoutNewBinding) object;
        // Bit 0x1 lies outside both masks, so the next pass applies none of this class's own views
        // and just runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
