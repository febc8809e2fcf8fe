/*
 * Binds a list screen with a title, a loader, a refreshable RecyclerView and an included error
 * layout. Each setter stores its value, sets its bit in mDirtyFlags under the lock and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. The bits are 0x2 loading, 0x40 section name, 0x100 selected item, 0x200 section
 * URL, 0x800 everything (set by invalidateAll) and 0x1 a change reported by the included layout.
 * Invalidation, lifecycle owner and execution are each forwarded to the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class ContentListBinding extends ListBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // Seven binding slots; the view in slot 1 includes et_error_layout, whose binding lands in
        // slot 5.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new int[]{5}, new String[]{"et_error_layout"}, new int[]{R.layout.et_error_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is filled by looking up top_header_container by id.
        sViewsWithIds.put(R.id.top_header_container, 6);
    }
    public ContentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed up: 2 title text, 5 included error binding, 4 progress bar, 3 list, 0 the
        // swipe-refresh root.
        super(bindingComponent, root
            , (MontserratMediumTextView) bindings[2]
            , (ErrorStateBinding4) bindings[5]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        ConstraintLayout topHeaderContainer = (ConstraintLayout) bindings[6];
        // Bound views have their tags cleared once mapBindings has located them.
        this.mboundView2.setTag(null);
        setContainedBinding(this.inc);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone is enough because every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        // The included layout is invalidated too, so a full rebind also redraws the error view.
        this.inc.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while the included binding has its own unexecuted changes, even if
        // this binding's flags are clear.
        if (inc.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 394, 160, 518 and 137 route to the typed setters below; any id not listed returns
        // false.
        boolean variableSet = true;
        if (394 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (220 == variableId) {
            String nationalState = (String) variable;
        }
        else if (178 == variableId) {
            View.OnClickListener retryCallback = (View.OnClickListener) variable;
        }
        else if (696 == variableId) {
            String screenTitle = (String) variable;
        }
        else if (163 == variableId) {
            String sectionTitleFa = (String) variable;
        }
        else if (160 == variableId) {
            setSectionName((String) variable);
        }
        else if (60 == variableId) {
            Integer selectedToolBarIndex = (Integer) variable;
        }
        else if (518 == variableId) {
            bindItem((FeedItem) variable);
        }
        else if (137 == variableId) {
            setSectionUrl((String) variable);
        }
        else if (177 == variableId) {
            String errorText = (String) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        // The OR runs under the same lock that executeBindings uses to read and clear the flags,
        // so a bit set concurrently is not lost between that read and clear.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 394 is the id that setVariable maps back to setLoading.
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    @Override
    public final void setSectionName(String SectionName) {
        this.mSectionName = SectionName;
        synchronized(this) {
            // 0x40 drives title visibility, the error layout and its status text, and list
            // visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public final void bindItem(FeedItem item) {
        this.mSelectedItem = item;
        synchronized(this) {
            // 0x100 triggers only the setRetryCallback update in executeBindings (mask 0x900).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }
    @Override
    public final void setSectionUrl(String SectionUrl) {
        this.mSectionUrl = SectionUrl;
        synchronized(this) {
            // 0x200 drives only the setLazyText update of the title view (mask 0xa00).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInc(
                    (ErrorStateBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInc(ErrorStateBinding4 object, int fieldId) {
        // Field 0 of the included error binding changing sets bit 0x1 and reports the change as
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        inc.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs after this marks its bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Loading = mLoading;
        String sectionName = mSectionName;
        FeedItem selectedItem = mSelectedItem;
        String sectionUrl = mSectionUrl;
        boolean loadingUnboxed = false;
        int loaderVisibility = 0;
        boolean sectionNameNotNull = false;
        int titleVisibility = 0;
        int errorLayoutVisibility = 0;
        int recyclerViewVisibility = 0;
        if ((dirtyFlags & 0x842L) != 0) {
                loadingUnboxed = DataBindingBase2.safeUnbox(Loading);
            if((dirtyFlags & 0x802L) != 0) {
                if(loadingUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x842L) != 0) {
                // Bit 0x4000 marks "not loading", which triggers the later section-name check that
                // hideList needs.
                if(loadingUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // The loader shows unless loading changed (or a full rebind runs) and loading is
                // false; e.g. flags 0x2 with loading false give GONE.
                loaderVisibility = ((dirtyFlags & 0x802L) != 0 && !loadingUnboxed) ? View.GONE : View.VISIBLE;
        }
        if((dirtyFlags & 0x840L) != 0) {
                sectionNameNotNull = sectionName != null;
            if((dirtyFlags & 0x840L) != 0) {
                if(sectionNameNotNull) {
                        dirtyFlags |= 0x280000L;
                }
                else {
                        dirtyFlags |= 0x140000L;
                }
            }
                // A non-null section name hides the title and shows the error layout; e.g. name
                // "x" gives title GONE and error VISIBLE.
                titleVisibility = sectionNameNotNull ? View.GONE : View.VISIBLE;
                errorLayoutVisibility = sectionNameNotNull ? View.VISIBLE : View.GONE;
        }
        // Covers the case where only loading changed, to false: sectionName was not examined
        // above, yet hideList depends on it.
        if((dirtyFlags & 0x4000L) != 0) {
                sectionNameNotNull = sectionName != null;
            if((dirtyFlags & 0x840L) != 0) {
                if(sectionNameNotNull) {
                        dirtyFlags |= 0x280000L;
                }
                else {
                        dirtyFlags |= 0x140000L;
                }
            }
        }
        if((dirtyFlags & 0x842L) != 0) {
                // The list is hidden while loading or while an error is shown.
                boolean hideList = loadingUnboxed ? true : sectionNameNotNull;
            if((dirtyFlags & 0x842L) != 0) {
                if(hideList) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Example: loading false with sectionName null gives hideList false, so the list
                // is VISIBLE; loading true hides it whatever the name is.
                recyclerViewVisibility = hideList ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.mboundView2.setVisibility(titleVisibility);
            this.inc.getRoot().setVisibility(errorLayoutVisibility);
            // The section name also goes to the included layout as its status.
            this.inc.setStatus(sectionName);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The title view's text comes from sectionUrl, not from sectionName.
            BindingAdapters.setLazyText(this.mboundView2, sectionUrl);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.inc.setRetryCallback(selectedItem);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.mboundView4.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs the included binding's pending work after its status and callback were updated
        // above.
        executeBindingsOn(inc);
    }
}
