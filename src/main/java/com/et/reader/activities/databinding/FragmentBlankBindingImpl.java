/*
 * Binds a frame layout that holds one included error layout, passing an error message and a
 * hide-retry flag into that included binding. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and pushes only the changed values into errorLayout. Invalidation, the pending-bindings check
 * and the lifecycle owner are all passed on to the included binding, so the two stay in step.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class FragmentBlankBindingImpl extends FragmentBlankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Sized 2 to match the binding slots mapped below: slot 0 (the root) includes
        // generic_error_layout, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"generic_error_layout"}, new int[]{1}, new int[]{R.layout.generic_error_layout});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so a pass before construction finishes would treat all values as
     * changed; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentBlankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included errorLayout is field 0 and is
        // reported through onFieldChange.
        super(bindingComponent, root, 1
                , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[1]
        );
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: only 0x8 is set, a bit no setter uses, yet it passes
            // both masks in executeBindings, so every value is applied again.
            mDirtyFlags = 0x8L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids come from the shared BR table: 270 is hideRetryButton and 181 is errorMessage; any
        // other id returns false, meaning nothing was set.
        if (270 == variableId) {
            setHideRetryButton((Boolean) variable);
        } else if (181 == variableId) {
            setErrorMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setHideRetryButton(@Nullable Boolean HideRetryButton) {
        this.mHideRetryButton = HideRetryButton;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0, a change of the whole included binding, marks bit 0x1; any other field
        // change is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a setter on another thread
            // cannot lose its bit; a bit set after this point triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hideRetryButton = mHideRetryButton;
        String errorMessage = mErrorMessage;

        // 0xc is errorMessage (0x4) or full invalidation (0x8). After setErrorMessage alone the
        // flags are 0x4, so only the message is pushed and the retry flag is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorLayout.setErrorMessage(errorMessage);
        }
        // 0xa pairs hideRetryButton (0x2) with full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.errorLayout.setHideRetryButton(hideRetryButton);
        }
        // Runs after the setters above so the included layout applies the new values in this same
        // pass.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): hideRetryButton
        flag 2 (0x4L): errorMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
