/*
 * Pushes four bindable values into the bigbull layout. The description text comes from
 * data.getDesc(). The included error layout's root is shown only while fetchStatus is 2, and
 * errorType and the retry listener are passed down to that nested binding. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings snapshots and clears the bits and runs only
 * the updates whose mask matches a changed bit or the full-refresh bit 0x20. It finishes by
 * running the nested binding's pending work in the same pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach into errorLayout.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.models.NewsItems;
import com.google.android.material.tabs.TabLayout;

public class ViewPrimeBigbullBindingImpl extends ViewPrimeBigbullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots. The root at slot 0 includes et_error_layout, whose binding is
        // placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {2},
            new int[] {R.layout.et_error_layout});
        // Views with ids are placed at fixed slots 3 to 7, which the private constructor casts by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.tab_divider, 5);
        sViewsWithIds.put(R.id.data_container, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public ViewPrimeBigbullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPrimeBigbullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for errorLayout as observed field 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[6]
            , (MontserratRegularTextView) bindings[1]
            , (View) bindings[7]
            , (EtErrorLayoutBinding) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (TabLayout) bindings[4]
            );
        this.description.setTag(null);
        // Registers the nested binding so that its change notifications come back through
        // onFieldChange.
        setContainedBinding(this.errorLayout);
        this.primeBigbullContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x24, 0x30, 0x28, 0x22) includes 0x20, so a full
                // refresh redoes every update. The nested binding is invalidated too.
                mDirtyFlags = 0x20L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work may be pending in the nested binding even when this binding's own flags are clear.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (int) cast unboxes the value, so a null value throws NullPointerException and a
        // non-Integer throws ClassCastException.
        if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (120 == variableId) {
            setData((NewsItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // The dirty bits are: listener 0x2, fetch status 0x4, error type 0x8 and data 0x10.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable NewsItems Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same lifecycle owner as this one.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // errorLayout is the only local field, so any id other than 0 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled. Any other fieldId returns
        // false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        java.lang.String errorType = mErrorType;
        com.et.reader.models.NewsItems data = mData;
        int dataEtDataTypeEtVISIBLEVisibilityVISIBLEGONE = 0;
        java.lang.String dataDesc = null;

        // 0x24 is the fetch-status bit or the full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

                // the error layout is only shown while fetchStatus == 2
                boolean fetchStatusInt2 = fetchStatus == 2;
                if ((dirtyFlags & 0x24L) != 0) {
                    if (fetchStatusInt2) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // For example, fetchStatus 2 gives VISIBLE. The default 0, or any other value,
                // gives GONE, so the error layout starts hidden.
                dataEtDataTypeEtVISIBLEVisibilityVISIBLEGONE = fetchStatusInt2 ? View.VISIBLE : View.GONE;
        }
        // 0x30 is the data bit or the full refresh. With null data, dataDesc stays null and null
        // is what reaches the description.
        if ((dirtyFlags & 0x30L) != 0) {


                if (data != null) {
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            TextBindingAdapter.setPreComputedText(this.description, dataDesc, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Visibility is applied to the nested layout's root view, not to a view in this
            // layout.
            this.errorLayout.getRoot().setVisibility(dataEtDataTypeEtVISIBLEVisibilityVISIBLEGONE);
        }
        // 0x28 is the error-type bit or the full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            this.errorLayout.setErrorType(errorType);
        }
        // 0x22 is the listener bit or the full refresh.
        if ((dirtyFlags & 0x22L) != 0) {

            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // Runs after errorLayout's variables are set above, so those values are applied in this
        // same pass.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): retryClickListener
        flag 2 (0x4L): fetchStatus
        flag 3 (0x8L): errorType
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fetchStatus == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
