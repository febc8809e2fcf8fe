/*
 * Implements the search-topics binding: it locates the views once through mapBindings, registers
 * the included error layout as a child binding, and pushes the three variables into views on each
 * binding pass. Each setter stores its value, sets its own dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings snapshots and clears the bits, derives
 * error-layout and loader visibility from fetchStatus, and forwards errorType and the listener to
 * the nested binding only when their bits are set. The nested binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class ScreenSearchTopicsBindingImpl extends ScreenSearchTopicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 15 slots as the bindings array; the container in slot 1 holds an
        // include of et_error_layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"et_error_layout"},
            new int[] {3},
            new int[] { R.layout.et_error_layout});
        // Maps each view id to its slot in the bindings array; slots 4 to 14 are the ones the
        // constructor casts into the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.search_box, 6);
        sViewsWithIds.put(R.id.query, 7);
        sViewsWithIds.put(R.id.btn_clear, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.search_icon, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
        sViewsWithIds.put(R.id.no_data, 12);
        sViewsWithIds.put(R.id.popular_title, 13);
        sViewsWithIds.put(R.id.rv_topics, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Has no id of its own and is reached only by slot 2; its visibility follows fetchStatus.
     */
    @NonNull
    private final com.et.reader.subscription.view.itemviews.ETProgressLoader mboundView2;

    public ScreenSearchTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array, using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScreenSearchTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes local field count 1 because the nested llNoInternet binding is observed as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.et.fonts.MontserratMediumTextView) bindings[13]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.reader.subscription.view.itemviews.ETProgressLoader) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.llNoInternet);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies every value, including the
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside each mask that executeBindings tests: 0x10 & 0x18, 0x10 &
                // 0x12 and 0x10 & 0x14 are all non-zero. A full rebind therefore runs every view
                // update.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so its views are rebuilt in the same cycle.
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's bits are set, or if the nested binding reports
            // pending work.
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
        // Routes a variable id to its typed setter. Each setter notifies with the same id, and an
        // unknown id stores nothing and returns false.
        if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            // The Object is unboxed as an Integer, so a null or non-Integer value throws here.
            setFetchStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorType(@Nullable String ErrorType) {
        // The value is stored before the bit is set, so a pass triggered by the bit reads the new
        // value.
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this property, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe the same lifecycle.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is tracked; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.EtErrorLayoutBinding LlNoInternet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, so hasPendingBindings reports work, and returns true to
                        // signal that the change was handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under the lock, so a setter called during this pass sets fresh
        // bits for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorType = mErrorType;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        int errorLayoutVisibility = 0;
        int loaderVisibility = 0;

        // Mask 0x18 matches a fetchStatus change (0x8) or a full rebind (0x10). For example,
        // fetchStatus 1 gives the error layout VISIBLE and the loader GONE, while fetchStatus 2
        // hides both.
        if ((dirtyFlags & 0x18L) != 0) {
                // fetch status 1 shows the error layout, fetch status 0 shows the progress loader
                boolean showErrorLayout = fetchStatus == 1;
                boolean showLoader = fetchStatus == 0;
                if (showErrorLayout) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (showLoader) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                errorLayoutVisibility = showErrorLayout ? View.VISIBLE : View.GONE;
                loaderVisibility = showLoader ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Visibility is set on the included layout's root view, because llNoInternet is a
            // binding rather than a view.
            this.llNoInternet.getRoot().setVisibility(errorLayoutVisibility);
            this.mboundView2.setVisibility(loaderVisibility);
        }
        // Mask 0x12 covers a change to errorType or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            this.llNoInternet.setErrorType(errorType);
        }
        // Mask 0x14 covers a change to the listener or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Runs the nested binding's pending work now, so the values just pushed into it show in
        // the same pass.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): errorType
        flag 2 (0x4L): retryClickListener
        flag 3 (0x8L): fetchStatus
        flag 4 (0x10L): null
    flag mapping end*/
}
