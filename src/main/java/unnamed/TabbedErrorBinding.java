/*
 * Binds a tabbed section layout whose root holds three included child bindings and several plain
 * views, deciding from ten bound variables which parts to show. Each setter stores its value, sets
 * one bit in dirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the lock, derives visibilities, pushes values into the child bindings and runs their
 * pending bindings. invalidateAll sets a bit that every mask in executeBindings includes, so the
 * next pass refreshes everything. dirtyFlags is shared between setters and the binding pass and is
 * only changed inside synchronized(this).
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class TabbedErrorBinding extends ViewPagerSectionBinding {

    /**
     * Ten slots match the count passed to vpd.mapBindings: slot 0 is the root, slots 4 to 6 are
     * the included layouts and slots 7 to 9 come from SPARSE_VIEW_IDS.
     */
    public static final DataBindingBase2.LayoutIncludes INCLUDES = new DataBindingBase2.LayoutIncludes(10);

    public static final SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2000 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;

    // Included layouts and views with ids, keyed by their index in the mapped bindings
    static {
        // setIncludes registers under slot 0 the three layouts that fill slots 4, 5 and 6, paired
        // by position with the names and resource ids, so all three arrays must keep the same
        // order.
        String[] layoutNames = {"home_items_error_view_2", "corporate_error_layout", "snackbar_shark_portfolio"};
        INCLUDES.setIncludes(0, new int[]{4, 5, 6}, layoutNames,
                new int[]{R.layout.home_items_error_view_2, R.layout.corporate_error_layout,
                R.layout.snackbar_shark_portfolio});
        // Views found by these ids go into slots 7, 8 and 9, which the private constructor casts
        // to the disclaimer LinearLayout, TabLayout and ViewPager.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.llVideoDisclaimer, 7);
        SPARSE_VIEW_IDS.put(R.id.tab_layout, 8);
        SPARSE_VIEW_IDS.put(R.id.view_pager, 9);
    }

    public TabbedErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the view tree once into a ten-slot array and hands it to the private constructor,
        // which casts each slot to its expected type.
        this(bindingComponent, root, vpd.mapBindings(bindingComponent, root, 10
                , INCLUDES, SPARSE_VIEW_IDS));
    }

    private TabbedErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot layout from the static block; a layout that puts a different
        // view type in a slot fails here with a ClassCastException.
        super(bindingComponent, root, (ErrorViewBinding3) bindings[6], (ForYouItemBinding) bindings[4],
                (ErrorStateBindingImpl) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[7],
                (Group) bindings[3], (ProgressBar) bindings[2], (TabLayout) bindings[8], (ViewPager) bindings[9]);
        setContainedBinding(this.snackbarBinding);
        setContainedBinding(this.forYouItemBinding);
        setContainedBinding(this.errorStateBinding);
        // Tags are cleared on these views, then setRootTag and invalidateAll run last, so the
        // first binding pass starts from a fully constructed object.
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.groupView.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs: 0x2000 alone is enough because every mask tested in
        // executeBindings includes it, so all bound values are pushed again.
        synchronized(this) {
            dirtyFlags = 0x2000L;
        }
        // The children are invalidated outside the lock, and requestRebind schedules the pass that
        // consumes the flag.
        forYouItemBinding.invalidateAll();
        errorStateBinding.invalidateAll();
        snackbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of dirtyFlags needs the lock; the children are asked afterwards, in
            // order, stopping at the first with pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (forYouItemBinding.hasPendingBindings()) {
            return true;
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        if (snackbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (394 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (625 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (185 == variableId) {
            setDescription((android.text.SpannableString) variable);
        }
        else if (518 == variableId) {
            setSection((RetryListener) variable);
        }
        else if (582 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (445 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (441 == variableId) {
            setTabName((java.lang.String) variable);
        }
        else if (299 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (699 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the three included bindings so they follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        forYouItemBinding.setLifecycleOwner(lifecycleOwner);
        errorStateBinding.setLifecycleOwner(lifecycleOwner);
        snackbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 carry the ErrorStateBindingImpl, ForYouItemBinding and
        // ErrorViewBinding3 includes; any other id reports no change.
        switch (localFieldId) {
            case 2 :
                return onChangeVpRootSection((ErrorViewBinding3) object, fieldId);
            case 1 :
                return onChangeVpRootForyouinclude((ForYouItemBinding) object, fieldId);
            case 0 :
                return onChangeVpRootErrorinclude((ErrorStateBindingImpl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVpRootSection(ErrorViewBinding3 VpRootSection, int fieldId) {
        // Only fieldId 0 counts and marks bit 0x4; the two handlers below do the same with bits
        // 0x2 and 0x1, and a true result reports the change as recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpRootForyouinclude(ForYouItemBinding VpRootForyouinclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpRootErrorinclude(ErrorStateBindingImpl VpRootErrorinclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setEmpty(java.lang.Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(625);
        super.requestRebind();
    }
    @Override
    public final void setDescription(android.text.SpannableString Description) {
        this.mDescription = Description;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public final void setSection(RetryListener Section) {
        this.mSection = Section;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }
    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }
    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }
    @Override
    public final void setTabName(java.lang.String TabName) {
        // The tabName bit 0x200 feeds both the for-you include and the group visibility in
        // executeBindings.
        this.mTabName = TabName;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }
    @Override
    public final void setLoading(java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    @Override
    public final void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }
    @Override
    public final void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called while this pass runs
        // sets its bit again and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean empty = mEmpty;
        boolean enabled = mEnabled;
        android.text.SpannableString description = mDescription;
        RetryListener section = mSection;
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean visible = mVisible;
        java.lang.String tabName = mTabName;
        java.lang.Boolean loading = mLoading;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String title = mTitle;
        boolean emptyValue = false;
        int loadingViewVisibility = 0;
        // 0x2608 joins the empty (0x8), tabName (0x200) and loading (0x400) bits with 0x2000,
        // because the group visibility depends on all three. Bits from 0x4000 upward are never set
        // by setters; they only record which branch a value took, for the steps later in this
        // pass.
        if ((dirtyFlags & 0x2608L) != 0) {
                emptyValue = vpd.safeUnbox(empty);
                if(emptyValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if ((dirtyFlags & 0x2008L) != 0) {
                    if(emptyValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    // loadingView depends on empty alone: true gives VISIBLE, false gives GONE.
                    loadingViewVisibility = emptyValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        int containerVisibility = 0;
        if ((dirtyFlags & 0x2010L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                // For example, setEnabled(false) sets only 0x10, so this block and the container
                // update are the only view changes in that pass.
                containerVisibility = enabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // passed on as 1 when not visible, 0 otherwise
        int errorState = 0;
        if ((dirtyFlags & 0x2100L) != 0) {
                boolean visibleValue = vpd.safeUnbox(visible);
                if(visibleValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                errorState = visibleValue ? 0 : 1;
        }
        boolean hasTabName = false;
        int forYouVisibility = 0;
        if ((dirtyFlags & 0x2200L) != 0) {
                // A null or empty tabName hides the for-you include; "x" shows it.
                hasTabName = !android.text.TextUtils.isEmpty(tabName);
                if(hasTabName) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                forYouVisibility = hasTabName ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        boolean loadingValue = false;
        int errorStateVisibility = 0;
        if ((dirtyFlags & 0x2400L) != 0) {
                loadingValue = vpd.safeUnbox(loading);
                if(loadingValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                // errorStateBinding's root is shown only while loading is true.
                errorStateVisibility = loadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x40000 means empty was false, and only then does loading decide emptyOrLoading; so
        // loading is read here even when its own bit is clear, as after a change to empty alone.
        if ((dirtyFlags & 0x40000L) != 0) {
                loadingValue = vpd.safeUnbox(loading);

                if ((dirtyFlags & 0x2400L) != 0) {
                    if(loadingValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        // With empty true the result is true without consulting loading, which is why loading is
        // read above only on the empty-false branch.
        boolean emptyOrLoading = false;
        if ((dirtyFlags & 0x2608L) != 0) {
                emptyOrLoading = emptyValue || loadingValue;
                if(emptyOrLoading) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        // Bit 0x400000 means neither empty nor loading holds, so only then does tabName decide the
        // group; it is re-read for a pass in which tabName itself did not change.
        if ((dirtyFlags & 0x400000L) != 0) {
                hasTabName = !android.text.TextUtils.isEmpty(tabName);

                if ((dirtyFlags & 0x2200L) != 0) {
                    if(hasTabName) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        // the group shows only when nothing is empty, loading or named
        int groupVisibility = 0;
        if ((dirtyFlags & 0x2608L) != 0) {
                // Trace: after invalidateAll with empty false, loading false and tabName null,
                // hideGroup is false and the group becomes VISIBLE; setting loading to true then
                // makes emptyOrLoading true and the group GONE.
                boolean hideGroup = emptyOrLoading || hasTabName;
                if(hideGroup) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                groupVisibility = hideGroup ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each child setter runs only when its own bit or 0x2000 is set; 0x3000, for instance, is
        // title's 0x1000 plus 0x2000.
        if ((dirtyFlags & 0x2020L) != 0) {
            this.snackbarBinding.setDescription(description);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.snackbarBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.snackbarBinding.setSelected(selected);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.snackbarBinding.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.forYouItemBinding.getRoot().setVisibility(forYouVisibility);
            this.forYouItemBinding.setKeyword(tabName);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // The icon never changes, so it is set only on a full rebind, resolved against the
                // root view's context.
                this.forYouItemBinding.setIcon(kp2.F(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x2400L) != 0) {
                this.errorStateBinding.getRoot().setVisibility(errorStateVisibility);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
                this.errorStateBinding.setErrorState(errorState);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
                this.errorStateBinding.setRetryListener(section);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
                this.containerLayout.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x2608L) != 0) {
                this.groupView.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                this.loadingView.setVisibility(loadingViewVisibility);
        }
        // The children run their own pending bindings last, so values pushed into them above reach
        // their views within this same pass.
        executeBindingsOn(forYouItemBinding);
        executeBindingsOn(errorStateBinding);
        executeBindingsOn(snackbarBinding);
    }
}
