/*
 * Binds a coach-mark screen with a guide text and a Lottie animation; only the text is driven by a
 * variable. setInstruction stores the string, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings writes the stored instruction into the guide text
 * whenever any bit is set, without checking which one.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

/**
 * Binding of fragment_coach_mark: the guide text (tvGuide) shows the instruction.
 */
public class FragmentCoachMarkBindingImpl extends FragmentCoachMarkBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The animation has an id and no expression: slot 2, after the bound guide text in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentCoachMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root (0), the guide text (1) and the animation (2). There are no
        // included layouts, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCoachMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The animation is handed to the base class only as a view reference; no binding here ever
        // changes it.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[2], (MontserratMediumTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvGuide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (277 == variableId) {
            setInstruction((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInstruction(@Nullable String instruction) {
        this.mInstruction = instruction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing pending, the method returns before touching the view. Otherwise a
            // single setText covers both the variable bit and a full rebind, since there is only
            // one binding.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text, so rebinding the same string does not reset the view.
        TextViewBindingAdapter.setText(this.tvGuide, mInstruction);
    }
}
