/*
 * Drives a list screen made of a container, a RecyclerView, a ProgressBar and two included
 * layouts, one for a title header and one for an error view, turning six bound values into view
 * visibilities. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits, works out which of the progress bar, header,
 * error layout and list are visible, and pushes only the parts whose bits changed. The full-rebind
 * bit 0x100 is part of every mask it tests, so invalidateAll refreshes everything. Invalidation,
 * pending checks, lifecycle owner and execution are all passed on to both included bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class BindingStateLayout extends GiftListBindingBase  {

    /**
     * Registers the two included layouts inside the root (binding slot 0) at slots 3 and 4. With
     * the top icon at slot 5, this fills the six-slot array built by the constructor.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        final String[] libIncludes_1 ={"top_nav_home_items_error_view", "corporate_error_layout"};
        final int[] includeLayouts_1 = {R.layout.top_nav_home_items_error_view, R.layout.corporate_error_layout};
        sIncludes.setIncludes(0, new int[] {3, 4}, libIncludes_1, includeLayouts_1);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_icon, 5);
    }

    /**
     * Bits 0x4 to 0x80 each belong to one of the six setters, and 0x1 and 0x2 to changes in the
     * included bindings. 0x100 means rebind everything, and higher bits are used only inside one
     * executeBindings pass. The value starts at -1, so every bit is set until the constructor's
     * invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    public BindingStateLayout(DataBindingComponent bindingComponent, View root) {
        // The mapped slots the private constructor relies on are: 0 container, 1 list, 2 progress
        // bar, 3 header holder, 4 error view and 5 top icon.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 6, BindingStateLayout.sIncludes, BindingStateLayout.sViewsWithIds));
    }

    // the views are mapped once and handed on to the base constructor
    private BindingStateLayout(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((GiftListAdapterHolder) bindings[3]), ((ErrorStateBindingImpl) bindings[4]), ((ProgressBar) bindings[2]), ((View) bindings[5]), ((RecyclerView) bindings[1]), ((LinearLayout) bindings[0]));
        // headerHolder and headerView are assigned by the super call. The invalidateAll at the end
        // also invalidates both of them, so they must exist before it runs.
        setContainedBinding(this.headerHolder);
        setContainedBinding(this.headerView);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, so any earlier per-setter bits are replaced by the single
        // bit that every mask in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        headerHolder.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerHolder.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched one by one. An unknown id returns false and leaves state
        // untouched. A value of the wrong type for a known id fails with ClassCastException at the
        // cast.
        if (394 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (518 == variableId) {
            setEventHandler((RetryListener) variable);
        }
        else if (445 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (441 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setUiState((GiftUiState) variable);
        }
        else if (148 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoading(java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setEventHandler(RetryListener EventHandler) {
        this.handler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void setShowProgress(java.lang.Boolean ShowProgress) {
        this.showProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.text = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public final void setUiState(GiftUiState UiState) {
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setEmpty(java.lang.Boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerHolder.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is headerView and 1 is headerHolder. Only their field id 0 sets a bit (0x1
        // or 0x2); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView(((ErrorStateBindingImpl) object), fieldId);
            case 1 :
                return onChangeHeaderHolder(((GiftListAdapterHolder) object), fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(ErrorStateBindingImpl binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderHolder(GiftListAdapterHolder binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. A setter called while this pass runs
        // therefore sets a fresh bit that leads to another pass. Each value is read into a local
        // once.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        RetryListener eventHandler = this.handler;
        java.lang.Boolean showProgress = this.showProgress;
        java.lang.String title = this.text;
        GiftUiState uiState = this.uiState;
        java.lang.Boolean empty = this.empty;
        // 8 is View.GONE and 0 is View.VISIBLE in every visibility computed below.
        int goneVisibility = 8;

        boolean loadingValue;
        int progressVisibility;
        // 0x1a4 combines loading 0x4, title 0x20, empty 0x80 and the full bit. List visibility
        // depends on all three values, so loading is unboxed when any of them changed. The
        // progress bar shows while loading: true gives 0, false gives 8.
        if ((dirtyFlags & 0x1a4L) != 0) {
            loadingValue = DataBindingBase2.safeUnbox(loading);
            if ((dirtyFlags & 0x104L) != 0) {
                // Bits above 0x100 record which branch was taken in this pass. Later blocks test
                // 0x20000 (not loading), 0x200 (list not hidden) and 0x800000 (not empty) to
                // decide whether another value must still be read.
                dirtyFlags |= loadingValue ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1a4L) != 0) {
                if (loadingValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            progressVisibility = (dirtyFlags & 0x104L) != 0 && !loadingValue ? 8 : 0;
        } else {
            loadingValue = false;
            progressVisibility = 0;
        }

        long showProgressFlags = dirtyFlags & 0x110L;
        int showProgressValue;
        int errorState;
        if (showProgressFlags != 0) {
            showProgressValue = DataBindingBase2.safeUnbox(showProgress) ? 1 : 0;
            if (showProgressFlags != 0) {
                if (showProgressValue != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The error view's state is the inverse of showProgress: true gives 0, false gives 1.
            errorState = showProgressValue ^ 1;
        } else {
            errorState = 0;
            showProgressValue = 0;
        }

        long titleFlags = dirtyFlags & 0x120L;
        boolean hasTitle;
        int titleVisibility;
        if (titleFlags != 0) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            hasTitle = !titleEmpty;
            if (titleFlags != 0) {
                if (!titleEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // TextUtils.isEmpty is true for null or "", so the header is shown only for a
            // non-empty title.
            titleVisibility = !titleEmpty ? 0 : 8;
        } else {
            titleVisibility = 0;
            hasTitle = false;
        }

        long emptyFlags = dirtyFlags & 0x190L;
        boolean emptyValue;
        if (emptyFlags != 0) {
            emptyValue = DataBindingBase2.safeUnbox(empty);
            if (emptyFlags != 0) {
                if (emptyValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            emptyValue = false;
        }
        // When not loading, hideList falls back to empty, so empty must be read even if only
        // loading changed. For example, dirty 0x4 with loading false sets 0x20000 and reaches this
        // block.
        if ((0x20000L & dirtyFlags) != 0) {
            emptyValue = DataBindingBase2.safeUnbox(empty);
            if ((dirtyFlags & 0x190L) != 0) {
                if (emptyValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        long listFlags = dirtyFlags & 0x1a4L;
        int errorLayoutShown = 1;
        boolean hideList;
        if (listFlags != 0) {
            if (loadingValue) {
                hideList = true;
            } else {
                hideList = emptyValue;
            }
            if (listFlags != 0) {
                if (hideList) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hideList = false;
        }
        // When empty is false, the error layout follows showProgress, so showProgress is read here
        // in case only empty changed.
        if ((dirtyFlags & 0x800000L) != 0) {
            showProgressValue = DataBindingBase2.safeUnbox(showProgress) ? 1 : 0;
            if ((dirtyFlags & 0x110L) != 0) {
                if (showProgressValue != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // If loading and empty leave the list shown, its visibility rests on the title. The title
        // may not have been read yet when only loading or empty changed.
        if ((0x200L & dirtyFlags) != 0) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            hasTitle = !titleEmpty;
            if ((dirtyFlags & 0x120L) != 0) {
                if (!titleEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }

        long recyclerFlags = dirtyFlags & 0x1a4L;
        int recyclerVisibility;
        if (recyclerFlags != 0) {
            // the list is hidden while loading, when empty, or when a title is shown
            if (hideList) {
                hasTitle = true;
            }
            if (recyclerFlags != 0) {
                dirtyFlags |= hasTitle ? 0x100000L : 0x80000L;
            }
            // Example: loading false, empty false and title "News" give hasTitle true, so the list
            // is gone. With title "" the list is visible.
            if (hasTitle) {
                recyclerVisibility = 8;
            } else {
                recyclerVisibility = 0;
            }
        } else {
            recyclerVisibility = 0;
        }

        long errorFlags = dirtyFlags & 0x190L;
        int errorLayoutVisibility;
        if (errorFlags != 0) {
            // The error layout shows when empty is true and otherwise follows showProgress. For
            // example, empty false and showProgress false give errorLayoutShown 0 and visibility
            // 8.
            if (!emptyValue) {
                errorLayoutShown = showProgressValue;
            }
            if (errorFlags != 0) {
                dirtyFlags |= errorLayoutShown != 0 ? 0x1000L : 0x800L;
            }
            errorLayoutVisibility = errorLayoutShown != 0 ? 0 : goneVisibility;
        } else {
            errorLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0x120L) != 0) {
            this.headerHolder.getRoot().setVisibility(titleVisibility);
            this.headerHolder.setTitle(title);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The placeholder image is set only on a full rebind (bit 0x100), such as after
            // invalidateAll, and not on single-value changes.
            this.headerHolder.setImage(AppUtils.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.headerView.getRoot().setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.headerView.setErrorState(errorState);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.headerView.setRetryListener(eventHandler);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            CheckUtils.bindUiState(this.recyclerView, uiState);
        }
        // The included bindings execute last, after this pass has handed them their title, image,
        // visibility, state and listener.
        DataBindingBase2.executeBindingsOn(headerHolder);
        DataBindingBase2.executeBindingsOn(headerView);
    }
}
