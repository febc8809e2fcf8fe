/*
 * Binds an email input screen made of a header, a message, a text-input layout, an email field and
 * a continue button; its single variable is the email field's hint. A stored hint reaches the
 * field on the next executeBindings, which also runs for the full rebind the constructor requests.
 * The flags are read and cleared under the lock, so a hint set while binding is running schedules
 * another pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dirty bits are 0x1 HintInput and 0x2 full rebind. The hint goes to the email field.
 */
public class FragmentEmailInputBindingImpl extends FragmentEmailInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root is slot 0; the five views with ids follow it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_email_header, 1);
        sViewsWithIds.put(R.id.input_email_message, 2);
        sViewsWithIds.put(R.id.til_input_email, 3);
        sViewsWithIds.put(R.id.input_email, 4);
        sViewsWithIds.put(R.id.button_continue, 5);
    }

    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills six slots, the root and the five ids. The super call lists them in the
     * base class's parameter order, not slot order; for example, the continue button in slot 5
     * comes first.
     */
    private FragmentEmailInputBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextInputEditText) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextInputLayout) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentEmailInputBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The count 6 must match the highest slot in sViewsWithIds plus one, or a lookup would
        // fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout; a non-String value fails the cast.
        if (277 == variableId) {
            setHintInput((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHintInput(@Nullable String HintInput) {
        this.mHintInput = HintInput;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The hint is passed exactly as stored, so a null hint reaches setHint as null.
            this.inputEmail.setHint(mHintInput);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
