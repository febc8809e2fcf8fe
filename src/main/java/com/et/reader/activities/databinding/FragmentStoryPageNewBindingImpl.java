/*
 * Concrete binding for the story page: it looks up views by id, links the included no-internet
 * layout as a child binding, and turns the fetch status and tab flag into view visibilities.
 * Setters and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * are each passed on to the nested binding, so both stay in step.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class FragmentStoryPageNewBindingImpl extends FragmentStoryPageNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root at 0, progress bar at 1, pager at 2, tab layout at 3, the
        // included layout at 4, and twelve id-only views at 5 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_layout_new"},
            new int[] {4},
            new int[] {R.layout.no_internet_layout_new});
        // Views listed here are captured by id only and get no bindings. Their index decides where
        // they land in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ll_container, 7);
        sViewsWithIds.put(R.id.action_star, 8);
        sViewsWithIds.put(R.id.action_gift, 9);
        sViewsWithIds.put(R.id.action_share, 10);
        sViewsWithIds.put(R.id.action_signIn, 11);
        sViewsWithIds.put(R.id.action_font, 12);
        sViewsWithIds.put(R.id.action_bookmark, 13);
        sViewsWithIds.put(R.id.action_comment_count_tv, 14);
        sViewsWithIds.put(R.id.backIcon, 15);
        sViewsWithIds.put(R.id.toolbar_title, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentStoryPageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the array that the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStoryPageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the nested no-internet binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.et.fonts.MontserratMediumTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (com.et.reader.activities.databinding.NoInternetLayoutNewBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the mapping tags on the views that receive bindings; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.vpNewsDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass sets every visibility from the
        // current field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside both masks used in executeBindings:
                // 0xc for the fetch status and 0xe for the tab flag.
                mDirtyFlags = 0x8L;
        }
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the nested binding also counts, so the check covers both bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false. Values for the two known ids must
        // be a non-null Boolean and Integer, because the casts unbox them.
        if (836 == variableId) {
            setTabLayoutVisibility((boolean) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabLayoutVisibility(boolean TabLayoutVisibility) {
        this.mTabLayoutVisibility = TabLayoutVisibility;
        synchronized(this) {
            // Bit 0x2 only passes the 0xe mask, so just the tab layout is re-applied. The pager,
            // progress bar and no-internet views keep their current state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(836);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new status re-applies all four visibilities,
            // including the tab layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so both bindings share it.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other local field id returns false.
                return onChangeLlNoInternet((com.et.reader.activities.databinding.NoInternetLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.NoInternetLayoutNewBinding llNoInternet, int fieldId) {
        // Returns true only for field id 0, after setting bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock. A setter that runs during this pass then sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once. The tab flag copy may be overridden below without
        // changing mTabLayoutVisibility.
        boolean tabLayoutVisibility = mTabLayoutVisibility;
        int fetchStatus = mFetchStatus;

        int tabLayoutVisibilityInt = 0;
        boolean showContent;
        int noInternetVisibility;
        int progressBarVisibility;
        int viewPagerVisibility;

        // Runs when the status, the tab flag or a full refresh is dirty. showContent is needed by
        // the tab branch even when only the flag changed.
        if ((dirtyFlags & 0xeL) != 0) {
            showContent = fetchStatus == 1;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= showContent ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showContent ? 0x2000L : 0x1000L;
            }
            // When the status is dirty, any value other than 1 hides the pager. When only the tab
            // flag is dirty, VISIBLE is computed here but not applied, because the apply step
            // checks 0xc.
            viewPagerVisibility = ((dirtyFlags & 0xcL) != 0 && !showContent) ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0xcL) != 0) {
                // Example: status 4 gives no-internet VISIBLE and progress GONE; status 0 gives
                // the reverse; status 1 or 2 hides both.
                boolean showNoInternet = fetchStatus == 4;
                boolean showProgress = fetchStatus == 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= showNoInternet ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= showProgress ? 0x20L : 0x10L;
                }
                noInternetVisibility = showNoInternet ? View.VISIBLE : View.GONE;
                progressBarVisibility = showProgress ? View.VISIBLE : View.GONE;
            }
            else {
                noInternetVisibility = 0;
                progressBarVisibility = 0;
            }
        }
        else {
            noInternetVisibility = 0;
            progressBarVisibility = 0;
            viewPagerVisibility = 0;
            showContent = false;
        }
        // Example: flag true with status 1 shows the tabs. Flag true with status 0 hides them,
        // because showContent is false.
        if ((dirtyFlags & 0xeL) != 0) {
            // the tab layout is only shown together with the content
            if (!showContent) {
                tabLayoutVisibility = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= tabLayoutVisibility ? 0x800L : 0x400L;
            }
            tabLayoutVisibilityInt = tabLayoutVisibility ? View.VISIBLE : View.GONE;
        }

        // Applied only when the status or a full refresh is dirty, so a tab-flag change alone
        // leaves these three views as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llNoInternet.getRoot().setVisibility(noInternetVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.vpNewsDetail.setVisibility(viewPagerVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tabLayout.setVisibility(tabLayoutVisibilityInt);
        }
        // Runs the nested binding's pending work in the same pass, after this layout's views.
        executeBindingsOn(llNoInternet);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
