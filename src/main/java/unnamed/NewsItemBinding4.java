/*
 * Data binding for a section screen. Four variables (title, newsItem, viewModel, tabPosition) each
 * set a bit in mDirtyFlags and request a rebind, and executeBindings consumes those bits to update
 * only the views they affect. tabPosition picks which is shown: the progress bar, the tab layout
 * with its pager, or the included error layout. newsItem fills the description and section name,
 * while title and viewModel are passed to the error layout. The included error binding is tracked
 * as field 0 and rebound together with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItems;
import com.google.android.material.tabs.TabLayout;

public final class NewsItemBinding4 extends DataBindingBase2 {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Places the included error layout in slot 6 of root slot 0, sized for the same 9 slots
        // that the constructor passes to mapBindings.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] {"et_error_layout"}, new int[] {6}, new int[] {R.layout.et_error_layout});
        // Views that need references but have no expressions: the tab divider goes to slot 7 and
        // the divider to slot 8.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tab_divider, 7);
        VIEW_IDS.put(R.id.divider, 8);
    }

    public final MontserratRegularTextView descriptionView;
    public final View divider;
    public final ErrorStateBinding4 errorLayout;
    public final MontserratBoldTextView sectionNameView;
    public final ProgressBar progressBar;
    public final View tabDivider;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    // variables
    public String title;
    public NewsItems newsItem;
    public Avatar viewModel;
    public int tabPosition;
    /**
     * One bit per input: 0x1 error layout changed, 0x2 title, 0x4 newsItem, 0x8 viewModel, 0x10
     * tabPosition, 0x20 everything. Higher bits are set only on the local copy inside
     * executeBindings. The field is read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public NewsItemBinding4(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        super(root, 1, bindingComponent);

        // Slot indices must agree with INCLUDES and VIEW_IDS: slots 0 to 5 are tagged views, 6 is
        // the include, and 7 and 8 are the dividers.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS);
        this.viewPager = (ViewPager2) bindings[4];
        this.descriptionView = (MontserratRegularTextView) bindings[2];
        this.divider = (View) bindings[8];
        this.errorLayout = (ErrorStateBinding4) bindings[6];
        this.sectionNameView = (MontserratBoldTextView) bindings[1];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        this.progressBar = (ProgressBar) bindings[5];
        this.tabDivider = (View) bindings[7];
        this.tabLayout = (TabLayout) bindings[3];
        // Overwritten with 0x20 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.viewPager.setTag(null);
        this.descriptionView.setTag(null);
        // Registers the include, so its changes reach onFieldChange as field 0.
        setContainedBinding(this.errorLayout);
        this.sectionNameView.setTag(null);
        mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public final void setNewsItem(NewsItems newsItem) {
        this.newsItem = newsItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the rebind
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        NewsItems newsItem = this.newsItem;
        Avatar viewModel = this.viewModel;
        int tabPosition = this.tabPosition;

        int progressBar2Visibility = 0;
        int errorLayoutRootGone = 0;
        int tabLayoutVisibility = 0;
        int viewPagerGone = 0;
        String newsItemGetDesc = null;
        String newsItemGetSectionName = null;

        // 0x24 is the newsItem bit or the invalidate-all bit. A null newsItem leaves both strings
        // null, and setLazyText receives them as null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (newsItem != null) {
                // read newsItem.desc
                newsItemGetDesc = newsItem.getDesc();
                // read newsItem.sectionName
                newsItemGetSectionName = newsItem.getSectionName();
            }
        }
        // Example: tabPosition 1 shows the tab layout and pager; 2 shows only the error layout; 0
        // shows only the progress bar. Any other value hides all four, the pager as INVISIBLE (4)
        // and the rest as GONE (8).
        if ((dirtyFlags & 0x30L) != 0) {
            // read tabPosition == 1
            boolean tabPositionEt_activity_live_1 = (tabPosition) == (1);
            // read tabPosition == 2
            boolean tabPositionEt_activity_live_2 = (tabPosition) == (2);
            // read tabPosition == 0
            boolean tabPositionEt_activity_live_0 = (tabPosition) == (0);
            if ((dirtyFlags & 0x30L) != 0) {
                if (tabPositionEt_activity_live_1) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (tabPositionEt_activity_live_2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (tabPositionEt_activity_live_0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            viewPagerGone = tabPositionEt_activity_live_1 ? 0 : 4;
            tabLayoutVisibility = tabPositionEt_activity_live_1 ? 0 : 8;
            errorLayoutRootGone = tabPositionEt_activity_live_2 ? 0 : 8;
            progressBar2Visibility = tabPositionEt_activity_live_0 ? 0 : 8;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.viewPager.setVisibility(viewPagerGone);
            this.errorLayout.getRoot().setVisibility(errorLayoutRootGone);
            this.progressBar.setVisibility(progressBar2Visibility);
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextStyleUtils.setLazyText(this.descriptionView, newsItemGetDesc);
            TextStyleUtils.setLazyText(this.sectionNameView, newsItemGetSectionName);
        }
        // Title is passed to the error layout's status only when the title bit or everything
        // changed.
        if ((dirtyFlags & 0x22L) != 0) {
            this.errorLayout.setStatus(title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.errorLayout.setRetryCallback(viewModel);
        }
        // Runs the included binding's pending work on every pass, after this binding's own updates
        // and regardless of flags.
        executeBindingsOn(errorLayout);
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public final void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so one rebind covers both.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone passes every mask in executeBindings, so the
            // individual bits are not needed.
            mDirtyFlags = 0x20L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // Field 0 is the included error layout; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ErrorStateBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(final ErrorStateBinding4 ErrorLayout, final int fieldId) {
        // Only fieldId 0 marks this binding dirty, through bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Ids 160, 102, 518 and 173 match what each setter passes to notifyPropertyChanged.
        // viewModel has no setter and is handled inline, marking bit 0x8.
        if (160 == variableId) {
            setTitle((String) variable);
        } else if (102 == variableId) {
            setNewsItem((NewsItems) variable);
        } else if (518 == variableId) {
            this.viewModel = (Avatar) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(518);
            super.requestRebind();
        } else if (173 == variableId) {
            // The (int) cast unboxes an Integer, so a null throws NullPointerException and any
            // other type throws ClassCastException.
            setTabPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
