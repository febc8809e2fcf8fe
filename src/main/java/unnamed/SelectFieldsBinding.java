/*
 * Data-binding class for a field-selection screen. It maps the inflated layout's views into slots,
 * then turns four variables (loading, empty, view data and title) into text, visibility and calls
 * on an included error-layout binding. Each setter stores its value, sets its own bit in
 * dirtyFlags under the object's lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose masks they hit. Bit 0x20 stands for a full refresh
 * and is part of every mask, so invalidateAll redraws everything.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class SelectFieldsBinding extends StockTabsBinding {


    @Nullable
    public static final IncludedLayoutsSpec includes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 header binding, 0x2 loading, 0x4
     * viewData, 0x8 empty, 0x10 title, 0x20 full refresh.
     */
    public long dirtyFlags;
    @NonNull
    public final MontserratSemiBoldTextView titleView4;
    static {
        // Sized for 20 binding slots, the same count passed to mapBindings.
        includes = new IncludedLayoutsSpec(
                20);
        // The root layout (index 0) includes generic_error_layout, whose binding is placed in slot
        // 6.
        includes.setIncludes(
                0, new int[] {
                        6}, new String[] {"generic_error_layout"},
                new int[] {
                        R.layout.generic_error_layout});
        // Maps view ids to slots 7 through 19 of the binding array, after the slots used by the
        // included layout and earlier views.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.app_bar, 7);
        viewIdToIndex.put(R.id.toolbar_layout, 8);
        viewIdToIndex.put(R.id.tv_selected_fields, 9);
        viewIdToIndex.put(R.id.rv_selected_fields, 10);
        viewIdToIndex.put(R.id.no_filter_txt, 11);
        viewIdToIndex.put(R.id.toolbar, 12);
        viewIdToIndex.put(R.id.add_field_txt, 13);
        viewIdToIndex.put(R.id.search_field_container, 14);
        viewIdToIndex.put(R.id.field_tabs, 15);
        viewIdToIndex.put(R.id.rv_add_fields, 16);
        viewIdToIndex.put(R.id.divider, 17);
        viewIdToIndex.put(R.id.tv_selected_count, 18);
        viewIdToIndex.put(R.id.progress_bar, 19);
    }

    public SelectFieldsBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 20-element array from the root view; the private constructor then
        // picks views out of it by slot.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 20, includes, viewIdToIndex));
    }
    private SelectFieldsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order here must match the superclass constructor's parameters; for example, slot 6
        // is the included error binding and slot 17 the divider view.
        super(bindingComponent, root
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.view.View) bindings[17]
                , (com.google.android.material.tabs.TabLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[3]
                , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (android.widget.ProgressBar) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                );
        // Every bit is set so nothing counts as clean before the first pass; invalidateAll below
        // then replaces this with 0x20.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.container.setTag(null);
        // Registers the included binding so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.headerBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleView4 = (com.et.fonts.MontserratSemiBoldTextView) bindings[2];
        this.titleView4.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable final String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x10 makes the next pass hand the title to the header binding through mask 0x30.
            this.dirtyFlags |= 0x10L;
        }
        // 158 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter racing with this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        unnamed.Avatar viewData = this.viewData;
        java.lang.Boolean empty = this.empty;
        int viewDataView4Visibility = 0;
        java.lang.String titleTxtEditCreateTitle = null;
        java.lang.String TitleTitleView90CreateTitle = null;
        boolean loadingBoolean = false;
        int viewDataContainerVisibility = 0;
        java.lang.Boolean emptyBoolean = null;
        boolean emptyBoolean2 = false;
        java.lang.String Title = this.title;

        // This runs when loading changed or on a full refresh. For example, loading true puts
        // edit_view on titleView4 and text_apply on titleView, while false gives create_view and
        // save_this_view.
        if ((dirtyFlags & 0x22L) != 0) {
            // read safe unbox loading
            loadingBoolean = DataBindingBase2.safeUnbox(loading);
            if((dirtyFlags & 0x22L) != 0) {
                if(loadingBoolean) {
                    dirtyFlags |= 0x2800L;
                } else {
                    dirtyFlags |= 0x1400L;
                }
            }


            // read safe unbox loading ? @string/edit_view : @string/create_view
            titleTxtEditCreateTitle = loadingBoolean ? this.titleView4.getResources().getString(R.string.edit_view) : this.titleView4.getResources().getString(R.string.create_view);
            // read safe unbox loading ? @string/text_apply : @string/save_this_view
            TitleTitleView90CreateTitle = loadingBoolean ? this.titleView.getResources().getString(R.string.text_apply) : this.titleView.getResources().getString(R.string.save_this_view);
        }
        // This runs when empty changed or on a full refresh. Empty true makes the header error
        // layout VISIBLE and the content views GONE; false does the reverse.
        if ((dirtyFlags & 0x28L) != 0) {
            // read safe unbox empty
            emptyBoolean = empty;
            emptyBoolean2 = DataBindingBase2.safeUnbox(emptyBoolean);
            if((dirtyFlags & 0x28L) != 0) {
                if(emptyBoolean2) {
                    dirtyFlags |= 0x280L;
                } else {
                    dirtyFlags |= 0x140L;
                }
            }


            // read safe unbox empty ? View.VISIBLE : View.GONE
            viewDataView4Visibility = emptyBoolean2 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read safe unbox empty ? View.GONE : View.VISIBLE
            viewDataContainerVisibility = emptyBoolean2 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            unnamed.TextStyleUtils.setLazyText(this.titleView, TitleTitleView90CreateTitle);
            unnamed.TextStyleUtils.setLazyText(this.titleView4, titleTxtEditCreateTitle);
        }
        // The three content views always share one visibility, opposite to the error layout's.
        if ((dirtyFlags & 0x28L) != 0) {
            this.container.setVisibility(viewDataContainerVisibility);
            this.headerBinding.getRoot().setVisibility(viewDataView4Visibility);
            this.containerLayout.setVisibility(viewDataContainerVisibility);
            this.rootLayout.setVisibility(viewDataContainerVisibility);
        }
        // The title goes only to the included layout, not to this layout's own views.
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerBinding.setTitle(Title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.headerBinding.setViewData(viewData);
        }
        // Runs whatever bits were set, so a header change flagged as 0x1 is handled by the
        // header's own pass.
        executeBindingsOn(headerBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has bits set or the included binding has work of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable final java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    @Override
    public void setViewData(@Nullable final unnamed.Avatar ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(517);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable final java.lang.Boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 already falls in every mask and earlier bits
                // would add nothing.
                dirtyFlags = 0x20L;
        }
        // Also invalidates the included binding so both redraw fully.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.et.reader.activities.databinding.GenericErrorLayoutBinding HeaderBinding, int fieldId) {
        // Only field id 0 marks bit 0x1 and counts as a change; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id dispatches to its setter with a cast, so a value of the wrong type throws
        // ClassCastException; unknown ids return false and change nothing.
        if (297 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (517 == variableId) {
            setViewData((unnamed.Avatar) variable);
        }
        else if (580 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (158 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
