/*
 * Binds the create or edit scrip-view screen: it locates the views of the inflated tree once, then
 * on each binding pass turns the four stored values into text, visibility and listener updates.
 * Each setter stores its value and sets one bit in mDirtyFlags under a lock. executeBindings takes
 * and clears that mask, then updates only the views whose bits are set. The included error layout
 * is a child binding, so invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it, and its changes mark bit 0x1 here.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class ActivityCreateScripViewBindingImpl extends ActivityCreateScripViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 20 slots; the tree of slot 0 includes generic_error_layout, whose
        // binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {6},
            new int[] {com.et.reader.activities.R.layout.generic_error_layout});
        // Maps view ids to slots 7 to 19 so mapBindings can place views that are reached by id
        // alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.app_bar, 7);
        sViewsWithIds.put(com.et.reader.activities.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.et.reader.activities.R.id.tv_selected_fields, 9);
        sViewsWithIds.put(com.et.reader.activities.R.id.rv_selected_fields, 10);
        sViewsWithIds.put(com.et.reader.activities.R.id.no_filter_txt, 11);
        sViewsWithIds.put(com.et.reader.activities.R.id.toolbar, 12);
        sViewsWithIds.put(com.et.reader.activities.R.id.add_field_txt, 13);
        sViewsWithIds.put(com.et.reader.activities.R.id.search_field_container, 14);
        sViewsWithIds.put(com.et.reader.activities.R.id.field_tabs, 15);
        sViewsWithIds.put(com.et.reader.activities.R.id.rv_add_fields, 16);
        sViewsWithIds.put(com.et.reader.activities.R.id.divider, 17);
        sViewsWithIds.put(com.et.reader.activities.R.id.tv_selected_count, 18);
        sViewsWithIds.put(com.et.reader.activities.R.id.progress_bar, 19);
    }
    /**
     * The root, content container and title view hold slots 0, 1 and 2; they stay private because
     * only executeBindings writes to them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView2;

    public ActivityCreateScripViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 20-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCreateScripViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, matching the single case in
        // onFieldChange. Each argument's slot follows the tables above, and slots 3, 4 and 5 have
        // no entry in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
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
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.applyBtn.setTag(null);
        this.frameContainer.setTag(null);
        // Registers the included binding as a child so it takes part in this binding's passes.
        setContainedBinding(this.layoutNoInternet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratSemiBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitSection.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; without it the title, button text and visibilities would
        // not be applied until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one bit every mask in executeBindings contains (0x22, 0x28, 0x30,
                // 0x24), so a full invalidate refreshes every group; plain assignment drops
                // partial bits that 0x20 already covers.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated separately because its state is not tracked by this mask.
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included error layout has changes not
        // yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes numeric variable ids to the typed setters, for example id 680 with Boolean.TRUE
        // calls setShowErrorView. An unknown id returns false, and a value of the wrong type fails
        // at the cast.
        if (341 == variableId) {
            setIsEditContext((Boolean) variable);
        }
        else if (602 == variableId) {
            setRetryClick((OnRetryPageRefreshListener) variable);
        }
        else if (680 == variableId) {
            setShowErrorView((Boolean) variable);
        }
        else if (184 == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify property observers, then request a rebind. The bits are 0x2, 0x4, 0x8 and 0x10 for
     * edit context, retry listener, error flag and error text.
     */
    @Override
    public void setIsEditContext(@Nullable Boolean IsEditContext) {
        this.mIsEditContext = IsEditContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }
    @Override
    public void setRetryClick(@Nullable OnRetryPageRefreshListener RetryClick) {
        this.mRetryClick = RetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(602);
        super.requestRebind();
    }
    @Override
    public void setShowErrorView(@Nullable Boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(680);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutNoInternet, the one observed field declared in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoInternet((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.et.reader.activities.databinding.GenericErrorLayoutBinding LayoutNoInternet, int fieldId) {
        // Only fieldId 0 marks bit 0x1. No mask in executeBindings tests 0x1, so it just causes a
        // pass in which executeBindingsOn refreshes the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observable data in the included layout follows the same lifecycle owner.
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs after this sets its bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from the same values.
        java.lang.Boolean isEditContext = mIsEditContext;
        com.et.reader.interfaces.OnRetryPageRefreshListener RetryClick = mRetryClick;
        java.lang.Boolean ShowErrorView = mShowErrorView;
        java.lang.String ErrorText = mErrorText;
        java.lang.String titleText = null;
        java.lang.String applyBtnText = null;
        int contentVisibility = 0;
        int errorViewVisibility = 0;
        boolean isEditContextSafeUnboxInt0 = false;
        boolean ShowErrorViewSafeUnboxInt0 = false;

        // Runs on a full invalidate or an edit-context change. safeUnbox turns null into false, so
        // null selects create mode: title create_view and button text save_this_view, while true
        // gives edit_view and text_apply.
        if ((dirtyFlags & 0x22L) != 0) {
                    isEditContextSafeUnboxInt0 = androidx.databinding.ViewDataBinding.safeUnbox(isEditContext);
                if((dirtyFlags & 0x22L) != 0) {
                    if(isEditContextSafeUnboxInt0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    titleText = mboundView2.getResources().getString((isEditContextSafeUnboxInt0) ? (R.string.edit_view) : (R.string.create_view));
                    applyBtnText = ((isEditContextSafeUnboxInt0) ? (applyBtn.getResources().getString(R.string.text_apply)) : (applyBtn.getResources().getString(R.string.save_this_view)));
        }

        // Runs on a full invalidate or an error-flag change. For example, setShowErrorView(true)
        // sets 0x8, 0x28 matches, and the result is contentVisibility GONE and errorViewVisibility
        // VISIBLE; null unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x28L) != 0) {
                    ShowErrorViewSafeUnboxInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ShowErrorView);
                if((dirtyFlags & 0x28L) != 0) {
                    if(ShowErrorViewSafeUnboxInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // The page content is hidden while the error layout is shown
                    contentVisibility = ((ShowErrorViewSafeUnboxInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    errorViewVisibility = ((ShowErrorViewSafeUnboxInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view writes reuse the masks of the computations, so a view is touched only when its
        // values were recomputed in this pass.
        if ((dirtyFlags & 0x22L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.applyBtn, applyBtnText, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, titleText, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Three content views share one visibility, which is always the opposite of the error
            // layout root's.
            this.frameContainer.setVisibility(contentVisibility);
            this.layoutNoInternet.getRoot().setVisibility(errorViewVisibility);
            this.mboundView1.setVisibility(contentVisibility);
            this.submitSection.setVisibility(contentVisibility);
        }
        // Error text (bit 0x10) and retry listener (bit 0x4) are handed straight to the child
        // binding, which renders them itself.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutNoInternet.setErrorMessage(ErrorText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutNoInternet.setRetryClickListener(RetryClick);
        }
        // Runs the child's pending bindings last, so the message and listener set just above are
        // applied in this same pass.
        executeBindingsOn(layoutNoInternet);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
